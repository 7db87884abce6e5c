/*
 * Forwards dialog click events to a replaceable delegate. clearOnDetach can drop that delegate
 * once the dialog's decor view detaches from its window, after which clicks are ignored.
 */
package com.garmetor.wristband.app.compat.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewTreeObserver;
import android.view.Window;

public class WrapOnClickListener implements DialogInterface.OnClickListener {

    private DialogInterface.OnClickListener mDelegate;

    public void setDelegate(DialogInterface.OnClickListener delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without a delegate, whether never set or already cleared on detach, the click is
        // silently dropped.
        if (mDelegate != null) {
            mDelegate.onClick(dialog, which);
        }
    }

    /**
     * Does nothing when the dialog or its window is null, and the delegate is then kept.
     * setDelegate can install a new delegate after a clear.
     */
    public void clearOnDetach(Dialog dialog) {
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        window.getDecorView().getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {
            }

            @Override
            public void onWindowDetached() {
                mDelegate = null;
            }
        });
    }
}
