/*
 * Robolectric tests of the Mine tab's settings screens, checked through shown views, toasts, the
 * server's stored config and the fields of WristbandManager.Band. Tests that need no band sign in
 * through mine, which also opens the Mine tab. Tests that need one use connectBand, which installs
 * a new Band, signs in, connects it and records the account id in userId. findView, dialogView and
 * pick reach views inside nested layouts, a shown DialogFragment and list dialogs. await settles
 * repeatedly for screens that wait on a server answer. The server keeps its state for the whole
 * class, so a test that changes the app version sets it back.
 */
package com.garmetor.wristband.app.ui.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.ui.main.MainActivity;
import com.garmetor.wristband.app.util.AppAssistOptions;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;
import com.github.rennelio.wheelview.WheelView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's settings, about, background run, updates, firmware, feedback, FAQ and assist options. */
public class SettingsJobTest extends AppTestBase {

    /**
     * The cast fails if the view is missing or is not a TextView, so a wrong id fails loudly.
     */
    private String text(String name) {
        return ((TextView) app.find(name)).getText().toString();
    }

    private long mine(String account) throws Exception {
        long id = signIn(account, "secret1");
        steps("rb_setting");
        // The reminder prompt may or may not appear; tapping it only when found lets the tests
        // work either way.
        if (app.find("Don't remind me") != null) steps("Don't remind me");
        return id;
    }

    /**
     * Set only by connectBand; tests that use mine take the id from its return value instead.
     */
    private long userId;

    /** Bluetooth on and allowed, the stand-in band connected as the pair screen leaves it. */
    private WristbandManager.Band connectBand(String account) throws Exception {
        // Both Bluetooth and location permissions are granted and the adapter is switched on so
        // the connect below can proceed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WristbandManager.Band band = new WristbandManager.Band();
        // Replacing the manager's band before sign-in gives every test a band with no leftover
        // alarms, firmware or owner, and the connect below then targets this band's address and
        // name.
        WristbandApplication.getWristbandManager().band = band;
        userId = signIn(account, "secret1");
        // The connect goes straight through the device repository instead of driving the pair
        // screen.
        MyApplication.getInstance().getUserComponent().provideDeviceRepository().connect(band.address, band.name);
        app.settle();
        if (app.find("Don't remind me") != null) steps("Don't remind me");
        // Fails early here if the connect did not take, so later failures point at the feature
        // under test.
        assertTrue(WristbandApplication.getWristbandManager().isConnected());
        return band;
    }

