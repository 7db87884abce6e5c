package com.garmetor.wristband.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.garmetor.wristband.server.AppServer;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;
import com.permissionx.guolindev.request.PermissionBuilder;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job tests start the app from its launcher under Robolectric, against the server stand-in on
 * 127.0.0.1 (the band stand-in is in the SDK stand-in), and act on its screens through {@link Launcher}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public abstract class AppTestBase {

    protected static AppServer server;
    protected final Launcher app = new Launcher();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        System.setProperty("wristband.api.url", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    /** Opens the launcher entry and follows the app; then takes each step (see {@link Launcher#act}). */
    /**
     * Each test's app starts as a new process would: a new SDK stand-in (a new band), since the one of an
     * earlier test still has that test's subscribers, and no permission request in flight (PermissionX
     * ignores requests while an earlier test's one is unanswered), and WorkManager started anew on this app in
     * the app's own (default) process, where it runs work.
     */
    @Before
    public void newProcess() {
        ReflectionHelpers.setStaticField(WristbandApplication.class, "sWristbandManager", null);
        ReflectionHelpers.setStaticField(PermissionBuilder.class, "inRequestFlow", false);
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        Context app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName(); // as the system's package parser sets it
    }

    protected void launch(String... steps) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        app.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        app.settle();
        steps(steps);
    }

    protected void steps(String... steps) throws Exception {
        for (String step : steps) {
            app.act(step);
            app.settle();
        }
    }

    /** An account with a profile on the server, logged in from the splash screen: the app ends on its main screen. */
    protected long signIn(String account, String password) throws Exception {
        long id = server.addUser(account, password, true);
        launch("Sure", "Login", "edit_user_name=" + account, "edit_pwd=" + password, "btn_login");
        return id;
    }

    /**
     * Bluetooth on and its permissions granted, an account signed in, and the stand-in band paired from the
     * Device tab (add device, search, connect): the app ends on the Device tab with the band connected.
     */
    protected long pairBand(String account, String password) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        long id = signIn(account, password);
        steps("rb_device", "ll_add_device", "btn_action", "btn_connect");
        return id;
    }

    /** A new stand-in band, connected through the app's device repository as a pairing leaves it. */
    protected WristbandManager connectBand() throws Exception {
        WristbandManager wm = WristbandApplication.getWristbandManager();
        wm.band = new WristbandManager.Band();
        MyApplication.getInstance().getUserComponent().provideDeviceRepository().connect(wm.band.address, wm.band.name);
        app.settle();
        assertTrue(wm.isConnected());
        return wm;
    }
}
