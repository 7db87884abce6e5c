package com.garmetor.wristband.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.garmetor.wristband.app.AppTestBase;

import org.junit.Test;

/** Jobs 1, 2 and 12: the first screen the launcher routes to, the consent gate, the main screen's tabs. */
public class SplashJobTest extends AppTestBase {

    @Test
    public void launchAsksConsentFirstAndLaterGoesStraightToMain() throws Exception {
        launch();
        assertEquals(AuthPoliceActivity.class, app.current().getClass());
        signIn("gus@example.com", "secret1");
        assertEquals(MainActivity.class, app.current().getClass());
        launch();
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void declinedConsentIsAskedAgain() throws Exception {
        launch("Cancel");
        assertEquals(AuthPoliceActivity.class, app.current().getClass());
        steps("Sure");
        assertEquals(SplashActivity.class, app.current().getClass());
        assertNotNull(app.find("Use directly"));
    }

    @Test
    public void mainTabsEachShowTheirOwnContent() throws Exception {
        long id = signIn("tab@example.com", "secret1");
        assertNotNull(app.find("tv_current_step_count"));
        steps("rb_device");
        assertNotNull(app.find("ll_add_device"));
        assertNull(app.find("tv_current_step_count"));
        steps("rb_setting");
        assertEquals("User" + id, ((TextView) app.find("tv_nick_name")).getText().toString());
        assertNull(app.find("ll_add_device"));
        // Back leaves for the phone's home screen; the main screen stays as it was.
        app.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(app.current()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(app.current().isFinishing());
    }
}
