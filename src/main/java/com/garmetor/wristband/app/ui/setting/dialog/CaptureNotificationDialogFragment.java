/*
 * Builds a two-button prompt. The positive button is attached through WrapEventDialogFragment's
 * wrapPositiveClick, and its click opens the notification listener settings through NLSUtil. The
 * cancel button has no listener of its own.
 */
package com.garmetor.wristband.app.ui.setting.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ancs.NLSUtil;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

/**
 * Asks for notification access, which app notifications need before they can reach the band;
 * confirming opens the system's notification access settings.
 */
public class CaptureNotificationDialogFragment extends WrapEventDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object extra) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.tip_prompt)
                .setMessage(R.string.ds_app_notification_tips)
                .setNegativeButton(R.string.action_cancel, null);
        // The positive button is added by passing the builder to wrapPositiveClick, not by calling
        // setPositiveButton directly.
        wrapPositiveClick(builder, R.string.ds_app_notification_action, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses the fragment's current context, read at click time.
                NLSUtil.openNLS(getContext());
            }
        });
        return builder.create();
    }
}
