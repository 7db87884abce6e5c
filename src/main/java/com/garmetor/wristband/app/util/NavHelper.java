/*
 * Static helpers that open the app's screens by building explicit intents and starting them from
 * the caller's Activity or Context. Each method picks the target screen, attaches its parameters
 * under one of the shared EXTRA_ keys, then starts it directly or for a result so the caller's
 * onActivityResult receives the outcome. A few methods also set task or back-stack flags, and
 * several choose the target at run time: registration by a locale check, women's-health settings
 * by mode, app update by build flavor, and the camera only after a permission grant. The class
 * holds only constant keys, so calls share no state and need no order.
 */
package com.garmetor.wristband.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.garmetor.wristband.app.compat.util.LocalUtils;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.VersionInfo;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalEntity;
import com.garmetor.wristband.app.data.entity.friend.Friend;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband.app.ui.account.AccountActivity;
import com.garmetor.wristband.app.ui.account.BindAccountActivity;
import com.garmetor.wristband.app.ui.account.EditIdentityIdActivity;
import com.garmetor.wristband.app.ui.account.EditNickNameActivity;
import com.garmetor.wristband.app.ui.account.EditUserInfoActivity;
import com.garmetor.wristband.app.ui.account.EmailRegisterActivity;
import com.garmetor.wristband.app.ui.account.FillUserInfoActivity;
import com.garmetor.wristband.app.ui.account.FindPwdActivity;
import com.garmetor.wristband.app.ui.account.LoginActivity;
import com.garmetor.wristband.app.ui.account.LoginRegisterActivity;
import com.garmetor.wristband.app.ui.account.ModifyPwdActivity;
import com.garmetor.wristband.app.ui.account.PhoneRegisterActivity;
import com.garmetor.wristband.app.ui.account.PrivacyPolicyActivity;
import com.garmetor.wristband.app.ui.friend.FriendBrowseActivity;
import com.garmetor.wristband.app.ui.friend.FriendDataActivity;
import com.garmetor.wristband.app.ui.friend.FriendEcgActivity;
import com.garmetor.wristband.app.ui.friend.FriendListActivity;
import com.garmetor.wristband.app.ui.friend.FriendMessageActivity;
import com.garmetor.wristband.app.ui.friend.FriendRenameActivity;
import com.garmetor.wristband.app.ui.friend.FriendSearchActivity;
import com.garmetor.wristband.app.ui.friend.FriendSearchPreActivity;
import com.garmetor.wristband.app.ui.main.BloodPressureActivity;
import com.garmetor.wristband.app.ui.main.BloodPressureDetailActivity;
import com.garmetor.wristband.app.ui.main.DisconnectHelpActivity;
import com.garmetor.wristband.app.ui.main.EcgActivity;
import com.garmetor.wristband.app.ui.main.EcgDetailActivity;
import com.garmetor.wristband.app.ui.main.EcgDetailReportActivity;
import com.garmetor.wristband.app.ui.main.EcgHealthyReportActivity;
import com.garmetor.wristband.app.ui.main.EcgHelpActivity;
import com.garmetor.wristband.app.ui.main.ExerciseActivity;
import com.garmetor.wristband.app.ui.main.HeartRateActivity;
import com.garmetor.wristband.app.ui.main.HeartRateDetailActivity;
import com.garmetor.wristband.app.ui.main.MainActivity;
import com.garmetor.wristband.app.ui.main.OxygenActivity;
import com.garmetor.wristband.app.ui.main.OxygenDetailActivity;
import com.garmetor.wristband.app.ui.main.PressureActivity;
import com.garmetor.wristband.app.ui.main.PressureDetailActivity;
import com.garmetor.wristband.app.ui.main.SleepActivity;
import com.garmetor.wristband.app.ui.main.SplashActivity;
import com.garmetor.wristband.app.ui.main.TemperatureActivity;
import com.garmetor.wristband.app.ui.main.TemperatureDetailActivity;
import com.garmetor.wristband.app.ui.setting.AboutActivity;
import com.garmetor.wristband.app.ui.setting.AppAssistOptionsActivity;
import com.garmetor.wristband.app.ui.setting.AppDebugOptionsActivity;
import com.garmetor.wristband.app.ui.setting.AppUpdateActivity;
import com.garmetor.wristband.app.ui.setting.CameraActivity;
import com.garmetor.wristband.app.ui.setting.ExerciseTargetActivity;
import com.garmetor.wristband.app.ui.setting.FeedbackActivity;
import com.garmetor.wristband.app.ui.setting.HardwareUpdateActivity;
import com.garmetor.wristband.app.ui.setting.PairActivity;
import com.garmetor.wristband.app.ui.setting.SettingsActivity;
import com.garmetor.wristband.app.ui.setting.UsualUnitActivity;
import com.garmetor.wristband.app.ui.setting.WeChatSportsGuideActivity;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmDetailActivity;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmListActivity;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmRepeatActivity;
import com.garmetor.wristband.app.ui.setting.bgrun.BgRunSettingsActivity;
import com.garmetor.wristband.app.ui.setting.contacts.ContactsListActivity;
import com.garmetor.wristband.app.ui.setting.device.DrinkWaterActivity;
import com.garmetor.wristband.app.ui.setting.device.HealthyMonitorActivity;
import com.garmetor.wristband.app.ui.setting.device.NotificationActivity;
import com.garmetor.wristband.app.ui.setting.device.NotificationHelpActivity;
import com.garmetor.wristband.app.ui.setting.device.ProtectionReminderActivity;
import com.garmetor.wristband.app.ui.setting.device.SedentaryActivity;
import com.garmetor.wristband.app.ui.setting.device.TurnWristLightingActivity;
import com.garmetor.wristband.app.ui.setting.device.WarnBloodPressureActivity;
import com.garmetor.wristband.app.ui.setting.device.WarnHeartRateActivity;
import com.garmetor.wristband.app.ui.setting.wh.MenstruationSettingActivity;
import com.garmetor.wristband.app.ui.setting.wh.PregnancySettingActivity;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthDetailActivity;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthHomePageActivity;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity;
import com.garmetor.wristband.app.ui.sport.SportGoalSettingActivity;
import com.garmetor.wristband.app.ui.sport.SportHistoryActivity;
import com.garmetor.wristband.app.ui.sport.SportHomePageActivity;
import com.garmetor.wristband.app.ui.sport.SportKeyguardActivity;
import com.garmetor.wristband.app.ui.sport.SportingActivity;
import com.garmetor.wristband.app.util.permission.PermissionHelper;
import com.garmetor.wristband2.bean.WristbandAlarm;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Every member is static and the fields are compile-time constants, so the class is never
 * instantiated and callers reach it by class name from any screen.
 */
