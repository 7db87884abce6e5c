package com.garmetor.wristband.app.ui.setting.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Device-tab settings (jobs 66-78): each choice reaches the band stand-in, and the screen shows what the band holds. */
public class BandSettingsJobTest extends AppTestBase {

    static WristbandManager.Band band() {
        return WristbandApplication.getWristbandManager().band;
    }

    /** Signs in with Bluetooth on and its permissions granted, pairs the stand-in band as the pair screen does, opens the Device tab. */
    static void connectBand(AppTestBase test) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WristbandApplication.getWristbandManager().band = new WristbandManager.Band();
    }

    void connect(String account) throws Exception {
        connectBand(this);
        signIn(account, "secret1");
        WristbandManager.Band band = band();
        MyApplication.getInstance().getUserComponent().provideDeviceRepository().connect(band.address, band.name);
        app.settle();
        steps("Device");
        if (app.find("Don't remind me") != null) steps("Don't remind me");
        assertTrue(WristbandApplication.getWristbandManager().isConnected());
    }

    /** A touch on the switch of a settings row. */
    void toggle(String row) throws Exception {
        CompoundButton s = ((SectionItem) app.find(row)).getSwitchView();
        s.setPressed(true);
        s.performClick();
        s.setPressed(false);
        app.settle();
    }

    /** A tap on an item of a shown list dialog. */
    void pick(String text) throws Exception {
        View v = app.find(text);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int pos = list.getPositionForView(v);
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        app.settle();
    }

    boolean switchOn(String row) {
        return ((SectionItem) app.find(row)).getSwitchView().isChecked();
    }

    String rowText(String row) {
        return ((SectionItem) app.find(row)).getTextView().getText().toString();
    }

    @Test
    public void sedentaryReminderReachesBandAndShowsOnReopen() throws Exception {
        connect("sed@example.com");
        steps("section_item_sedentary");
        assertEquals(SedentaryActivity.class, app.current().getClass());
        toggle("section_item_sedentary");
        assertTrue(band().config.sedentaryConfig.isEnable());
        steps("back");
        assertEquals("On", rowText("section_item_sedentary"));
        steps("section_item_sedentary");
        assertTrue(switchOn("section_item_sedentary"));
    }

    @Test
    public void wearHandHourStyleAndStrengthenTestReachBand() throws Exception {
        connect("hand@example.com");
        steps("section_item_wear_way");
        pick("Right hand");
        assertTrue(band().config.functionConfig.isFlagEnable(0));
        assertEquals("Right hand", rowText("section_item_wear_way"));
        steps("section_item_hour_style");
        pick("24-hour");
        assertFalse(band().config.functionConfig.isFlagEnable(2));
        toggle("section_item_strengthen_test");
        assertTrue(band().config.functionConfig.isFlagEnable(1));
        assertTrue(switchOn("section_item_strengthen_test"));
    }
}
