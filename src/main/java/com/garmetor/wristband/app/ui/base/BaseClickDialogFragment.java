/*
 * Confirmation dialog with a title, a message, a cancel button and a confirm button. Clicks are
 * reported to the hosting Context through the Listener interface. Title, message and an optional
 * tag travel in the fragment arguments and are read when the dialog is built, and the tag is
 * passed unchanged to both callbacks so one host can tell several dialogs apart. The listener is
 * picked up on attach only if the Context implements it and is cleared on detach. Button clicks
 * are routed through WrapEventDialogFragment's wrapPositiveClick and wrapNegativeClick.
 */
package com.garmetor.wristband.app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.garmetor.wristband.app.R;
import com.rennelio.alertdialog.AlertDialog;

public class BaseClickDialogFragment extends WrapEventDialogFragment {

    /**
     * Read from the arguments in onCreateDialog; null when the two-argument newInstance was used.
     */
    private String mTag;
    private Listener mListener;

    public interface Listener {
        void dialogOnPositiveClick(String tag);
        void dialogOnNegativeClick(String tag);
    }

    /**
     * Stores no tag, so both callbacks receive null for dialogs made this way.
     */
    public static BaseClickDialogFragment newInstance(String title, String message) {
        BaseClickDialogFragment dialogFragment = new BaseClickDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);

        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public static BaseClickDialogFragment newInstance(String tag, String title, String message) {
        BaseClickDialogFragment dialogFragment = new BaseClickDialogFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putString("title", title);
        args.putString("message", message);

        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the host Context is checked; a host that does not implement Listener leaves
        // mListener null, and clicks then reach no callback.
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
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState, Object extra) {
        String title = null;
        String message = null;
        if (getArguments() != null) {
            mTag = getArguments().getString("tag");
            title = getArguments().getString("title");
            message = getArguments().getString("message");
        }

        // Without arguments, title and message stay null and the dialog is built with neither.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.action_cancel, null);
        setDefaultNegativeClick(builder, R.string.action_cancel);
        setDefaultPositiveClick(builder, R.string.action_sure);
        return builder.create();
    }

    /**
     * Protected so subclasses building their own dialog can attach the same tag-reporting callback
     * under a label of their choice.
     */
    protected void setDefaultPositiveClick(AlertDialog.Builder builder, @StringRes int resId) {
        wrapPositiveClick(builder, resId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Null after onDetach or when the host does not implement Listener; the click is
                // then not reported.
                if (mListener != null) {
                    mListener.dialogOnPositiveClick(mTag);
                }
            }
        });
    }

    /**
     * Mirror of setDefaultPositiveClick that reports dialogOnNegativeClick with the same tag.
     */
    protected void setDefaultNegativeClick(AlertDialog.Builder builder, @StringRes int resId) {
        wrapNegativeClick(builder, resId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.dialogOnNegativeClick(mTag);
                }
            }
        });
    }

}