public class NavHelper {

    /**
     * Extra keys used when filling intents below; a receiving screen has to read with the
     * identical string, so renaming a value silently turns the extra into a missing one (default
     * or null) on that side.
     */
    public static final String EXTRA_USER = "user";
    public static final String EXTRA_FRIEND_USER = "friend_user";
    public static final String EXTRA_FRIEND = "friend";
    public static final String EXTRA_FRIEND_ID = "friend_id";
    public static final String EXTRA_ECG_ID = "ecg_id";
    public static final String EXTRA_FROM_SETTING = "from_setting";
    public static final String EXTRA_SHOW_HOME_PAGE = "show_home_page";
    public static final String EXTRA_FROM_SPORT_HISTORY = "from_sport_history";
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_ALARM_LIST = "alarm_list";
    public static final String EXTRA_ALARM_POSITION = "alarm_position";
    public static final String EXTRA_ALARM_REPEAT = "alarm_repeat";
    public static final String EXTRA_DATE = "date";
    public static final String EXTRA_NICK_NAME = "nick_name";
    public static final String EXTRA_IDENTITY_ID = "identity_id";
    public static final String EXTRA_SPORT_TYPE = "sport_type";
    public static final String EXTRA_SPORT_GOAL = "sport_goal";
    public static final String EXTRA_SPORT_ID = "sport_id";
    public static final String EXTRA_VERSION_INFO = "version_info";
    public static final String EXTRA_VERSION_INFO_FOR_DIAL = "version_info_for_dial";
    public static final String EXTRA_BIND_PHONE = "bind_phone";

    /**
     * Each plain launcher like this one pushes the target on top of the caller's task and leaves
     * the caller running, so Back returns to it.
     */
    public static void toBgRunSettings(Activity activity) {
        activity.startActivity(new Intent(activity, BgRunSettingsActivity.class));
    }