    /**
     * Depth-first in child order, counting the root itself; returns the first view of the type, or
     * null when none exists.
     */
    private static <T extends View> T findView(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = findView(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Only support fragments of the current activity are searched; returns the decor view of the
     * first DialogFragment with a live dialog, or null when none is shown.
     */
    private View dialogView() {
        List<Fragment> fragments = ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** A tap on an item of a shown list dialog. */
    private void pick(String text) {
        // The text must sit inside an AdapterView: the loop climbs to the row that is a direct
        // child of the list, because getPositionForView and performItemClick work on that row.
        View v = app.find(text);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int pos = list.getPositionForView(v);
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
    }

    /** Lets the app run until it shows the screen (a server answer may take longer than one settle). */
    private void await(Class<? extends Activity> screen) throws Exception {
        // At most ten settles; the failure message is the simple name of the current activity,
        // showing where the flow stopped.
        for (int i = 0; i < 10 && !screen.isInstance(app.current()); i++) app.settle();
        assertTrue(app.current().getClass().getSimpleName(), screen.isInstance(app.current()));
    }

    private String toast() {
        // Null when no toast has been shown yet.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void settingsOpenFromMineTabAndLeadToAboutAndBgRun() throws Exception {
        mine("set106@example.com");
        steps("rl_settings");
        assertTrue(app.current() instanceof SettingsActivity);
        assertTrue(app.find("btn_exit").isShown());
        steps("section_item_about");
        assertTrue(app.current() instanceof AboutActivity);
        steps("back", "section_item_bg_run_settings");
        assertTrue(app.current().getClass().getSimpleName().equals("BgRunSettingsActivity"));
    }

    @Test
    public void chosenUnitsReachTheServer() throws Exception {
        long id = mine("unit107@example.com");
        // Opening the unit page, then picking imperial length and imperial weight; the server
        // stores 1 for imperial in each field.
        steps("section_item_usual_unit", "section_item_unit_length_imperial", "section_item_unit_weight_imperial");
        JSONObject unit = server.config(id, "unit");
        assertEquals(1, unit.getIntValue("lengthUnit"));
        assertEquals(1, unit.getIntValue("weightUnit"));
    }

    @Test
    public void savedStepGoalReachesServerAndBand() throws Exception {
        WristbandManager.Band band = connectBand("goal108@example.com");
        long id = userId;
        steps("rb_setting", "section_item_exercise_target", "layout_step");
        WheelView wheel = findView(dialogView(), WheelView.class);
        // Moving four items past the current one must land on 12000, so this ties the test to the
        // wheel's starting value and spacing.
        wheel.setCurrentItem(wheel.getCurrentItem() + 4);
        steps("OK");
        assertEquals("12000", text("tv_step_value"));
        // A single save sends the target to both the server and the band, then returns to
        // MainActivity.
        steps("menu_id_save");
        assertEquals(12000, server.config(id, "target").getIntValue("stepTarget"));
        assertEquals(12000, band.stepTarget);
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        mine("about109@example.com");
        steps("rl_settings", "section_item_about");
        assertEquals("Version 1.0.9", text("tv_version"));
    }

    @Test
    public void bgRunOpensTheSystemBatteryPageOrFallsBackToSettings() throws Exception {
        mine("bg110@example.com");
        steps("rl_settings", "section_item_bg_run_settings");
        // No activity yet resolves the battery-optimization intent, so the button falls back to
        // the general settings page.
        app.act("btn_battery_optimization");
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(app.current()).getNextStartedActivity().getAction());
        android.content.pm.ResolveInfo page = new android.content.pm.ResolveInfo();
        page.activityInfo = new android.content.pm.ActivityInfo();
        page.activityInfo.packageName = "com.android.settings";
        page.activityInfo.name = "BatteryPage";
        // Registering a resolver for the battery-optimization intent makes the second tap launch
        // it directly.
        shadowOf(app.current().getPackageManager()).addResolveInfoForIntent(
                new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), page);
        app.act("btn_battery_optimization");
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(app.current()).getNextStartedActivity().getAction());
    }

    @Test
    public void newerAppVersionIsOfferedAndDownloaded() throws Exception {
        mine("upd111@example.com");
        steps("rl_settings", "rl_version_update");
        // The server starts at 1.0.0, which is not newer than the app's 1.0.9, so only a toast
        // appears.
        assertEquals("Already the latest version", toast());
        server.setAppVersion("1.1.0");
        steps("rl_version_update");
        await(AppUpdateActivity.class);
        assertEquals("1.1.0", text("tv_latest_version"));
        steps("btn_upgrade");
        // Exactly one .apk must land in the app's external Download directory; ISO-8859-1 maps
        // each byte to one character, so the prefix check works on raw bytes.
        File[] files = app.current().getExternalFilesDir("Download").listFiles((d, n) -> n.endsWith(".apk"));
        assertEquals(1, files.length);
        assertTrue(new String(Files.readAllBytes(files[0].toPath()), "ISO-8859-1").startsWith("APK-1.1.0"));
        // The upgrade button is enabled again after the download.
        assertTrue(app.find("btn_upgrade").isEnabled());
    }

    @Test
    public void appVersionWithATwoDigitPartIsNewer() throws Exception {
        mine("upd111b@example.com");
        // A part-by-part numeric comparison makes 1.0.10 newer than 1.0.9 (10 > 9), although as
        // plain strings "1.0.10" sorts before "1.0.9".
        server.setAppVersion("1.0.10");
        steps("rl_settings", "rl_version_update");
        await(AppUpdateActivity.class);
        assertEquals("1.0.10", text("tv_latest_version"));
        // The server stand-in serves the whole class: back to the version it starts with.
        server.setAppVersion("1.0.0");
    }

    @Test
    public void newerFirmwareIsPushedToTheBand() throws Exception {
        WristbandManager.Band band = connectBand("fw112@example.com");
        String raw = band.config.getWristbandVersion().getRawVersion();
        // Keeps the first 16 characters and everything from index 28, and replaces the 12
        // characters between them; the raw version must be at least 28 characters long.
        String newer = raw.substring(0, 16) + "000000000200" + raw.substring(28);
        server.addFirmware(raw.substring(0, 16), newer, "P");
        steps("rb_device", "rl_device_version");
        await(HardwareUpdateActivity.class);
        steps("btn_upgrade");
        assertNotNull(band.firmware);
        // The band is handed a file whose name ends with fw- plus the newer version and .bin.
        assertTrue(band.firmware.endsWith("fw-" + newer + ".bin"));
    }

