/*
 * Wraps the AndPermission library so that each screen can ask for a fixed set of runtime
 * permissions, such as storage, location, camera or calendar, with one call. Each public request
 * method builds a permission array and a map from some of those permissions to rationale string
 * resources, then hands them to the private AndPermissionRequest builder and calls start. Whether
 * the user grants or denies, the builder checks the real permission state again and reports to an
 * AndPermissionHelperListener1 or AndPermissionHelperListener2. RationaleDialog explains why
 * permissions are needed before the request runs again, and SettingDialog offers the app settings
 * page when a permission is always denied.
 */
package com.garmetor.wristband.app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.rennelio.alertdialog.AlertDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.source.ContextSource;
import com.yanzhenjie.permission.source.Source;
import com.yanzhenjie.permission.source.XFragmentSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AndPermissionHelper {

    //region Common Permissions
    //存储权限，定位权限
    public static void fileAndLocationRequest(AppCompatActivity activity, AndPermissionHelperListener1 listener) {
        // READ and WRITE storage plus FINE and COARSE location are all requested together, so
        // success is reported only when all four are granted.
        final String[] permissions = {
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
        };
        // Only WRITE_EXTERNAL_STORAGE and ACCESS_FINE_LOCATION get rationale text; READ and COARSE
        // have no entry and are skipped when the rationale message is built, so each topic appears
        // once.
        HashMap<String, Integer> rationales = new HashMap<>(2);
        rationales.put(Permission.WRITE_EXTERNAL_STORAGE, R.string.permission_dialog_rationale_storage);
        rationales.put(Permission.ACCESS_FINE_LOCATION, R.string.permission_dialog_rationale_location);
        AndPermissionRequest.with(activity)
                .permission(permissions)
                .rationales(rationales)
                .listener1(listener)
                .start();
    }

    //存储权限，定位权限
    public static void fileAndLocationRequest(Fragment fragment, AndPermissionHelperListener1 listener) {
        final String[] permissions = {
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
        };
        HashMap<String, Integer> rationales = new HashMap<>(2);
        rationales.put(Permission.WRITE_EXTERNAL_STORAGE, R.string.permission_dialog_rationale_storage);
        rationales.put(Permission.ACCESS_FINE_LOCATION, R.string.permission_dialog_rationale_location);
        // Same request as the activity overload, but hosted by the fragment, so any dialogs go to
        // the fragment's manager and rationale checks use an XFragmentSource.
        AndPermissionRequest.with(fragment)
                .permission(permissions)
                .rationales(rationales)
                .listener1(listener)
                .start();
    }

    //定位权限
    public static void weatherLocationRequest(Fragment fragment, AndPermissionHelperListener1 listener) {
        final String[] permissions = {
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
        };
        HashMap<String, Integer> rationales = new HashMap<>(1);
        // The weather screen uses its own location message rather than the shared location
        // rationale string.
        rationales.put(Permission.ACCESS_FINE_LOCATION, R.string.weather_location_need_permission);
        AndPermissionRequest.with(fragment)
                .permission(permissions)
                .rationales(rationales)
                .listener1(listener)
                .start();
    }

    //相机权限,存储权限
    public static void cameraRequest(AppCompatActivity activity, AndPermissionHelperListener1 listener) {
        final String[] permissions = {
                Permission.CAMERA,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
        };
        HashMap<String, Integer> rationales = new HashMap<>(2);
        // Camera and storage have separate texts, so when both need a rationale they appear on two
        // lines of one dialog.
        rationales.put(Permission.CAMERA, R.string.permission_dialog_rationale_camera);
        rationales.put(Permission.WRITE_EXTERNAL_STORAGE, R.string.permission_dialog_rationale_storage);
        AndPermissionRequest.with(activity)
                .permission(permissions)
                .rationales(rationales)
                .listener1(listener)
                .start();
    }

    //存储权限
    public static void fileRequest(AppCompatActivity activity, AndPermissionHelperListener1 listener) {
        final String[] permissions = {
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
        };
        HashMap<String, Integer> rationales = new HashMap<>(1);
        rationales.put(Permission.WRITE_EXTERNAL_STORAGE, R.string.permission_dialog_rationale_storage);
        AndPermissionRequest.with(activity)
                .permission(permissions)
                .rationales(rationales)
                .listener1(listener)
                .start();
    }

    //存储权限
    public static void fileRequest(Fragment fragment, AndPermissionHelperListener1 listener) {
        final String[] permissions = {
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
        };
        HashMap<String, Integer> rationales = new HashMap<>(1);
        rationales.put(Permission.WRITE_EXTERNAL_STORAGE, R.string.permission_dialog_rationale_storage);
        AndPermissionRequest.with(fragment)
                .permission(permissions)
                .rationales(rationales)
                .listener1(listener)
                .start();
    }

    //日历权限
    public static void calendarRequest(Fragment fragment, AndPermissionHelperListener1 listener) {
        final String[] permissions = {
                Permission.READ_CALENDAR,
                Permission.WRITE_CALENDAR
        };
        HashMap<String, Integer> rationales = new HashMap<>(1);
        // Only WRITE_CALENDAR carries the calendar rationale, which covers READ_CALENDAR as well.
        rationales.put(Permission.WRITE_CALENDAR, R.string.permission_dialog_rationale_calendar);
        AndPermissionRequest.with(fragment)
                .permission(permissions)
                .rationales(rationales)
                .listener1(listener)
                .start();
    }

    /**
     * Asks for permission to install the package file at path through AndPermission's install
     * flow; it does not go through AndPermissionRequest and passes no result listener.
     */
    public static void installAppRequest(AppCompatActivity activity, String path) {
        AndPermission.with(activity)
                .install()
                .file(new File(path))
                .rationale(new Rationale<File>() {
                    @Override
                    public void showRationale(Context context, File file, final RequestExecutor executor) {
                        // The rationale text is read from the activity's resources, and the dialog
                        // goes to the activity's support fragment manager.
                        RationaleDialog dialog = RationaleDialog.newInstance(activity.getString(R.string.permission_dialog_rationale_install_app));
                        dialog.setPositiveListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The positive button continues the install request and the
                                // negative button cancels it; unlike the runtime path, the dialog
                                // is not made non-cancelable here.
                                executor.execute();
                            }
                        });
                        dialog.setNegativeListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                executor.cancel();
                            }
                        });
                        dialog.show(activity.getSupportFragmentManager(), null);
                    }
                })
                .start();
    }
    //endregion

    //region Inner AndPermissionRequest

    private static class AndPermissionRequest {

        /**
         * Static factories pick the constructor that matches the host; chained calls then fill in
         * permissions, rationales and the listener before start.
         */
        public static AndPermissionRequest with(FragmentActivity activity) {
            return new AndPermissionRequest(activity);
        }

        public static AndPermissionRequest with(Fragment fragment) {
            return new AndPermissionRequest(fragment);
        }

        public static AndPermissionRequest with(Context context) {
            return new AndPermissionRequest(context);
        }

        private AndPermissionRequest(FragmentActivity activity) {
            // The Source used for rationale checks must match the host that runs the request:
            // ContextSource for activities and plain contexts, XFragmentSource for
            // fragments.
            mAndPermission = AndPermission.with(activity).runtime();
            mSource = new ContextSource(activity);
            mFragmentManager = activity.getSupportFragmentManager();
        }

        /**
         * getFragmentManager returns the manager the fragment is attached to; when it is null, the
         * rationale and settings dialogs are skipped.
         */
        private AndPermissionRequest(Fragment fragment) {
            mAndPermission = AndPermission.with(fragment).runtime();
            mSource = new XFragmentSource(fragment);
            mFragmentManager = fragment.getFragmentManager();
        }

        /**
         * With only a Context there is no fragment manager, so this request shows no rationale or
         * settings dialog and only reports through the listener.
         */
        private AndPermissionRequest(Context context) {
            mAndPermission = AndPermission.with(context).runtime();
            mSource = new ContextSource(context);
            mFragmentManager = null;
        }

        /**
         * Runtime option from AndPermission that start configures and launches; showSetting also
         * uses it to open the settings page.
         */
        private com.yanzhenjie.permission.runtime.option.RuntimeOption mAndPermission;
        private String[] mPermissions;
        private HashMap<String, Integer> mRationales;
        private AndPermissionHelperListener1 mListener1;
        private Source mSource;
        private FragmentManager mFragmentManager;

        /**
         * Keeps the array as given; start and the result check both read it, so the same list is
         * requested and then checked again.
         */
        public AndPermissionRequest permission(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        public AndPermissionRequest rationales(HashMap<String, Integer> rationales) {
            mRationales = rationales;
            return this;
        }

        public AndPermissionRequest listener1(AndPermissionHelperListener1 listener) {
            mListener1 = listener;
            return this;
        }

        /**
         * Granted and denied callbacks both call checkResult, so the outcome rests on a fresh
         * permission check, not on which list the library delivered.
         */
        public void start() {
            mAndPermission
                    .permission(mPermissions)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            checkResult();
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            checkResult();
                        }
                    })
                    .rationale(new Rationale<List<String>>() {
                        @Override
                        public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                            // The library calls this when the system says a rationale should be
                            // shown; the executor resumes or abandons the pending request.
                            showRationaleInner(executor);
                        }
                    })
                    .start();
        }

        private void showRationaleInner(final RequestExecutor executor) {
            // With no rationale map or no fragment manager nothing is shown, and the method
            // returns without touching the executor.
            if (mRationales == null || mRationales.size() <= 0 || mFragmentManager == null) {
                return;
            }
            List<Integer> stringResIds = new ArrayList<>(mRationales.size());
            String message = "";
            for (String permission : mPermissions) {
                // Only permissions for which the host reports that a rationale should be shown add
                // text, so already granted or never-asked permissions contribute nothing.
                if (mSource.isShowRationalePermission(permission)) {
                    Integer stringRes = mRationales.get(permission);
                    // Permissions missing from the map, or mapped to 0, add no text.
                    if (stringRes == null || stringRes == 0) {
                        continue;
                    }
                    //Several permissions may share one rationale text; show it only once
                    boolean exit = false;
                    // Linear scan over the texts added so far; if two permissions shared one
                    // string resource, the second would be dropped here.
                    for (int i = 0; i < stringResIds.size(); i++) {
                        if (stringResIds.get(i).intValue() == stringRes.intValue()) {
                            exit = true;
                            break;
                        }
                    }
                    if (!exit) {
                        stringResIds.add(stringRes);
                        // Texts are joined with newlines. Example from fileAndLocationRequest,
                        // with all four permissions needing a rationale: READ is skipped, WRITE
                        // adds the storage text, FINE adds a newline and then the location text,
                        // and COARSE is skipped.
                        if (!TextUtils.isEmpty(message)) {
                            message += "\n";
                        }
                        message += mSource.getContext().getString(stringRes);
                    }
                }
            }
            RationaleDialog dialog = RationaleDialog.newInstance(message);
            // The dialog cannot be dismissed by back or outside touch, so the user has to pick
            // execute or cancel and the pending request is always resolved.
            dialog.setCancelable(false);
            dialog.setPositiveListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    executor.execute();
                }
            });

            dialog.setNegativeListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    executor.cancel();
                }
            });
            dialog.show(mFragmentManager, null);
        }

        /**
         * Shown only after checkResult finds a permission that is denied and always denied,
         * because the system will no longer prompt for it.
         */
        private void showSetting() {
            if (mFragmentManager == null) {
                return;
            }
            SettingDialog dialog = SettingDialog.newInstance();
            dialog.setPositiveListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Opens the app's permission settings page through AndPermission, using
                    // request code 0.
                    mAndPermission.setting().start(0);
                }
            });
            dialog.showAllowingStateLoss(mFragmentManager, null);
        }

        private void checkResult() {
            // Queries each requested permission again with PermissionChecker, so the listener sees
            // the state at this moment.
            List<String> deniedPermissions = checkPermissionAgain(mSource.getContext(), mPermissions);
            // A null result, returned when the context or the permission list is missing, takes
            // the success branch.
            if (deniedPermissions != null && deniedPermissions.size() > 0) {
                // Only listeners that implement AndPermissionHelperListener2 hear about failure; a
                // plain AndPermissionHelperListener1 gets no callback when something is denied.
                if (mListener1 instanceof AndPermissionHelperListener2) {
                    ((AndPermissionHelperListener2) mListener1).onFailed();
                }
                // Runs after onFailed, so a failure callback fires even when the settings dialog
                // follows.
                if (AndPermission.hasAlwaysDeniedPermission(mSource.getContext(), deniedPermissions)) {
                    showSetting();
                }
            } else {
                if (mListener1 != null) {
                    mListener1.onSuccess();
                }
            }
        }

        /**
         * Returns the requested permissions that are not granted, or null when there is no context
         * or no permission to check.
         */
        @Nullable
        private static List<String> checkPermissionAgain(@Nullable Context context, @Nullable List<String> permissions) {
            if (context == null || permissions == null || permissions.size() <= 0) {
                return null;
            }
            List<String> list = new ArrayList<>(permissions.size());
            for (String p : permissions) {
                // Empty permission names are skipped and never count as denied.
                if (TextUtils.isEmpty(p)) {
                    continue;
                }
                try {
                    // If the check throws, the stack trace is printed and that permission is not
                    // added, so it is treated as granted.
                    if (PermissionChecker.checkSelfPermission(context, p) != PermissionChecker.PERMISSION_GRANTED) {
                        list.add(p);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return list;
        }

        /**
         * Array overload: turns an empty or null array into null, otherwise checks through the
         * list version.
         */
        @Nullable
        private static List<String> checkPermissionAgain(@Nullable Context context, @Nullable String[] permissions) {
            if (permissions == null || permissions.length <= 0) {
                return null;
            }
            return checkPermissionAgain(context, Arrays.asList(permissions));
        }
    }
    //endregion

    public interface AndPermissionHelperListener1 {

        /**
         * Called once every requested permission is granted after the final check.
         */
        void onSuccess();
    }

    /**
     * Extends the success callback with onFailed; checkResult calls onFailed only when a listener
     * implements this interface.
     */
    public interface AndPermissionHelperListener2 extends AndPermissionHelperListener1 {

        void onFailed();
    }

    /**
     * Dialog that points the user to the app settings page; its positive action is whatever
     * listener was set before it is shown.
     */
    public static class SettingDialog extends PreventRestoreDialogFragment {

        public static SettingDialog newInstance() {
            return new SettingDialog();
        }

        /**
         * Must be set before the dialog is created, because onCreateDialog passes the current
         * value to the builder.
         */
        public DialogInterface.OnClickListener mPositiveListener;

        public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
            mPositiveListener = positiveListener;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState, @NonNull Object createFrom) {
            return new AlertDialog.Builder(getContext())
                    .setTitle(R.string.permission_dialog_title)
                    .setMessage(R.string.permission_dialog_setting_message)
                    .setPositiveButton(R.string.action_to_set, mPositiveListener)
                    .setNegativeButton(R.string.permission_dialog_setting_cancel, null)
                    .create();
        }
    }

    public static class RationaleDialog extends PreventRestoreDialogFragment {
        /**
         * Bundle key under which newInstance stores the message and onCreateDialog reads it back.
         */
        private static final String EXTRA_MESSAGE = "message";

        /**
         * The message goes into the fragment arguments, not a field, so onCreateDialog reads it
         * from there.
         */
        public static RationaleDialog newInstance(String message) {
            RationaleDialog dialog = new RationaleDialog();
            Bundle args = new Bundle();
            args.putString(EXTRA_MESSAGE, message);
            dialog.setArguments(args);
            return dialog;
        }

        /**
         * Button listeners are plain fields, not saved in the arguments, so they must be set
         * before show and exist only on this instance.
         */
        public DialogInterface.OnClickListener mPositiveListener;
        public DialogInterface.OnClickListener mNegativeListener;

        public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
            mPositiveListener = positiveListener;
        }

        public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
            mNegativeListener = negativeListener;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState, @NonNull Object createFrom) {
            // Builds the alert from the stored message; the positive button runs the request
            // executor and the negative button cancels it, through whatever listeners the caller
            // set.
            return new AlertDialog.Builder(getContext())
                    .setTitle(R.string.permission_dialog_title)
                    .setMessage(getArguments().getString(EXTRA_MESSAGE))
                    .setPositiveButton(R.string.permission_dialog_rationale_sure, mPositiveListener)
                    .setNegativeButton(R.string.permission_dialog_rationale_cancel, mNegativeListener)
                    .create();
        }
    }
}
