package com.garmetor.wristband.app.ui.account;

import static org.junit.Assert.assertEquals;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.ui.main.MainActivity;

import org.junit.Test;

public class LoginJobTest extends AppTestBase {

    @Test
    public void loginWithPasswordOpensMain() throws Exception {
        signIn("ann@example.com", "secret1");
        assertEquals(MainActivity.class, app.current().getClass());
    }
}
