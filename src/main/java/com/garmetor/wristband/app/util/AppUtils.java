/*
 * Static UI helpers: lookup of string resources by name, turning drawable ids into URIs, safe UUID
 * parsing, minute-to-clock text, phone and device-name formatting, wristband version display, a
 * shake animation, a location-services check with a settings prompt, women's health mode names,
 * and locale-aware SimpleDateFormat builders. The methods are independent and keep no state
 * between calls. Most date builders share getNormalFormat, which asks Android for the best pattern
 * for a skeleton in the app's locale and then cleans that pattern. The flavor checks return fixed
 * values.
 */
package com.garmetor.wristband.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AlertDialog;

import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband2.bean.WristbandVersion;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

public class AppUtils {

    /**
     * @param resourceName 其中resourceName就是R.string.xxx形成的字符表示
     */
    public static String getStringFromName(Context context, String resourceName) {
        String str = null;

        Resources resources = context.getResources();
        try {
            // Looks the name up as a string resource in a fixed package. An id of 0 means not
            // found and leaves str null; any exception is printed and also yields null.
            int id = resources.getIdentifier(resourceName, "string", "com.kumi.kumiwear");
            if (id != 0) {
                str = resources.getString(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * 根据R.drawable.xx资源文件转换成Uri
     */
    public static Uri getUriFromDrawableResId(Context context, int drawableResId) {
        return Uri.parse("android.resource://" + context.getResources().getResourcePackageName(drawableResId)
                + "/" + context.getResources().getResourceTypeName(drawableResId) + "/" + context.getResources().getResourceEntryName(drawableResId));
    }


    /**
     * uuid字符串转换为UUID，安全转换，失败不会抛异常
     */
    public static UUID uuidFromString(String uuidString) {
        UUID uuid = null;
        // Null or empty input returns null without parsing. Malformed text makes UUID.fromString
        // throw IllegalArgumentException, which is swallowed, so null comes back.
        if (!TextUtils.isEmpty(uuidString)) {
            try {
                uuid = UUID.fromString(uuidString);
            } catch (Exception e) {
                //ignore
            }
        }
        return uuid;
    }

    /**
     * 分钟转小时
     */
    public static String minute2HourStr(int minutes) {
        // Uses integer division and remainder, e.g. 125 gives "2" and "5", and the minute is
        // padded to "2:05". Hours do not wrap, so 1500 gives "25:00".
        String hour = String.valueOf(minutes / 60);
        String minute = String.valueOf(minutes % 60);
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        return hour + ":" + minute;
    }

    /**
     * 普通的电话号码格式转换成传输的电话号码格式
     * 格式+86 11位数字
     */
    public static String convertPhoneToTransfer(String phone) {
        // Adds a fixed area code and one space; convertPhoneToDisplay splits on that space to
        // reverse it.
        return "+86 " + phone;
    }

    /**
     * 把手环上传回来的硬件信息转换成可显示的字符串
     */
    public static String convertHardwareInfoToDisplay(String versionInfo) {
        // Only a 76-character string is parsed; null, empty or any other length shows the
        // placeholder. The patch part keeps its last four characters, so it must be at least four
        // long or substring throws, while project and app lose leading zeros.
        if (!TextUtils.isEmpty(versionInfo) && versionInfo.length() == 76) {
            String project = WristbandVersion.get_version_project(versionInfo);
            String patch = WristbandVersion.get_version_patch(versionInfo);
            String app = WristbandVersion.get_version_app(versionInfo);


            String result = removeFirst_0(project)
                    + "."
                    + patch.substring(patch.length() - 4)
                    + "."
                    + removeFirst_0(app);

            return result;
        }
        return "—— ——";
    }

    /**
     * Drops leading '0' characters by finding the first non-zero index, e.g. "0012" gives "12". If
     * every character is '0', startIndex stays 0 and the input comes back unchanged, e.g. "000".
     */
    private static String removeFirst_0(String versionChar) {
        if (TextUtils.isEmpty(versionChar)) {
            return versionChar;
        }

        String result = versionChar;
        int startIndex = 0;
        for (int i = 0; i < versionChar.length(); i++) {

            char charI = versionChar.charAt(i);
            if (charI != '0') {
                startIndex = i;
                break;
            }
        }

        result = versionChar.substring(startIndex, versionChar.length());

        return result;
    }



    /**
     * 转换手环手表数据中的设备名称，去掉名字前面的“H”
     */
    public static String convertDeviceNameToDisplay(String oldName) {
        String newName = oldName;
        // Names of one character are left alone, so stripping can never produce an empty string.
        // Otherwise a single leading 'H' or 'h' is removed, e.g. "H56" gives "56".
        if (!TextUtils.isEmpty(newName) && newName.length() != 1) {
            if (newName.startsWith("H") || newName.startsWith("h")) {
                newName = newName.substring(1);
            }
        }

        return newName;
    }

    /**
     * 普通的电话号码格式转换成显示电话号码格式
     * 格式+86 11位数字
     */
    public static String convertPhoneToDisplay(String conversionPhone) {
        String result = conversionPhone;

        // Only text that splits into exactly two parts is shortened, e.g. "+86 123" gives "123".
        // Text such as "a b c", or text with only a trailing space, is returned as is.
        if (result != null && result.contains(" ")) {
            String[] phones = result.split(" ");
            if (phones.length == 2) {
                result = phones[1];
            }
        }


        return result;
    }

    /**
     * 抖动动画
     */
    public static Animation getShakeAnim() {
        // Shifts right by 10 px, and CycleInterpolator(5) turns this into five back-and-forth
        // swings spread over the 500 ms duration.
        Animation translateAnim = new TranslateAnimation(0, 10, 0, 0);
        translateAnim.setInterpolator(new CycleInterpolator(5));
        translateAnim.setDuration(500);
        return translateAnim;
    }

    /**
     * Each flavor check returns a constant, and exactly one of the seven returns true, so code
     * that branches on them always takes the same path in this build.
     */
    public static boolean isFlavorGooglePlay() {//是否是GooglePlay版本
        return false;
    }

    public static boolean isFlavorDbt() {//是否是DBT版本
        return false;
    }

    public static boolean isFlavorDonna() {//是否是DONNA版本
        return false;
    }

    public static boolean isFlavorDizo() {//是否是DIZO版本
        return false;
    }

    public static boolean isFlavorDigitec() {//是否是digitec版本
        return false;
    }

    public static boolean isFlavorKumi() {//是否是KUMI版本
        return true;
    }

    public static boolean isFlavorFitCloudPro() {//是否是FitCloudPro版本
        return false;
    }

    public static boolean checkLocationEnabled(final Activity activity, int requestMessage) {
        boolean result = true;
        // Below API 23 the check is skipped and true is returned. From 23 on, location counts as
        // enabled if either the GPS provider or the network provider is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            result = gpsEnabled || networkEnabled;

            // When both providers are off, a dialog is shown and false is returned at once. The
            // positive button opens the system location settings, and nothing here rechecks after
            // the user comes back.
            if (!result) {
                new AlertDialog.Builder(activity).setTitle(R.string.tip_prompt)
                        .setMessage(requestMessage)
                        .setNegativeButton(R.string.action_cancel, null)
                        .setPositiveButton(R.string.action_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                activity.startActivity(intent);
                            }
                        })
                        .create()
                        .show();
            }
        }
        return result;
    }


    public static String getWomenHealthyModeName(Context context, int mode) {
        int id;
        // Any mode other than the two pregnancy modes, unknown values included, maps to the
        // menstruation name.
        switch (mode) {
            case WomenHealthyAppConfig.MODE_PREGNANCY_PREPARE://备孕
                id = R.string.wh_mode_pregnancy_prepare_name;
                break;
            case WomenHealthyAppConfig.MODE_PREGNANCY://怀孕
                id = R.string.wh_mode_pregnancy_name;
                break;
            default:
                id = R.string.wh_mode_menstruation_name;
                break;
        }
        return context.getString(id);
    }

    private static SimpleDateFormat getNormalFormat(Context context, String template) {
        // Asks Android for the locale's best pattern for the skeleton, then strips commas and the
        // quoted literal 'à' and collapses runs of spaces, e.g. "MMM d, yyyy" becomes "MMM d
        // yyyy". The collapse is needed because each removal can leave two spaces side by side.
        Locale locale = MyApplication.getSystemLocal();
        String answerString = DateFormat.getBestDateTimePattern(locale, template);
        //去掉逗号和'à'，并合并多余的空格
        answerString = answerString.replaceAll(",", "").replaceAll("'à'", "").replaceAll(" {2,}", " ");
        return new SimpleDateFormat(answerString, locale);
    }

    public static SimpleDateFormat get_format_yyyy_MM_dd_HH_mm_ss(Context context) {//yyyy-MM-dd HH:mm:ss
        // The skeleton only picks the fields; the locale's pattern decides their order and
        // separators, so the output need not match the layout given in the trailing comment.
        return getNormalFormat(context, "yyyy MM dd HH:mm:ss");
    }

    public static SimpleDateFormat get_format_yyyy_MM_dd_HH_mm(Context context) {//yyyy-MM-dd HH:mm
        return getNormalFormat(context, "yyyy MM dd HH:mm");
    }

    public static SimpleDateFormat get_format_yyyy_MMM_dd_HH_mm(Context context) {//yyyy-MMM-dd HH:mm
        return getNormalFormat(context, "yyyy MMM dd HH:mm");
    }

    public static SimpleDateFormat get_format_yyyy_MMM_dd(Context context) {//yyyy-MMM-dd
        return getNormalFormat(context, "yyyy MMM dd");
    }

    public static SimpleDateFormat get_format_MMM_dd_HH_mm(Context context) {//MMM-dd HH:mm
        return getNormalFormat(context, "MMM dd HH:mm");
    }

    public static SimpleDateFormat get_format_MMM_dd(Context context) {//MMM-dd
        return getNormalFormat(context, "MMM dd");
    }

    public static SimpleDateFormat get_format_yyyy_MM_dd(Context context) {//yyyy-MM-dd
        return getNormalFormat(context, "yyyy MM dd");
    }

    public static SimpleDateFormat get_format_yyyy_M_d(Context context) {//yyyy M-d
        return getNormalFormat(context, "yyyy M d");
    }

    public static SimpleDateFormat get_format_yyyy_MMM(Context context) {//yyyy-MMM
        return getNormalFormat(context, "yyyy MMM");
    }

    public static SimpleDateFormat get_format_HH_mm(Context context) {//HH:mm
        // Uses the locale pattern exactly as returned, without the comma and space cleanup done in
        // getNormalFormat.
        String strPattern = DateFormat.getBestDateTimePattern(MyApplication.getSystemLocal(), "HH:mm");
        return new SimpleDateFormat(strPattern, MyApplication.getSystemLocal());
    }

    public static SimpleDateFormat get_format_M_point_d(Context context) {//M.d
        Locale locale = MyApplication.getSystemLocal();
        // Normalizes '/' and '-' to '.', removes spaces and drops one trailing dot, e.g. "d/M"
        // gives "d.M" and "d.M." gives "d.M".
        String result = DateFormat.getBestDateTimePattern(locale, "M.d");
        //分隔符替换成.
        result = result.replace("/", ".");
        result = result.replace("-", ".");
        result = result.replace(" ", "");

        if (result.endsWith(".")) {
            result = result.substring(0, result.length() - 1);
        }
        return new SimpleDateFormat(result, locale);
    }

    public static SimpleDateFormat get_format_MM_slash_dd(Context context) {//MM/dd
        Locale locale = MyApplication.getSystemLocal();
        // Rewrites '-' and '.' separators to '/', e.g. "dd.MM" gives "dd/MM"; spaces and any other
        // literals are kept.
        String result = DateFormat.getBestDateTimePattern(locale, "MM/dd");
        //分隔符替换成/
        result = result.replace("-", "/");
        result = result.replace(".", "/");

        return new SimpleDateFormat(result, locale);
    }

    public static SimpleDateFormat get_format_birthday(Context context) {//yyyy/MM/dd
        Locale locale = MyApplication.getSystemLocal();
        // Applies the same separator rewrite to a full date, e.g. "dd.MM.yyyy" gives "dd/MM/yyyy".
        String result = DateFormat.getBestDateTimePattern(locale, "yyyy/MM/dd");
        //分隔符替换成/
        result = result.replace("-", "/");
        result = result.replace(".", "/");

        return new SimpleDateFormat(result, locale);
    }
}
