/*
 * Builds an update prompt from the VersionInfo stored in the fragment arguments by newInstance,
 * with an app section and a hardware section that are each hidden when that part has no update.
 * Each upgrade button closes the dialog and hands the same VersionInfo to NavHelper for the
 * matching update screen. A forced upgrade counts only when the hardware has an update. In that
 * case the app section is hidden, the dialog cannot be cancelled and it has no cancel button.
 * Without arguments, the parent class's dialog is returned.
 */
package com.garmetor.wristband.app.ui.account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.garmetor.wristband.app.data.entity.VersionInfo;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NavHelper;
import com.rennelio.alertdialog.AlertDialog;

public class UpdateInfoDialogFragment extends PreventRestoreDialogFragment {

    public static final String EXTRA_VERSION_INFO = "version_info";

    /**
     * Stores versionInfo as a Parcelable under EXTRA_VERSION_INFO, so it is kept across fragment
     * recreation and read back in onCreateDialog.
     */
    public static UpdateInfoDialogFragment newInstance(VersionInfo versionInfo) {
        UpdateInfoDialogFragment dialog = new UpdateInfoDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_VERSION_INFO, versionInfo);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object dataBinding) {
        Bundle bundle = getArguments();
        // If the arguments or the parcel are missing, the parent class's dialog is returned and
        // the update view is not built.
        if (bundle == null) {
            return super.onCreateDialog(savedInstanceState, dataBinding);
        }
        VersionInfo versionInfo = bundle.getParcelable(EXTRA_VERSION_INFO);
        if (versionInfo == null) {
            return super.onCreateDialog(savedInstanceState, dataBinding);
        }

        View childView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_info, null);

        View appLayout = childView.findViewById(R.id.layout_app_info);
        TextView appVersionTv = childView.findViewById(R.id.tv_app_latest_version);
        TextView appInfoTv = childView.findViewById(R.id.tv_app_update_content);
        Button appUpgradeBtn = childView.findViewById(R.id.btn_app_update);

        View hardwareLayout = childView.findViewById(R.id.layout_hardware_info);
        TextView hardwareVersionTv = childView.findViewById(R.id.tv_hardware_latest_version);
        TextView hardwareInfoTv = childView.findViewById(R.id.tv_hardware_update_content);
        Button hardwareUpgradeBtn = childView.findViewById(R.id.btn_hardware_update);

        // The force flag is honoured only alongside a hardware update. For example, isForceUpgrade
        // true with no hardware update leaves this false, so the dialog stays cancelable and keeps
        // its cancel button.
        boolean isForceUpgrade = false;
        if (versionInfo.isHardwareHasUpdate()) {
            isForceUpgrade = versionInfo.isForceUpgrade();
        }

        // A forced hardware upgrade hides the app section even when an app update exists, so the
        // hardware button is the only way forward.
        if (!isForceUpgrade && versionInfo.isAppHasUpdate()) {
            appVersionTv.setText(versionInfo.getAndroidVersion());
            appInfoTv.setText(versionInfo.getAndroidRemark());
            appUpgradeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before navigating. dismissAllowingStateLoss does not
                    // throw if the host's state has already been saved.
                    dismissAllowingStateLoss();
                    NavHelper.toAppUpdate(getContext(), versionInfo);
                }
            });
        } else {
            appLayout.setVisibility(View.GONE);
        }

        if (versionInfo.isHardwareHasUpdate()) {
            hardwareVersionTv.setText(AppUtils.convertHardwareInfoToDisplay(versionInfo.getHardwareInfo()));
            hardwareInfoTv.setText(versionInfo.getHardwareRemark());
            hardwareUpgradeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Follows the same dismiss-then-navigate order as the app button, passing the
                    // same VersionInfo to the hardware update screen.
                    dismissAllowingStateLoss();
                    NavHelper.toHardwareUpdate(getContext(), versionInfo);
                }
            });
        } else {
            hardwareLayout.setVisibility(View.GONE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setView(childView);

        // When forced, setCancelable(false) on the fragment blocks back and outside-touch
        // dismissal, and no negative button is added.
        if (isForceUpgrade) {
            //强制升级，不允许取消升级
            setCancelable(false);
        } else {
            builder.setNegativeButton(R.string.action_cancel, null);
        }

        return builder.create();
    }
}
