/*
 * A confirmation dialog with a fixed tip message. On confirm, it reads the identity id that
 * newInstance stored and passes it to the host's dialogOnIdentityIdSure. Nothing is sent when the
 * arguments are missing, the id is null or empty, or the host does not implement Listener.
 */
package com.garmetor.wristband.app.ui.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

public class IdentityIdDialogFragment extends WrapEventDialogFragment {

    private Listener mListener;

    public static IdentityIdDialogFragment newInstance(String identityId) {
        IdentityIdDialogFragment dialog = new IdentityIdDialogFragment();
        Bundle args = new Bundle();
        args.putString("identityId", identityId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a Context host is picked up, and it is cleared on detach, so confirming after
        // detaching skips the callback.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object dataBinding) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.user_info_id_dialog_msg_tips);
        builder.setNegativeButton(R.string.action_cancel, null);
        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The id is read from the arguments at click time rather than captured when the
                // dialog is built, so it survives recreation.
                Bundle bundle = getArguments();
                if (bundle == null) {
                    return;
                }
                String identityId = bundle.getString("identityId");
                // A null or empty id returns without calling the listener.
                if (TextUtils.isEmpty(identityId)) {
                    return;
                }

                if (mListener != null) {
                    mListener.dialogOnIdentityIdSure(identityId);
                }
            }
        });
        return builder.create();
    }

    public interface Listener {
        void dialogOnIdentityIdSure(String identityId);
    }
}
