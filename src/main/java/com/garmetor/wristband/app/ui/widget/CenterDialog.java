/*
 * Shows a dialog in the app's centred dialog style whose window width is the screen width less a
 * 24dp gap on each side, applied each time the dialog is shown.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.DisplayUtils;

public abstract class CenterDialog extends AppCompatDialog {

    private int mDialogWidth;

    public CenterDialog(Context context) {
        super(context, R.style.AppTheme_CenterDialog);
        // If dip2px turns 24 into 72 pixels, a 1080-pixel-wide screen gives 1080 - 144 = 936.
        mDialogWidth = context.getResources().getDisplayMetrics().widthPixels
                - DisplayUtils.dip2px(context, 24) * 2;
    }

    private void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(mDialogWidth, window.getAttributes().height);
        }
    }

    @Override
    public void show() {
        super.show();
        adjustWindowSize();
    }
}
