package com.garmetor.wristband.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.garmetor.wristband.app.ui.main.AuthPoliceActivity;
import com.garmetor.wristband.app.ui.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its launcher entry as a user's tap would start it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherAsksForConsentFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Launcher launcher = new Launcher();
        launcher.open(launch);
        launcher.settle();
        // Nothing agreed yet on a fresh install: the splash hands over to the consent screen.
        assertEquals(AuthPoliceActivity.class, launcher.current().getClass());
    }
}
