/*
 * Shows a title and a message with cancel and confirm buttons, and tells the host activity through
 * Listener when confirm is pressed, passing back the tag given to newInstance. Cancel has no
 * handler. The confirm click is attached through the base class's wrapPositiveClick rather than
 * set on the builder directly.
 */
package com.garmetor.wristband.app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garmetor.wristband.app.R;
import com.rennelio.alertdialog.AlertDialog;

/**
 *
 * <p>Description:
 * 消息对话框
 *
 */
public class MessageDialogFragment extends WrapEventDialogFragment {

    private static final String EXTRA_TAG = "tag";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_MSG = "msg";

    /**
     * Only confirmation is reported; pressing cancel produces no callback.
     */
    public interface Listener{
        void dialogOnMessageSure(String tag);
    }

    public static MessageDialogFragment newInstance(String tag, String title, String msg){
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TAG, tag);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_MSG, msg);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String mTag;
    private String mTitle;
    private String mMsg;

    private Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only the activity is checked. Without a listener, pressing confirm reports nothing.
        if (context instanceof Listener){
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, @NonNull Object wrapValue) {
        // The arguments are read on every build, so a recreated dialog shows the same title,
        // message and tag.
        Bundle args = getArguments();
        if (getArguments() != null){
            mTag = args.getString(EXTRA_TAG);
            mTitle = args.getString(EXTRA_TITLE);
            mMsg = args.getString(EXTRA_MSG);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(mTitle)
                .setMessage(mMsg)
                .setNegativeButton(R.string.action_cancel, null);
        // The callback fires only while a listener is attached. The tag lets one activity tell
        // several message dialogs apart.
        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null){
                    mListener.dialogOnMessageSure(mTag);
                }
            }
        });

        return builder.create();
    }
}
