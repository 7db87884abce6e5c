/*
 * Tests pushing a server game skin onto a band whose game slots are seeded by the test.
 * openSkinsOfBlocks connects, adds two GameSpace entries to the band, opens the Blocks game and
 * confirms its description. The tests then work with the rows of recycler_view through item. In
 * the first test, slot 2 is large enough, so the second skin is pushed and lands under slot byte
 * 1. In the second test, slot 2 has size 0, so no skin is offered. The band is then taken out of
 * range and disconnected, and the push fails with a toast, writes nothing, and leaves the button
 * usable.
 */
package com.garmetor.wristband.app.ui.setting.game.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.garmetor.wristband.app.ui.setting.HardwareUpdateActivity;
import com.garmetor.wristband.app.ui.setting.device.BandJobTestBase;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.bean.GameSpace;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A game skin from the server is pushed into a game slot of the band. */
public class GamePushJobTest extends BandJobTestBase {

    /** The band holds the Blocks game with skin 1 in slot 1 (100 KB) and an unknown game in slot 2 of the given size. */
    private void openSkinsOfBlocks(String account, int slot2Kb) throws Exception {
        connect(account);
        // The slots must exist before the screen opens, because the skin list is built from what
        // the band reports.
        band().gameSpaces.add(new GameSpace(1, 1, (byte) 1, 100));
        band().gameSpaces.add(new GameSpace(2, 1, (byte) 2, slot2Kb));
        steps("item_game_push", "Blocks");
        // Checking the description makes sure the Blocks page is showing before any test reads its
        // rows.
        assertEquals("Clear the falling blocks", text("tv_game_description"));
    }

    /** Item i of the top-most shown list with that id. */
    private View item(String list, int i) {
        // getChildAt indexes the attached child views, so i counts rows on screen rather than
        // adapter positions.
        return ((ViewGroup) app.find(list)).getChildAt(i);
    }

    private String text(String id) {
        return ((android.widget.TextView) app.find(id)).getText().toString();
    }

    @Test
    public void skinIsPushedIntoTheChosenSlot() throws Exception {
        openSkinsOfBlocks("game1@example.com", 100);
        // Row 0 is the skin already on the band, and it carries the tv_exist marker.
        assertTrue(item("recycler_view", 0).findViewById(com.garmetor.wristband.app.R.id.tv_exist).isShown());
        item("recycler_view", 1).performClick();
        app.settle();
        // After the skin is picked, the Blocks entry and then the upgrade button start the push.
        steps("Blocks", "upgrade_view");
        // The pushed file is stored under slot byte 1.
        assertTrue(band().bins.get((byte) 1).endsWith("/game_1_2.bin"));
        assertEquals("Synced", text("upgrade_view"));
        // The band stays connected after a successful push.
        assertTrue(WristbandApplication.getWristbandManager().isConnected());
    }

    @Test
    public void skinOnTheBandOrTooBigForASlotIsNotOfferedAndALostBandFailsThePush() throws Exception {
        // A size of 0 for slot 2 leaves no room for the second skin.
        openSkinsOfBlocks("game2@example.com", 0);
        // The skin already on the band has no click listener, so it cannot be picked.
        assertFalse(item("recycler_view", 0).hasOnClickListeners());
        item("recycler_view", 1).performClick();
        app.settle();
        // Even after a click and a settle, row 1 still has no click listener, so the oversized
        // skin is not offered.
        assertFalse(item("recycler_view", 1).hasOnClickListeners());
        steps("Blocks");
        // The band is out of range and the manager is closed before the upgrade starts, so the
        // push has no band to reach.
        band().inRange = false;
        WristbandApplication.getWristbandManager().close();
        steps("upgrade_view");
        assertEquals(HardwareUpdateActivity.getDfuToastError(app.current(), 2, 3), ShadowToast.getTextOfLatestToast());
        // A failed push leaves slot 1 empty, and re-enabling the button below allows a retry.
        assertNull(band().bins.get((byte) 1));
        assertTrue(app.find("upgrade_view").isEnabled());
    }
}
