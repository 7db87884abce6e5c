/*
 * Toggles the private boolean mShowing, declared two superclasses above a dialog's runtime class,
 * through reflection. keepDialog sets it false and restoreDialog sets it true. keepDialogAtRestore
 * does both, with the restore posted 200 ms later on the decor view.
 */
package com.rennelio.alertdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

import java.lang.reflect.Field;

/**
 * 对话框辅助工具
 */

public class DialogUtils {

    /**
     * 调用之后会重置dialog对象，可以利用此dialog对象去再次弹出
     * <p/>
     * 在restoreDialog之前，先短暂的keep一下
     */
    public static void keepDialogAtRestore(final DialogInterface dialog) {
        if (!(dialog instanceof Dialog)) {
            return;
        }
        keepDialog(dialog);
        Window window = ((Dialog) dialog).getWindow();
        // Without a window or decor view, no restore is posted, so the field stays false.
        if (window == null || window.getDecorView() == null) {
            return;
        }
        window.getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                restoreDialog(dialog);
            }
        }, 200);
    }

    public static void keepDialog(DialogInterface dialog) {
        try {
            // Any reflection failure, such as a missing field or a shallower class hierarchy, is
            // caught and only printed.
            Field mField = dialog.getClass().getSuperclass().getSuperclass().getDeclaredField("mShowing");
            mField.setAccessible(true);
            mField.set(dialog, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void restoreDialog(DialogInterface dialog) {
        try {
            Field mField = dialog.getClass().getSuperclass().getSuperclass().getDeclaredField("mShowing");
            mField.setAccessible(true);
            mField.set(dialog, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
