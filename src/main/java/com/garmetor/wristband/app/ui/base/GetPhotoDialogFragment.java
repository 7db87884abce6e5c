/*
 * Offers taking or choosing a photo in a single-choice dialog and reports the pick to the host
 * activity, carrying the crop mode given to newInstance in the fragment arguments so it survives
 * recreation.
 */
package com.garmetor.wristband.app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garmetor.wristband.app.R;
import com.rennelio.alertdialog.AlertDialog;

/**
 * Asks whether the photo is taken with the camera or chosen from the pictures, and passes the
 * choice with the crop mode to the host.
 */
public class GetPhotoDialogFragment extends WrapEventDialogFragment {

    private static final String EXTRA_CROP_MODE = "crop_mode";

    public interface Listener {
        void takePhoto(int cropMode);

        void choosePhoto(int cropMode);
    }

    public static GetPhotoDialogFragment newInstance(int cropMode) {
        GetPhotoDialogFragment fragment = new GetPhotoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_CROP_MODE, cropMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements Listener is told of the choice; with any other host the
        // dialog just closes.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a click arriving after detach reaches no activity.
        mListener = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object extra) {
        // Without arguments the crop mode falls back to 0.
        final int cropMode = getArguments() != null ? getArguments().getInt(EXTRA_CROP_MODE) : 0;
        CharSequence[] items = {getString(R.string.get_photo_take), getString(R.string.get_photo_choose)};
        return new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(items, -1, (dialog, which) -> {
                    dialog.dismiss();
                    if (mListener == null) {
                        return;
                    }
                    if (which == 0) {
                        mListener.takePhoto(cropMode);
                    } else {
                        mListener.choosePhoto(cropMode);
                    }
                })
                .setNegativeButton(R.string.action_cancel, null)
                .create();
    }
}
