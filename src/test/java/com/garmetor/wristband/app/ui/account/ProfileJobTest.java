package com.garmetor.wristband.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.main.MainActivity;

import org.junit.Test;

/** Jobs 4, 11 and 13: the guest's first profile, and editing the profile later. */
public class ProfileJobTest extends AppTestBase {

    @Test
    public void useDirectlyFillsProfileThenOpensMain() throws Exception {
        launch("Sure", "Use directly");
        assertEquals(FillUserInfoActivity.class, app.current().getClass());
        steps("section_item_birthday", "OK", "section_item_height", "OK", "section_item_weight", "OK");
        // No nickname yet: the profile is not complete, so it cannot be sent.
        assertFalse(app.find("btn_commit").isEnabled());
        nickname("Guest Ann");
        steps("btn_commit");
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void editedNicknameReachesServer() throws Exception {
        signIn("dan@example.com", "secret1");
        steps("rb_setting", "rl_setting_avatar");
        assertEquals(EditUserInfoActivity.class, app.current().getClass());
        nickname("Danny");
        steps("back");
        assertEquals("Danny", server.user("dan@example.com").getString("nickName"));
    }

    /** Types a nickname on its screen and hands it back to the screen that asked, as the system does. */
    private void nickname(String name) throws Exception {
        Activity asking = app.current();
        steps("section_item_nickname", "edit_nick_name=" + name);
        Activity edit = app.current();
        assertEquals(EditNickNameActivity.class, edit.getClass());
        shadowOf(edit).clickMenuItem(R.id.menu_id_completed);
        Intent result = shadowOf(edit).getResultIntent();
        app.settle();
        shadowOf(asking).receiveResult(new Intent(asking, EditNickNameActivity.class), Activity.RESULT_OK, result);
        app.settle();
    }
}
