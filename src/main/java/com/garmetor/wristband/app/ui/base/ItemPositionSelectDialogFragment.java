/*
 * Shows a single-choice dialog over a list of labels and reports the tapped row index, rather than
 * a mapped value, to a Listener under a caller-chosen tag. The preselected row comes from the
 * arguments. onCreateDialog reads the arguments back on each build and routes taps through a
 * WrapOnClickListener whose delegate is cleared in onDetach.
 */
package com.garmetor.wristband.app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.WrapOnClickListener;
import com.rennelio.alertdialog.AlertDialog;

/**
 *
 * <p>Description:
 * 单选对话框{@link ItemIntSelectDialogFragment}
 *
 */
public class ItemPositionSelectDialogFragment extends WrapEventDialogFragment {

    private static final String EXTRA_TAG = "tag";
    private static final String EXTRA_ITEMS = "items";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_TITLE = "title";

    /**
     * Receives the chosen row index for the tag given to newInstance.
     */
    public interface Listener{
        void dialogSetItemPosition(String tag, int position);
    }

    /**
     * position is the row preselected when the dialog opens, and it indexes into items.
     */
    public static ItemPositionSelectDialogFragment newInstance(String tag, @NonNull CharSequence[] items, int position, String title){
        ItemPositionSelectDialogFragment fragment = new ItemPositionSelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TAG, tag);
        bundle.putCharSequenceArray(EXTRA_ITEMS, items);
        bundle.putInt(EXTRA_POSITION, position);
        bundle.putString(EXTRA_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String mTag;
    private CharSequence[] mItems;
    private int mPosition;
    private String mTitle;

    private Listener mListener;
    private WrapOnClickListener mOnClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A parent fragment that implements Listener takes precedence over the activity. This lets
        // the dialog report to a fragment when it is shown from that fragment's child manager.
        if (getParentFragment() instanceof Listener){
            mListener = (Listener) getParentFragment();
        }else if (context instanceof Listener){
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (mOnClickListener != null){
            mOnClickListener.setDelegate(null);
        }
        mListener = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, @NonNull Object wrapValue) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        Bundle args = getArguments();
        if (getArguments() != null){
            mTag = args.getString(EXTRA_TAG);
            mItems = args.getCharSequenceArray(EXTRA_ITEMS);
            // Each build resets mPosition from the arguments whenever they are present, so the
            // preselected row is the position that was passed to newInstance.
            mPosition = args.getInt(EXTRA_POSITION);
            mTitle = args.getString(EXTRA_TITLE);
        }

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener gets the raw index; for example, tapping the third label reports 2.
                mPosition = which;
                if (mListener != null){
                    mListener.dialogSetItemPosition(mTag, which);
                }
                dialog.dismiss();
            }
        };

        // The wrapper is created once and reused when the dialog is rebuilt; only its delegate is
        // swapped.
        if (mOnClickListener == null){
            mOnClickListener = new WrapOnClickListener();
        }
        mOnClickListener.setDelegate(listener);

        builder.setSingleChoiceItems(mItems, mPosition, mOnClickListener);
        builder.setTitle(mTitle)
                .setNegativeButton(R.string.action_cancel, null);
        return builder.create();
    }
}
