package com.garmetor.wristband.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.garmetor.wristband.app.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The band's steps linked to WeChat Sports from the Mine tab; permissions explained, then asked. */
public class HealthPlatformJobTest extends AppTestBase {

    /** Runs the app until it starts an activity the host doesn't follow (another app's link). */
    private Intent nextOutsideIntent() throws Exception {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(app.current()).getNextStartedActivity();
            if (next != null) return next;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return null;
    }

    private static void installWeChat() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.tencent.mm";
        info.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(main, info);
    }

    /** The main screen explains why it needs nearby-devices access before the system asks for it. */
    @Test
    public void permissionExplainedBeforeAsked() throws Exception {
        signIn("perm@example.com", "secret1");
        assertNotNull(app.find("Permissions"));
        assertNotNull(app.find("Nearby devices access is needed to connect the band"));
        assertEquals(null, shadowOf(app.current()).getLastRequestedPermission());
        steps("OK");
        assertTrue(java.util.Arrays.asList(shadowOf(app.current()).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.BLUETOOTH_CONNECT));
    }

    /** The harmless mistake of WeChat not installed: no link is asked for then. */
    @Test
    public void linkStepsToWeChatSports() throws Exception {
        long id = pairBand("wx@example.com", "secret1");
        steps("rb_setting");
        steps("section_item_wechat");
        assertEquals("The app is not installed", ShadowToast.getTextOfLatestToast());

        installWeChat();
        app.act("section_item_wechat");
        Intent link = nextOutsideIntent();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("weixin://dl/business/?t=wxsport_" + id + ".html", link.getDataString());
    }
}
