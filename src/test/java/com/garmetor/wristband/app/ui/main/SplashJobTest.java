/*
 * Robolectric tests that drive the app's launch flow: helpers inherited from AppTestBase (launch,
 * signIn, steps, app.find, app.settle) move between screens, and each test then checks which
 * activity is current or which views can be found. The tests cover four things: consent asked on
 * the first launch and skipped once someone has signed in, consent asked again after a decline,
 * the main screen's tabs replacing each other's content, and the user-agreement link opening its
 * page and returning to consent.
 */
package com.garmetor.wristband.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.account.PrivacyPolicyActivity;
import com.github.rennelio.tool.widget.WebViewWrapper;

import org.junit.Test;

/** The first screen the launcher routes to, the consent gate, the policy pages it links, the main screen's tabs. */
public class SplashJobTest extends AppTestBase {

    @Test
    public void launchAsksConsentFirstAndLaterGoesStraightToMain() throws Exception {
        // With nobody signed in, a plain launch lands on the consent screen, AuthPoliceActivity.
        launch();
        assertEquals(AuthPoliceActivity.class, app.current().getClass());
        signIn("gus@example.com", "secret1");
        assertEquals(MainActivity.class, app.current().getClass());
        // The second launch in the same test skips consent and goes straight to MainActivity, so
        // the earlier sign-in must be remembered across launches.
        launch();
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void declinedConsentIsAskedAgain() throws Exception {
        // Declining with Cancel leaves the consent screen current instead of closing it.
        launch("Cancel");
        assertEquals(AuthPoliceActivity.class, app.current().getClass());
        // Agreeing returns to SplashActivity, which now offers the "Use directly" choice.
        steps("Sure");
        assertEquals(SplashActivity.class, app.current().getClass());
        assertNotNull(app.find("Use directly"));
    }

    @Test
    public void mainTabsEachShowTheirOwnContent() throws Exception {
        // signIn returns the account id, which the nickname check further down needs.
        long id = signIn("tab@example.com", "secret1");
        assertNotNull(app.find("tv_current_step_count"));
        steps("rb_device");
        assertNotNull(app.find("ll_add_device"));
        // A null result shows that the Home tab's step count can no longer be found once the
        // Device tab is shown.
        assertNull(app.find("tv_current_step_count"));
        steps("rb_setting");
        // The default nickname is "User" followed by the account id, e.g. id 42 shows "User42".
        assertEquals("User" + id, ((TextView) app.find("tv_nick_name")).getText().toString());
        assertNull(app.find("ll_add_device"));
        // Back leaves for the phone's home screen; the main screen stays as it was.
        app.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back starts an activity in the home category instead of finishing the main screen.
        assertTrue(shadowOf(app.current()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(app.current().isFinishing());
    }

    @Test
    public void userAgreementLinkShowsItsPageAndCancelReturnsToConsent() throws Exception {
        launch();
        TextView text = (TextView) app.find("tv_app_des2");
        // The test depends on span order: the second clickable span of the consent text is the
        // user-agreement link.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[1].onClick(text);
        // The link starts an activity; settling lets it come up before the class check.
        app.settle();
        assertEquals(PrivacyPolicyActivity.class, app.current().getClass());
        // Offline the page only fails to load; the screen asks for the agreement's address.
        assertEquals("https://cdn.example/oss/static/app/user-agreement/index_en.html",
                shadowOf(((WebViewWrapper) app.find("web_view_wrapper")).getWebView()).getLastLoadedUrl());
        // The open-in-browser menu item hands the same agreement address to an ACTION_VIEW intent.
        shadowOf(app.current()).clickMenuItem(R.id.menu_open_browser);
        Intent browser = shadowOf(app.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://cdn.example/oss/static/app/user-agreement/index_en.html", browser.getDataString());
        // Cancel closes the policy page and lands back on the consent screen.
        steps("btn_cancel");
        assertEquals(AuthPoliceActivity.class, app.current().getClass());
    }
}
