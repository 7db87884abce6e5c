package com.garmetor.wristband.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

/** Logging in with a password or a third-party account, and resetting a forgotten password. */
public class LoginJobTest extends AppTestBase {

    @Test
    public void loginWithPasswordOpensMain() throws Exception {
        signIn("ann@example.com", "secret1");
        assertEquals(MainActivity.class, app.current().getClass());
    }

    /** The platform icons show in zh-CN; a new platform account gets a server account and fills its profile first. */
    @Test
    @Config(qualifiers = "+zh-rCN")
    public void wechatSignInOpensProfileWithPlatformNickname() throws Exception {
        ShareSDK.getPlatform(SinaWeibo.NAME).failWith(new IllegalStateException("denied"));
        launch("btn_sure", "btn_login", "img_sina");
        // A refused authorisation leaves the user on the login screen.
        assertEquals(LoginActivity.class, app.current().getClass());
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("sex", 1);
        ShareSDK.getPlatform(Wechat.NAME).signInAs("wx-77", "Wei Ann", profile);
        steps("img_wechat");
        assertEquals(FillUserInfoActivity.class, app.current().getClass());
        assertNotNull(app.find("Wei Ann"));
    }

    @Test
    public void forgottenPasswordIsResetWithEmailCode() throws Exception {
        server.addUser("ivy@example.com", "secret1", true);
        launch("Sure", "Login", "tv_forget_pwd", "edit_user_name=nobody@example.com", "btn_send_auth_code");
        // No code goes to an address that has no account.
        assertNull(server.lastAuthCode("nobody@example.com"));
        steps("edit_user_name=ivy@example.com", "btn_send_auth_code", "edit_auth_code=000000", "edit_pwd=secret9",
                "btn_modify_password");
        // A wrong code leaves the password as it was.
        assertTrue(server.passwordIs("ivy@example.com", "secret1"));
        steps("edit_auth_code=" + server.lastAuthCode("ivy@example.com"), "btn_modify_password");
        assertTrue(server.passwordIs("ivy@example.com", "secret9"));
        steps("edit_user_name=ivy@example.com", "edit_pwd=secret9", "btn_login");
        assertEquals(MainActivity.class, app.current().getClass());
    }
}
