/*
 * Forwards a dialog's show event to a replaceable delegate. clearOnDetach can drop that delegate
 * once the dialog's decor view detaches from its window, after which show events are ignored.
 */
package com.garmetor.wristband.app.compat.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewTreeObserver;
import android.view.Window;

public class WrapOnShowListener implements DialogInterface.OnShowListener {

    private DialogInterface.OnShowListener mDelegate;

    public void setDelegate(DialogInterface.OnShowListener delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // After the delegate is cleared or if none was set, show events are ignored.
        if (mDelegate != null) {
            mDelegate.onShow(dialog);
        }
    }

    /**
     * Does nothing when the dialog or its window is null, leaving the delegate in place. A
     * listener is added on each call.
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
