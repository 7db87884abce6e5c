package com.garmetor.wristband.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garmetor.wristband.app.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Registering by phone number and SMS code (zh-CN), or by email address (elsewhere). */
public class RegisterJobTest extends AppTestBase {

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void phoneRegistrationNeedsTheSmsCode() throws Exception {
        server.addUser("+86 13800000001", "secret1", true);
        launch("btn_sure", "btn_register", "edit_user_name=13800000001", "btn_send_auth_code");
        assertEquals(PhoneRegisterActivity.class, app.current().getClass());
        // A number that already has an account gets no code.
        assertNull(server.lastAuthCode("+86 13800000001"));
        steps("edit_user_name=13800000002", "btn_send_auth_code", "edit_pwd=secret1", "edit_auth_code=000000", "btn_register");
        // A wrong code registers nothing.
        assertNull(server.user("+86 13800000002"));
        steps("edit_auth_code=" + server.lastAuthCode("+86 13800000002"), "btn_register");
        assertEquals(FillUserInfoActivity.class, app.current().getClass());
        assertTrue(server.passwordIs("+86 13800000002", "secret1"));
    }

    /** This build asks no code for an email (the code row is only for another flavour). */
    @Test
    public void emailRegistrationOpensProfile() throws Exception {
        launch("Sure", "Register", "edit_user_name=joy@example.com", "edit_pwd=abcde");
        assertEquals(EmailRegisterActivity.class, app.current().getClass());
        // Passwords are 6 to 16 characters.
        assertFalse(app.find("btn_register").isEnabled());
        steps("edit_pwd=abcdef", "btn_register");
        assertEquals(FillUserInfoActivity.class, app.current().getClass());
        assertTrue(server.passwordIs("joy@example.com", "abcdef"));
    }
}
