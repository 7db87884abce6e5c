package com.garmetor.wristband.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.ui.main.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The account hub, binding an email, changing the password, deleting, logging out, an expired session. */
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
        // As after logout, the splash offers the guest mode again.
        assertNotNull(app.find("Use directly"));
    }

    @Test
    public void bindNewEmailWithTheCodeTheServerSent() throws Exception {
        server.addUser("kim@example.com", "secret1", false);
        signIn("ivy@example.com", "secret1");
        steps("rb_setting", "rl_settings", "section_item_account_manage", "item_email",
                "edit_user_name=kim@example.com", "btn_send_auth_code");
        // An email another account holds gets no code.
        assertEquals(BindAccountActivity.class, app.current().getClass());
        assertNull(server.lastAuthCode("kim@example.com"));
        steps("edit_user_name=ivy.new@example.com", "btn_send_auth_code", "edit_auth_code=1", "btn_commit");
        // A wrong code is refused: the account keeps its email.
        assertNotNull(server.user("ivy@example.com"));
        steps("edit_auth_code=" + code("ivy.new@example.com"), "btn_commit");
        assertNull(server.user("ivy@example.com"));
        assertNotNull(server.user("ivy.new@example.com"));
        assertEquals(AccountActivity.class, app.current().getClass());
        assertNotNull(app.find("ivy.new@example.com"));
    }

    /** The phone row is offered in China only; the number goes to the server with its country code. */
    @Test
    @Config(qualifiers = "+zh-rCN")
    public void bindMainlandPhoneNumber() throws Exception {
        signIn("lee@example.com", "secret1");
        steps("rb_setting", "rl_settings", "section_item_account_manage", "item_phone", "edit_user_name=2381234567");
        assertFalse(app.find("btn_send_auth_code").isEnabled());
        steps("edit_user_name=13812345678", "btn_send_auth_code");
        steps("edit_auth_code=" + code("+86 13812345678"), "btn_commit");
        assertEquals("lee@example.com", server.user("+86 13812345678").getString("email"));
        assertNotNull(app.find("+86 13812345678"));
    }

    @Test
    public void expiredAccessTokenIsRefreshed() throws Exception {
        signIn("jon@example.com", "secret1");
        steps("rb_setting", "rl_settings", "section_item_account_manage", "item_modify_pwd",
                "edit_old_pwd=secret1", "edit_new_pwd=secret2");
        // The server refuses the app's access token from now on: the app refreshes it and sends again.
        server.expireAccessTokens();
        steps("btn_commit");
        assertTrue(server.passwordIs("jon@example.com", "secret2"));
        app.settle(); // the success prompt closes the screen
        assertEquals(AccountActivity.class, app.current().getClass());
    }

    @Test
    public void expiredSessionSendsTheUserBackToLogin() throws Exception {
        signIn("kit@example.com", "secret1");
        steps("rb_setting", "rl_settings", "section_item_account_manage", "item_modify_pwd",
                "edit_old_pwd=secret1", "edit_new_pwd=secret2");
        server.expireSessions();
        steps("btn_commit");
        assertTrue(server.passwordIs("kit@example.com", "secret1"));
        assertEquals(SplashActivity.class, app.current().getClass());
        assertNotNull(app.find("Login"));
        launch();
        assertNotNull(app.find("Login"));
    }

    /** The code the server sent, once its answer is in (the machine may be slow). */
    private String code(String account) throws Exception {
        for (int i = 0; i < 10 && server.lastAuthCode(account) == null; i++) app.settle();
        return server.lastAuthCode(account);
    }
}
