package com.garmetor.wristband.app.ui.setting.device;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;

import org.robolectric.RuntimeEnvironment;

/** Band jobs start signed in with the stand-in band paired and the Device tab shown. */
public abstract class BandJobTestBase extends AppTestBase {

    protected static WristbandManager.Band band() {
        return WristbandApplication.getWristbandManager().band;
    }

    /** Signs in with Bluetooth on and its permissions granted, pairs the stand-in band as the pair screen does, opens the Device tab. */
    protected void connect(String account) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WristbandApplication.getWristbandManager().band = new WristbandManager.Band();
        signIn(account, "secret1");
        WristbandManager.Band band = band();
        MyApplication.getInstance().getUserComponent().provideDeviceRepository().connect(band.address, band.name);
        app.settle();
        steps("Device");
        if (app.find("Don't remind me") != null) steps("Don't remind me");
        assertTrue(WristbandApplication.getWristbandManager().isConnected());
    }

    /** A touch on the switch of a settings row. */
    protected void toggle(String row) throws Exception {
        CompoundButton s = ((SectionItem) app.find(row)).getSwitchView();
        s.setPressed(true);
        s.performClick();
        s.setPressed(false);
        app.settle();
    }

    /** A tap on an item of a shown list dialog. */
    protected void pick(String text) throws Exception {
        View v = app.find(text);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int pos = list.getPositionForView(v);
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        app.settle();
    }

    protected boolean switchOn(String row) {
        return ((SectionItem) app.find(row)).getSwitchView().isChecked();
    }

    protected String rowText(String row) {
        return ((SectionItem) app.find(row)).getTextView().getText().toString();
    }

}
