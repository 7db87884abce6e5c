/*
 * Tests replacing the band's sport-mode push slot with a mode from the server. pickCycling
 * connects, optionally gives the band a push slot with byte 3, opens the Cycling category and taps
 * its first mode. When the slot exists, committing and confirming writes the mode's file under
 * slot byte 3 and keeps the connection. Without the slot, the commit button stays disabled.
 */
package com.garmetor.wristband.app.ui.setting.sportpush;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.garmetor.wristband.app.ui.setting.device.BandJobTestBase;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.bean.SportPush;

import org.junit.Test;

/** A sport-mode UI from the server replaces the one in the band's push slot. */
public class SportPushJobTest extends BandJobTestBase {

    /** Opens the sport modes of the ride category and picks the first. */
    private void pickCycling(String account, boolean bandHasSlot) throws Exception {
        connect(account);
        // The slot is added before the screens open, so the app sees it when the band is read.
        if (bandHasSlot) band().sportPushes.add(new SportPush((byte) 3));
        steps("item_sport_push", "Cycling");
        ((ViewGroup) app.find("recycler_view_item")).getChildAt(0).performClick();
        app.settle();
    }

    @Test
    public void pickedSportModeIsPushedAfterConfirming() throws Exception {
        pickCycling("sport1@example.com", true);
        steps("btn_commit", "OK");
        assertTrue(band().bins.get((byte) 3).endsWith("/sport_2.bin"));
        assertTrue(WristbandApplication.getWristbandManager().isConnected());
    }

    @Test
    public void bandWithoutASlotCannotTakeASportMode() throws Exception {
        pickCycling("sport2@example.com", false);
        assertFalse(app.find("btn_commit").isEnabled());
    }
}
