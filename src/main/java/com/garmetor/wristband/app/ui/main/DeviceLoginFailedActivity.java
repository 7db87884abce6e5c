/*
 * Opens a full-screen host that holds only a non-cancelable login-failed dialog. Its single button
 * asks the injected DeviceRepository to connect again, labelled "login failed rebind", and then
 * dismisses the dialog. The dismiss handler then finishes the host. The fragment reaches the
 * repository through the hosting activity's field, so it works only while hosted by this activity
 * type.
 */
package com.garmetor.wristband.app.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.activity.FullScreenHelper;
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class DeviceLoginFailedActivity extends AppCompatActivity {

    @Inject
    DeviceRepository mDeviceRepository;

    /**
     * The new-task flag lets callers start this from a non-activity context, such as a service or
     * the application context.
     */
    public static void startup(Context context) {
        Intent intent = new Intent(context, DeviceLoginFailedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mDeviceRepository is set before any restored
        // fragment can reach it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        FullScreenHelper.setFullScreen(this, true, true);
        LoginFailedDialogFragment.newInstance()
                .showAllowingStateLoss(getSupportFragmentManager(), null);
    }

    public static class LoginFailedDialogFragment extends PreventRestoreDialogFragment {

        public static LoginFailedDialogFragment newInstance() {
            return new LoginFailedDialogFragment();
        }

        /**
         * Finishes the host on every dismissal, including the one the button triggers, unless the
         * fragment is detached or the activity is already finishing.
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
            setCancelable(false);
            return new AlertDialog.Builder(getContext())
                    .setTitle(R.string.device_dialog_title_login_failed)
                    .setMessage(R.string.device_dialog_msg_login_failed)
                    .setPositiveButton(R.string.action_sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The cast throws if another activity type is the host. That, or any
                            // failure from connect, is printed and swallowed, and the explicit
                            // dismiss call is then skipped.
                            try {
                                DeviceLoginFailedActivity activity = (DeviceLoginFailedActivity) getActivity();
                                if (activity != null) {
                                    activity.mDeviceRepository.connect(true, "login failed rebind");
                                }
                                dismissAllowingStateLoss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
    }
}
