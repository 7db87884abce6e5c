/*
 * Static helpers around the app's notification listener. One reads the secure setting that lists
 * enabled listeners, one asks the activity manager whether the listener service runs with bound
 * clients, and one restarts it by disabling and re-enabling its component. The last opens the
 * system screen where the user grants listener access. NLSChecker combines the first three into
 * its periodic check.
 */
package com.garmetor.wristband.app.ancs;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

public class NLSUtil {

    private static final String ACTION_NOTIFICATION_LISTENER_SETTINGS_22 ="android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";

    private static final String ACTION_NOTIFICATION_LISTENER_SETTINGS_PRE_22 ="android.settings.NOTIFICATION_LISTENER_SETTINGS";

    private static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";

    public static boolean isNLSEnabled(Context context) {
        final String pkgName = context.getPackageName();
        final String flat = Settings.Secure.getString(context.getContentResolver(),ENABLED_NOTIFICATION_LISTENERS);
        // The setting holds colon-separated flattened component names, and an empty or missing
        // value means no listener is enabled. Only the package is compared, so any component of
        // this app counts; for example "pkg/.Svc:other/.X" matches for package pkg.
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (String name : names) {
                final ComponentName cn = ComponentName.unflattenFromString(name);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void openNLS(Context context){
        try {
            // Picks the action by SDK level, using the older one below 22. If starting it throws,
            // the catch retries with the other action, and a second failure is only printed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                context.startActivity(new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS_PRE_22));
            } else {
                context.startActivity(new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS_22));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                    context.startActivity(new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS_22));
                } else {
                    context.startActivity(new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS_PRE_22));
                }
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
    }

    static boolean isNLSRunning(Context context){
        final String className = NLSService.class.getName();
        if(!TextUtils.isEmpty(className)) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Integer.MAX_VALUE asks for every running service. A match needs both this class name
            // and a process named after the package, so the service in a differently named process
            // is not found.
            List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(Integer.MAX_VALUE);
            try {
                for (int i = 0; i < list.size(); i++) {
                    ActivityManager.RunningServiceInfo info = list.get(i);
                    if (info.service.getClassName().equals(className) && info.process.equals(context.getPackageName())) {
                        // Counts as running only while something is bound to it; a matching
                        // service with no clients gives false.
                        return info.clientCount != 0;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    static void toggleNLS(Context mContext){
        PackageManager pm = mContext.getPackageManager();
        // Turns the component off and then on again. DONT_KILL_APP keeps the app's process alive
        // across both changes.
        pm.setComponentEnabledSetting(new ComponentName(mContext, NLSService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(mContext, NLSService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
