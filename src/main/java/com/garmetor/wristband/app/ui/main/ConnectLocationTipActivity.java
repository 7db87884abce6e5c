/*
 * Opens a full-screen host that has no content view and only shows a non-cancelable dialog asking
 * for location to be enabled for connection. The dialog's button first runs a permission request
 * through PermissionHelper. Only when that reports granted does it open the system location
 * settings screen. Dismissing the dialog in any way finishes the host, so the activity lasts
 * exactly as long as the dialog.
 */
package com.garmetor.wristband.app.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.activity.FullScreenHelper;
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.garmetor.wristband.app.util.permission.PermissionHelper;

public class ConnectLocationTipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreenHelper.setFullScreen(this, true, true);
        // State loss is allowed so the dialog can still be shown after state has been saved; no
        // tag is given.
        new ConnectLocationTipFragment()
                .showAllowingStateLoss(getSupportFragmentManager(), null);
    }

    public static class ConnectLocationTipFragment extends PreventRestoreDialogFragment {

        /**
         * Skips finish when the fragment is detached (null activity) or the activity is already
         * closing, so finish is never called twice.
         */
        @Override
        public void onDismiss(@NonNull DialogInterface dialog, Object cookie) {
            super.onDismiss(dialog, cookie);
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState, Object cookie) {
            // Both the fragment and the builder are set non-cancelable, so back presses and
            // outside taps cannot close it; only the button can.
            setCancelable(false);
            return new AlertDialog.Builder(getContext())
                    .setTitle(R.string.device_dialog_title_login_failed)
                    .setMessage(R.string.tips_connection_location_msg)
                    .setPositiveButton(R.string.action_to_set, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionHelper.INSTANCE.requestWeather(ConnectLocationTipFragment.this, new PermissionHelper.Listener() {
                                @Override
                                public void onGrantResult(boolean granted) {
                                    if (granted) {
                                        // A failure to start the settings screen, such as no app
                                        // handling that action, is printed and swallowed so the
                                        // callback cannot crash.
                                        try {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            requireActivity().startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
    }
}
