package com.garmetor.wristband.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.ui.main.SplashActivity;

import org.junit.Test;

/** Jobs 16, 18, 19 and 20: the account hub, changing the password, logging out. */
public class AccountJobTest extends AppTestBase {

    @Test
    public void changePasswordFromAccountHub() throws Exception {
        signIn("eve@example.com", "secret1");
        steps("rb_setting", "rl_settings", "section_item_account_manage");
        assertEquals(AccountActivity.class, app.current().getClass());
        assertNotNull(app.find("eve@example.com"));
        steps("item_modify_pwd", "edit_old_pwd=wrong11", "edit_new_pwd=secret2", "btn_commit");
        // A wrong old password is refused: the screen stays and the password is unchanged.
        assertEquals(ModifyPwdActivity.class, app.current().getClass());
        assertTrue(server.passwordIs("eve@example.com", "secret1"));
        steps("edit_old_pwd=secret1", "btn_commit");
        assertTrue(server.passwordIs("eve@example.com", "secret2"));
    }

    @Test
    public void logoutReturnsToSplashAndStaysLoggedOut() throws Exception {
        signIn("fay@example.com", "secret1");
        steps("rb_setting", "rl_settings", "btn_exit", "OK");
        assertEquals(SplashActivity.class, app.current().getClass());
        assertNotNull(app.find("Use directly"));
        launch();
        assertNotNull(app.find("Login"));
    }

    @Test
    public void deleteAccountAfterPasswordCheck() throws Exception {
        signIn("hal@example.com", "secret1");
        steps("rb_setting", "rl_settings", "section_item_account_manage", "item_delete_account", "OK",
                "edit_pwd=secret1", "btn_login", "OK");
        assertEquals(SplashActivity.class, app.current().getClass());
        assertNull(server.user("hal@example.com"));
    }
}
