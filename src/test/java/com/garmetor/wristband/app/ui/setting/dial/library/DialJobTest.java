/*
 * Runs Robolectric tests of the device tab's dial entry against a signed-in user with a connected
 * band. The first test walks from the dial library into the Classic dial and its upgrade button,
 * then checks which file reached the band and that the screen stayed on the library. The second
 * test checks that the dial entry is enabled while the band is connected and becomes disabled once
 * the wristband manager is closed. Each test uses its own account.
 */
package com.garmetor.wristband.app.ui.setting.dial.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;

import org.junit.Before;
import org.junit.Test;

/** The dial library, from the device tab, installs a dial from the server on the band. */
public class DialJobTest extends AppTestBase {

    @Before
    public void freshBand() {
        // The connect steps run only after the Bluetooth adapter reports as enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    private WristbandManager.Band signInWithBand(String account) throws Exception {
        signIn(account, "secret12");
        // The returned band lets a test read what the app wrote to it.
        return connectBand().band;
    }

    @Test
    public void installADialFromTheLibrary() throws Exception {
        WristbandManager.Band band = signInWithBand("dial1@example.com");
        steps("Device", "section_item_dial", "Classic", "upgrade_view");
        // The installed file is looked up by the slot byte it was written under.
        assertTrue(band.bins.get((byte) 0).endsWith("/dial_1001.bin"));
        assertEquals(DialLibraryActivity.class, app.current().getClass());
    }

    @Test
    public void bandNotConnectedDisablesTheDialLibrary() throws Exception {
        signInWithBand("dial2@example.com");
        steps("Device");
        assertTrue(app.find("section_item_dial").isEnabled());
        WristbandApplication.getWristbandManager().close();
        // Settling lets the device screen react to the closed connection before the entry is
        // checked again.
        app.settle();
        assertFalse(app.find("section_item_dial").isEnabled());
    }
}