    /**
     * Opens the main screen and always finishes the caller afterwards, so the caller is not left
     * behind MainActivity whether or not the task is cleared.
     */
    public static void toMain(Activity activity, boolean clearTask) {
        Intent intent = new Intent(activity, MainActivity.class);
        // setFlags replaces any flags on the intent; NEW_TASK with CLEAR_TASK finishes every
        // activity already in the task, so MainActivity becomes the only one, e.g. after login so
        // Back cannot return to the login screens.
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        // Runs after startActivity so the launch is already queued; when clearTask is false this
        // is what removes the caller from the back stack.
        activity.finish();
    }

    /**
     * Unlike toMain, the caller is not finished and the task is not cleared; the existing
     * MainActivity is brought forward instead.
     */
    public static void toMainHomePage(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP closes every activity above an existing MainActivity in the task, and
        // SINGLE_TOP lets that existing instance receive the intent through onNewIntent rather
        // than being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Always true here; a launch without this call leaves the key absent, so the receiver gets
        // its default instead.
        intent.putExtra(EXTRA_SHOW_HOME_PAGE, true);
        activity.startActivity(intent);
    }

    public static void toLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static void toPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
    }

    /**
     * Picks one of two registration screens: when LocalUtils.is_zh_cn(activity) returns true the
     * phone form opens, otherwise the email form; toEmailRegister skips this check and always
     * opens the email form.
     */
    public static void toRegister(Activity activity) {
        if (LocalUtils.is_zh_cn(activity)) {
            activity.startActivity(new Intent(activity, PhoneRegisterActivity.class));
        } else {
            activity.startActivity(new Intent(activity, EmailRegisterActivity.class));
        }
    }

    public static void toEmailRegister(Activity activity) {
        activity.startActivity(new Intent(activity, EmailRegisterActivity.class));
    }

    public static void toLoginRegister(Activity activity) {
        activity.startActivity(new Intent(activity, LoginRegisterActivity.class));
    }

    public static void toFindPwd(Activity activity) {
        activity.startActivity(new Intent(activity, FindPwdActivity.class));
    }

    /**
     * The user object travels as an intent extra, so UserEntity must be Parcelable or Serializable
     * for putExtra to accept it.
     */
    public static void toFillUserInfo(Activity activity, UserEntity user) {
        Intent intent = new Intent(activity, FillUserInfoActivity.class);
        intent.putExtra(EXTRA_USER, user);
        activity.startActivity(intent);
    }

    /**
     * The boolean tells the target whether it was opened from settings; toPair passes the same key
     * with the same meaning.
     */
    public static void toExerciseTarget(Activity activity, boolean fromSetting) {
        Intent intent = new Intent(activity, ExerciseTargetActivity.class);
        intent.putExtra(EXTRA_FROM_SETTING, fromSetting);
        activity.startActivity(intent);
    }

    public static void toPair(Activity activity, boolean fromSetting) {
        Intent intent = new Intent(activity, PairActivity.class);
        intent.putExtra(EXTRA_FROM_SETTING, fromSetting);
        activity.startActivity(intent);
    }

    public static void toAppDebugOptions(Activity activity) {
        activity.startActivity(new Intent(activity, AppDebugOptionsActivity.class));
    }

    public static void toAppAssistOptions(Activity activity) {
        activity.startActivity(new Intent(activity, AppAssistOptionsActivity.class));
    }

    public static void toUsualUnit(Activity activity) {
        activity.startActivity(new Intent(activity, UsualUnitActivity.class));
    }

    public static void toSettings(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    /**
     * Restarts the app flow from the splash screen as a fresh task; unlike toMain it does not call
     * finish, because clearing the task already removes the caller.
     */
    public static void toSplash(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every existing activity in the task before the splash
        // screen starts, so nothing remains under it.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void toFeedback(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    public static void toWomenHealthy(Activity activity) {
        activity.startActivity(new Intent(activity, WomenHealthHomePageActivity.class));
    }

    /**
     * Chooses the settings screen from the mode and always starts it for a result with request
     * code 1, so the caller's onActivityResult must check for 1 to pick up the change.
     */
    public static void toWomenHealthSetting(Activity activity, int mode) {
        switch (mode) {
            case WomenHealthyAppConfig.MODE_MENSTRUATION:
            // Menstruation and pregnancy-prepare share one settings screen; the mode extra is the
            // only thing telling it which of the two it is editing.
            case WomenHealthyAppConfig.MODE_PREGNANCY_PREPARE: {
                Intent intent = new Intent(activity, MenstruationSettingActivity.class);
                intent.putExtra(EXTRA_MODE, mode);
                activity.startActivityForResult(intent, 1);
                break;
            }
            // Pregnancy has its own screen, so no mode extra is attached here.
            case WomenHealthyAppConfig.MODE_PREGNANCY: {
                activity.startActivityForResult(new Intent(activity, PregnancySettingActivity.class), 1);
                break;
            }
            // Any mode other than the three WomenHealthyAppConfig constants throws
            // IllegalArgumentException with no message, so callers must pass one of them; e.g.
            // passing a value outside these constants fails at once and opens nothing.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * The mode extra tells the detail screen which women's-health view to show.
     */
    public static void toWomenHealthDetail(Activity activity, int mode) {
        Intent intent = new Intent(activity, WomenHealthDetailActivity.class);
        // If a WomenHealthDetailActivity is already in the task, the activities above it are
        // closed first, so repeated opens do not stack several copies of the detail screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_MODE, mode);
        activity.startActivity(intent);
    }

    public static void toAbout(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    public static void toWeChatSports(Activity activity) {
        activity.startActivity(new Intent(activity, WeChatSportsGuideActivity.class));
    }

    public static void toAlarmList(Activity activity) {
        activity.startActivity(new Intent(activity, AlarmListActivity.class));
    }

    /**
     * The current repeat value is passed in so the picker starts from it; the chosen value comes
     * back to the caller's onActivityResult under the caller's own requestCode.
     */
    public static void toAlarmRepeat(Activity activity, int requestCode, int repeat) {
        Intent intent = new Intent(activity, AlarmRepeatActivity.class);
        intent.putExtra(EXTRA_ALARM_REPEAT, repeat);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The whole alarm list is handed over together with the index being edited, so position must
     * lie within the list bounds; the request code lets the caller match the returned result.
     */
    public static void toAlarmDetail(Activity activity, int requestCode, ArrayList<WristbandAlarm> list, int position) {
        Intent intent = new Intent(activity, AlarmDetailActivity.class);
        // putParcelableArrayListExtra needs a concrete ArrayList of Parcelable items, which is why
        // the parameter is typed as ArrayList rather than List.
        intent.putParcelableArrayListExtra(EXTRA_ALARM_LIST, list);
        intent.putExtra(EXTRA_ALARM_POSITION, position);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toEditUserInfo(Activity activity) {
        activity.startActivity(new Intent(activity, EditUserInfoActivity.class));
    }

    /**
     * The current nick name pre-fills the editor and the result returns under requestCode;
     * toEditIdentityId follows the same pattern for the identity id.
     */
    public static void toEditNickName(Activity activity, String nickName, int requestCode) {
        Intent intent = new Intent(activity, EditNickNameActivity.class);
        intent.putExtra(EXTRA_NICK_NAME, nickName);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toEditIdentityId(Activity activity, String identityId, int requestCode) {
        Intent intent = new Intent(activity, EditIdentityIdActivity.class);
        intent.putExtra(EXTRA_IDENTITY_ID, identityId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toExercise(Activity activity) {
        activity.startActivity(new Intent(activity, ExerciseActivity.class));
    }

    public static void toTemperature(Activity activity) {
        activity.startActivity(new Intent(activity, TemperatureActivity.class));
    }

    /**
     * The date string selects the day to show; this own-data variant puts no friend id, while
     * toFriendTemperatureDetail reuses the same screen with one.
     */
    public static void toTemperatureDetail(Activity activity, String date) {
        Intent intent = new Intent(activity, TemperatureDetailActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        activity.startActivity(intent);
    }

    /**
     * Same screen as toTemperatureDetail; the added friend id extra is what distinguishes a
     * friend's data from the user's own.
     */
    public static void toFriendTemperatureDetail(Activity activity, String date, long friendId) {
        Intent intent = new Intent(activity, TemperatureDetailActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_FRIEND_ID, friendId);
        activity.startActivity(intent);
    }

    public static void toPressure(Activity activity) {
        activity.startActivity(new Intent(activity, PressureActivity.class));
    }

    public static void toPressureDetail(Activity activity, String date) {
        Intent intent = new Intent(activity, PressureDetailActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        activity.startActivity(intent);
    }

    public static void toFriendPressureDetail(Activity activity, String date, long friendId) {
        Intent intent = new Intent(activity, PressureDetailActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_FRIEND_ID, friendId);
        activity.startActivity(intent);
    }

    public static void toSleep(Activity activity) {
        activity.startActivity(new Intent(activity, SleepActivity.class));
    }

    public static void toHeartRate(Activity activity) {
        activity.startActivity(new Intent(activity, HeartRateActivity.class));
    }

    public static void toBloodPressure(Activity activity) {
        activity.startActivity(new Intent(activity, BloodPressureActivity.class));
    }

    public static void toOxygen(Activity activity) {
        activity.startActivity(new Intent(activity, OxygenActivity.class));
    }

    public static void toEcg(Activity activity) {
        activity.startActivity(new Intent(activity, EcgActivity.class));
    }

    public static void toEcgHelp(Activity activity) {
        activity.startActivity(new Intent(activity, EcgHelpActivity.class));
    }

    /**
     * The ECG record is identified by a UUID, which putExtra stores as a Serializable; the report
     * launchers below pass it under the same key.
     */
    public static void toEcgDetail(Activity activity, UUID ecgId) {
        Intent intent = new Intent(activity, EcgDetailActivity.class);
        intent.putExtra(EXTRA_ECG_ID, ecgId);
        activity.startActivity(intent);
    }

    public static void toEcgDetailReport(Activity activity, UUID ecgId) {
        Intent intent = new Intent(activity, EcgDetailReportActivity.class);
        intent.putExtra(EXTRA_ECG_ID, ecgId);
        activity.startActivity(intent);
    }

    public static void toEcgHealthyReport(Activity activity, UUID ecgId) {
        Intent intent = new Intent(activity, EcgHealthyReportActivity.class);
        intent.putExtra(EXTRA_ECG_ID, ecgId);
        activity.startActivity(intent);
    }

    public static void toHeartRateDetail(Activity activity, String date) {
        Intent intent = new Intent(activity, HeartRateDetailActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        activity.startActivity(intent);
    }

    public static void toOxygenDetail(Activity activity, String date) {
        Intent intent = new Intent(activity, OxygenDetailActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        activity.startActivity(intent);
    }

    public static void toBloodPressureDetail(Activity activity, String date) {
        Intent intent = new Intent(activity, BloodPressureDetailActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        activity.startActivity(intent);
    }

    public static void toDeviceSettingNotification(Activity activity) {
        activity.startActivity(new Intent(activity, NotificationActivity.class));
    }

    public static void toDeviceSettingSedentary(Activity activity) {
        activity.startActivity(new Intent(activity, SedentaryActivity.class));
    }

    public static void toDeviceSettingDrinkWater(Activity activity) {
        activity.startActivity(new Intent(activity, DrinkWaterActivity.class));
    }

    public static void toProtectionReminder(Activity activity) {
        activity.startActivity(new Intent(activity, ProtectionReminderActivity.class));
    }

    public static void toDeviceSettingTurnWristLighting(Activity activity) {
        activity.startActivity(new Intent(activity, TurnWristLightingActivity.class));
    }

    public static void toDeviceSettingHealthyMonitor(Activity activity) {
        activity.startActivity(new Intent(activity, HealthyMonitorActivity.class));
    }

    /**
     * Opens the camera screen only after the camera-related permission request reports a grant; a
     * denial leaves the user where they are with nothing opened.
     */
    public static void toCamera(Activity activity) {
        // The cast requires the caller to be a FragmentActivity; any other Activity subclass
        // throws ClassCastException here before any permission request is made.
        PermissionHelper.INSTANCE.requestCameraFile((FragmentActivity) activity, new PermissionHelper.Listener() {
            @Override
            public void onGrantResult(boolean granted) {
                // The listener captures the activity, so the camera screen is started from the
                // same activity once the grant result arrives.
                if (granted) {
                    activity.startActivity(new Intent(activity, CameraActivity.class));
                }
            }
        });
    }

    public static void toContacts(Activity activity) {
        activity.startActivity(new Intent(activity, ContactsListActivity.class));
    }

    public static void toAccount(Activity activity) {
        activity.startActivity(new Intent(activity, AccountActivity.class));
    }

    /**
     * The boolean tells the bind screen whether it is binding a phone number; otherwise it
     * receives false.
     */
    public static void toBindAccount(Activity activity, boolean bindPhone) {
        Intent intent = new Intent(activity, BindAccountActivity.class);
        intent.putExtra(EXTRA_BIND_PHONE, bindPhone);
        activity.startActivity(intent);
    }

    public static void toModifyPwd(Activity activity) {
        activity.startActivity(new Intent(activity, ModifyPwdActivity.class));
    }

    public static void toSportHomePage(Activity activity) {
        activity.startActivity(new Intent(activity, SportHomePageActivity.class));
    }

    /**
     * Builds the intent without starting it and takes a Context, so code that is not an Activity
     * can reuse the same sport-type extra; toSporting is the Activity path that starts it
     * immediately.
     */
    public static Intent getSportingActivityIntent(Context context, int sportType) {
        Intent intent = new Intent(context, SportingActivity.class);
        intent.putExtra(EXTRA_SPORT_TYPE, sportType);
        return intent;
    }

    public static void toSporting(Activity activity, int sportType) {
        activity.startActivity(getSportingActivityIntent(activity, sportType));
    }

    /**
     * Both the sport type and the current goal object are passed, so the settings screen can start
     * from the existing goal; SportGoalEntity must be Parcelable or Serializable for putExtra.
     */
    public static void toSportGoal(Activity activity, int sportType, SportGoalEntity goalEntity) {
        Intent intent = new Intent(activity, SportGoalSettingActivity.class);
        intent.putExtra(EXTRA_SPORT_TYPE, sportType);
        intent.putExtra(EXTRA_SPORT_GOAL, goalEntity);
        activity.startActivity(intent);
    }

    /**
     * Takes a plain Context, which may not be an Activity, and starts the keyguard screen with the
     * sport type.
     */
    public static void toSportKeyguard(Context context, int sportType) {
        Intent intent = new Intent(context, SportKeyguardActivity.class);
        intent.putExtra(EXTRA_SPORT_TYPE, sportType);
        // Starting an activity from a non-Activity Context needs NEW_TASK on Android; without it
        // the start call fails with an exception.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The sport id picks the record, and the boolean tells the detail screen whether the user came
     * from the history list.
     */
    public static void toSportDetail(Context context, String sportId, boolean fromSportHistory) {
        Intent intent = new Intent(context, SportDetailActivity.class);
        intent.putExtra(EXTRA_SPORT_ID, sportId);
        intent.putExtra(EXTRA_FROM_SPORT_HISTORY, fromSportHistory);
        context.startActivity(intent);
    }

    public static void toSportHistory(Activity activity) {
        activity.startActivity(new Intent(activity, SportHistoryActivity.class));
    }

    /**
     * Branches on build flavor: the Google Play build sends the user to the store listing for this
     * package, every other build opens the in-app update screen with the version info.
     */
    public static void toAppUpdate(Context context, VersionInfo versionInfo) {
        if (AppUtils.isFlavorGooglePlay()) {
            String appPackageName = context.getPackageName();
            try {
                // The listing is addressed by the app's own package name, so the same code works
                // for any application id.
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending"); // 限制使用默认应用市场打开
                context.startActivity(intent);
            } catch (Exception exception) {
                // Reached when the store app cannot handle the intent; the same listing is retried
                // as a web URL, which any installed browser can open.
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Both store and web launches failed, so the user only sees a short toast and
                    // nothing is opened.
                    Toast.makeText(context, "You don't have an app market installed, not even a browser!", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Non-Play flavors ignore the store entirely; versionInfo travels as an extra and must
            // be Parcelable or Serializable.
            Intent intent = new Intent(context, AppUpdateActivity.class);
            intent.putExtra(EXTRA_VERSION_INFO, versionInfo);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the hardware update screen with versionInfo; toHardwareUpdateForDial uses the same
     * screen and key but adds a flag.
     */
    public static void toHardwareUpdate(Context context, VersionInfo versionInfo) {
        Intent intent = new Intent(context, HardwareUpdateActivity.class);
        intent.putExtra(EXTRA_VERSION_INFO, versionInfo);
        context.startActivity(intent);
    }

    public static void toHardwareUpdateForDial(Context context, VersionInfo versionInfo) {
        Intent intent = new Intent(context, HardwareUpdateActivity.class);
        intent.putExtra(EXTRA_VERSION_INFO, versionInfo);
        // The dial flag is only ever put as true; the plain hardware update omits the key, so the
        // receiver sees its default value.
        intent.putExtra(EXTRA_VERSION_INFO_FOR_DIAL, true);
        context.startActivity(intent);
    }

    /**
     * Taking a Context lets non-activity callers open this help screen, but no NEW_TASK flag is
     * added here.
     */
    public static void toDisconnectHelp(Context context) {
        context.startActivity(new Intent(context, DisconnectHelpActivity.class));
    }

    public static void toNotificationHelp(Context context) {
        context.startActivity(new Intent(context, NotificationHelpActivity.class));
    }

    public static void toFriendList(Activity activity) {
        activity.startActivity(new Intent(activity, FriendListActivity.class));
    }

    public static void toFriendSearchPre(Activity activity) {
        activity.startActivity(new Intent(activity, FriendSearchPreActivity.class));
    }

    public static void toFriendMsg(Activity activity) {
        activity.startActivity(new Intent(activity, FriendMessageActivity.class));
    }

    /**
     * Opens the search screen with no transition animation.
     */
    public static void toFriendSearch(Activity activity) {
        activity.startActivity(new Intent(activity, FriendSearchActivity.class));
        // overridePendingTransition affects the transition just requested, so it has to come right
        // after startActivity; zeros for both resources mean no enter or exit animation.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * This overload stores a UserEntity under EXTRA_FRIEND_USER, while the Friend overload below
     * uses EXTRA_FRIEND, so the browse screen can tell which kind of object it was given by the
     * key present.
     */
    public static void toFriendBrowse(Activity activity, UserEntity user) {
        Intent intent = new Intent(activity, FriendBrowseActivity.class);
        intent.putExtra(EXTRA_FRIEND_USER, user);
        activity.startActivity(intent);
    }

    /**
     * Same screen as the UserEntity overload but with a Friend object under EXTRA_FRIEND.
     */
    public static void toFriendBrowse(Activity activity, Friend friend) {
        Intent intent = new Intent(activity, FriendBrowseActivity.class);
        intent.putExtra(EXTRA_FRIEND, friend);
        activity.startActivity(intent);
    }

    public static void toFriendData(Activity activity, Friend friend) {
        Intent intent = new Intent(activity, FriendDataActivity.class);
        intent.putExtra(EXTRA_FRIEND, friend);
        activity.startActivity(intent);
    }

    /**
     * The user id is put under EXTRA_FRIEND_ID as a long, the same key the friend detail launchers
     * use.
     */
    public static void toFriendRename(Activity activity, long userId) {
        Intent intent = new Intent(activity, FriendRenameActivity.class);
        intent.putExtra(EXTRA_FRIEND_ID, userId);
        activity.startActivity(intent);
    }

    /**
     * Reuses the user's own heart rate detail screen; the friend id is the only difference from
     * toHeartRateDetail, and the oxygen and blood pressure variants below follow the same pattern.
     */
    public static void toFriendHeartRateDetail(Activity activity, String date, long friendId) {
        Intent intent = new Intent(activity, HeartRateDetailActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_FRIEND_ID, friendId);
        activity.startActivity(intent);
    }

    public static void toFriendOxygenDetail(Activity activity, String date, long friendId) {
        Intent intent = new Intent(activity, OxygenDetailActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_FRIEND_ID, friendId);
        activity.startActivity(intent);
    }

    public static void toFriendBloodPressureDetail(Activity activity, String date, long friendId) {
        Intent intent = new Intent(activity, BloodPressureDetailActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_FRIEND_ID, friendId);
        activity.startActivity(intent);
    }

    /**
     * The whole Friend object is passed instead of an id, so Friend must be Parcelable or
     * Serializable.
     */
    public static void toFriendEcg(Activity activity, Friend friend) {
        Intent intent = new Intent(activity, FriendEcgActivity.class);
        intent.putExtra(EXTRA_FRIEND, friend);
        activity.startActivity(intent);
    }

    /**
     * Same report screen as toEcgHealthyReport, with the Friend added beside the ECG id so the
     * report is shown for that friend's record.
     */
    public static void toFriendEcgHealthyReport(Activity activity, Friend friend, UUID ecgId) {
        Intent intent = new Intent(activity, EcgHealthyReportActivity.class);
        intent.putExtra(EXTRA_FRIEND, friend);
        intent.putExtra(EXTRA_ECG_ID, ecgId);
        activity.startActivity(intent);
    }

    /**
     * Both warning settings screens open without extras and leave the caller on the back stack.
     */
    public static void toWarnHeartRate(Activity activity) {
        activity.startActivity(new Intent(activity, WarnHeartRateActivity.class));
    }

    public static void toWarnBloodPressure(Activity activity) {
        activity.startActivity(new Intent(activity, WarnBloodPressureActivity.class));
    }
}
