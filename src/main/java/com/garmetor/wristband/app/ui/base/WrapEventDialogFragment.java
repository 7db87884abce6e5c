/*
 * Gives dialog fragments positive and negative buttons whose clicks pass through a
 * WrapOnClickListener held by the fragment. Each wrapper is created on first use and then reused,
 * and each wrap call only swaps its delegate, so rebuilding the dialog keeps the same listener
 * object on the button. onDetach sets both delegates to null, cutting the link from the button's
 * wrapper to the callback the subclass supplied.
 */
package com.garmetor.wristband.app.ui.base;

import android.content.DialogInterface;

import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.garmetor.wristband.app.compat.ui.dialog.WrapOnClickListener;
import com.rennelio.alertdialog.AlertDialog;

public class WrapEventDialogFragment extends PreventRestoreDialogFragment {

    private WrapOnClickListener mPositiveListener;
    private WrapOnClickListener mNegativeListener;

    /**
     * Call while building the dialog; a later call for the same button replaces the delegate
     * shared with any earlier dialog.
     */
    protected void wrapPositiveClick(AlertDialog.Builder builder,
                                     int textId, DialogInterface.OnClickListener listener) {
        if (mPositiveListener == null) {
            mPositiveListener = new WrapOnClickListener();
        }
        mPositiveListener.setDelegate(listener);
        builder.setPositiveButton(textId, mPositiveListener);
    }

    protected void wrapPositiveClick(AlertDialog.Builder builder,
                                     String text, DialogInterface.OnClickListener listener) {
        if (mPositiveListener == null) {
            mPositiveListener = new WrapOnClickListener();
        }
        mPositiveListener.setDelegate(listener);
        builder.setPositiveButton(text, mPositiveListener);
    }

    /**
     * Same scheme as wrapPositiveClick, but with its own wrapper, so the two buttons never share a
     * delegate.
     */
    protected void wrapNegativeClick(AlertDialog.Builder builder,
                                     int textId, DialogInterface.OnClickListener listener) {
        if (mNegativeListener == null) {
            mNegativeListener = new WrapOnClickListener();
        }
        mNegativeListener.setDelegate(listener);
        builder.setNegativeButton(textId, mNegativeListener);
    }

    protected void wrapNegativeClick(AlertDialog.Builder builder,
                                     String text, DialogInterface.OnClickListener listener) {
        if (mNegativeListener == null) {
            mNegativeListener = new WrapOnClickListener();
        }
        mNegativeListener.setDelegate(listener);
        builder.setNegativeButton(text, mNegativeListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPositiveListener != null) {
            mPositiveListener.setDelegate(null);
        }
        if (mNegativeListener != null) {
            mNegativeListener.setDelegate(null);
        }
    }
}
