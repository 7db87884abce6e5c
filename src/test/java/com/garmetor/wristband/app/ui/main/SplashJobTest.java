package com.garmetor.wristband.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.garmetor.wristband.app.AppTestBase;

import org.junit.Test;

/** Jobs 1 and 2: the first screen the launcher routes to, and the consent gate. */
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
}