    @Test
    public void firmwareUpdateWithBandGoneSaysDisconnected() throws Exception {
        WristbandManager.Band band = connectBand("fw112b@example.com");
        String raw = band.config.getWristbandVersion().getRawVersion();
        server.addFirmware(raw.substring(0, 16), raw.substring(0, 16) + "000000000200" + raw.substring(28), "P");
        steps("rb_device", "rl_device_version");
        await(HardwareUpdateActivity.class);
        band.inRange = false;
        WristbandApplication.getWristbandManager().close();
        // The band is out of range and the manager closed, so the tap writes no firmware, shows
        // "Disconnected" and leaves the button enabled for a retry.
        steps("btn_upgrade");
        assertNull(band.firmware);
        assertEquals("Disconnected", toast());
        assertTrue(app.find("btn_upgrade").isEnabled());
    }

    @Test
    public void feedbackWithTextAndScreenshotReachesServer() throws Exception {
        mine("fb113@example.com");
        // The id=text entries fill the contact and content fields.
        steps("section_item_feedback", "edit_feedback_contact=fb113@example.com", "edit_feedback_content=Band loses steps");
        steps("img_feedback_img00");
        pick(app.current().getString(com.garmetor.wristband.app.R.string.get_photo_choose));
        // The photo choice starts an activity for a result; a small file with PNG signature bytes
        // is fed back as its RESULT_OK answer, and settling lets the screen take it in.
        Intent request = shadowOf(app.current()).peekNextStartedActivityForResult().intent;
        File shot = new File(app.current().getCacheDir(), "shot.png");
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(app.current()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        app.settle();
        // The counter reads as images chosen out of a limit of four.
        assertEquals("1/4", text("tv_feedback_img_limit_tips"));
        steps("btn_feedback_commit");
        List<JSONObject> feedbacks = server.feedbacks();
        assertEquals(1, feedbacks.size());
        // The screenshot is uploaded first, and the feedback carries its server path.
        assertTrue(feedbacks.get(0).getString("images").contains("/files/upload/"));
        assertEquals("1.0.9", feedbacks.get(0).getString("appVersion"));
        assertEquals("Band loses steps", feedbacks.get(0).getString("text"));
    }

    @Test
    public void feedbackNeedsAValidEmail() throws Exception {
        mine("fb113b@example.com");
        // Commit is enabled only with a valid email and non-blank content; whitespace-only content
        // disables it again.
        steps("section_item_feedback", "edit_feedback_content=Band loses steps", "edit_feedback_contact=not-an-email");
        assertFalse(app.find("btn_feedback_commit").isEnabled());
        steps("edit_feedback_contact=a@b.com");
        assertTrue(app.find("btn_feedback_commit").isEnabled());
        steps("edit_feedback_content=  ");
        assertFalse(app.find("btn_feedback_commit").isEnabled());
    }

    @Test
    public void faqLoadsTheGuidePage() throws Exception {
        mine("faq114@example.com");
        steps("section_item_faq");
        WebView web = findView(app.current().getWindow().getDecorView(), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the path part is checked, because the part after "index_" varies.
        assertTrue(url, url.contains("/faq/index_"));
    }

    @Test
    public void avatarTapsRevealAssistOptionsWhoseLocalDfuOpensFirmwareScreen() throws Exception {
        connectBand("as115@example.com");
        steps("rb_setting");
        assertNull(app.find("section_item_assist"));
        // Six avatar taps, 100 ms apart, reveal the hidden assist section.
        for (int i = 0; i < 6; i++) {
            app.act("img_avatar");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        app.settle();
        steps("section_item_assist");
        assertTrue(app.current() instanceof AppAssistOptionsActivity);
        CompoundButton dfu = ((SectionItem) app.find("section_item_local_dfu")).getSwitchView();
        // The switch is marked pressed before the click, as a user's touch would leave it.
        dfu.setPressed(true);
        dfu.performClick();
        app.settle();
        // The choice is kept in AppAssistOptions, not only in the switch's state.
        assertTrue(AppAssistOptions.isLocalDfu());
        steps("back", "rb_device", "rl_device_version");
        // With local DFU on, the device version row leads to the firmware screen.
        await(HardwareUpdateActivity.class);
    }
}
