package com.garmetor.wristband.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.ui.main.MainActivity;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.bean.config.BloodPressureConfig;
import com.garmetor.wristband2.bean.config.WarnBloodPressureConfig;
import com.github.rennelio.wheelview.WheelView;

import org.junit.Test;

/** The guest's first profile, the guest signing in, editing the profile, the ID, the blood-pressure reference. */
public class ProfileJobTest extends AppTestBase {

    @Test
    public void useDirectlyFillsProfileThenOpensMain() throws Exception {
        launch("Sure", "Use directly");
        assertEquals(FillUserInfoActivity.class, app.current().getClass());
        steps("section_item_birthday", "OK", "section_item_height");
        // No height yet: the picker's current value is its first item, below two empty slots, and still shows.
        WheelView wheel = (WheelView) app.find("wheel_view");
        assertTrue(wheel.getChildAt(wheel.getChildCount() / 2).getHeight() > 0);
        steps("OK", "section_item_weight", "OK");
        // No nickname yet: the profile is not complete, so it cannot be sent.
        assertFalse(app.find("btn_commit").isEnabled());
        nickname("Guest Ann");
        steps("btn_commit");
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void guestLogsInToRealAccountFromMineTab() throws Exception {
        long id = server.addUser("kim@example.com", "secret1", true);
        launch("Sure", "Use directly", "section_item_birthday", "OK", "section_item_height", "OK", "section_item_weight", "OK");
        nickname("Guest Kim");
        steps("btn_commit", "rb_setting", "btn_login_register", "Register");
        assertEquals(LoginRegisterActivity.class, app.current().getClass());
        // The register tab shows the email form (not zh-CN), the login tab the login form.
        assertNotNull(app.find("btn_register"));
        steps("rb_login", "edit_user_name=kim@example.com", "edit_pwd=secret1", "btn_login", "rb_setting");
        assertEquals(MainActivity.class, app.current().getClass());
        assertNull(app.find("btn_login_register"));
        assertNotNull(app.find("User" + id));
    }

    @Test
    public void editedNicknameReachesServer() throws Exception {
        signIn("dan@example.com", "secret1");
        steps("rb_setting", "rl_setting_avatar");
        assertEquals(EditUserInfoActivity.class, app.current().getClass());
        // No band that measures blood pressure: no reference rows to set.
        assertNull(app.find("section_item_bp_private"));
        nickname("Danny");
        steps("back");
        assertEquals("Danny", server.user("dan@example.com").getString("nickName"));
    }

    @Test
    public void identityIdIsCheckedThenSetOnce() throws Exception {
        signIn("ida@example.com", "secret1");
        steps("rb_setting", "rl_setting_avatar");
        Activity profile = app.current();
        steps("section_item_id", "edit_id=ab 1", "menu_id_save");
        // A malformed ID is refused on the screen, and nothing reaches the server.
        assertEquals(EditIdentityIdActivity.class, app.current().getClass());
        assertNotNull(app.find("tv_status2"));
        assertNull(app.find("tv_status1"));
        assertEquals(0, server.user("ida@example.com").getIntValue("hasIdentity"));
        steps("edit_id=ida-2024", "menu_id_save", "OK");
        assertEquals("ida-2024", server.user("ida@example.com").getString("identityId"));
        // Back on the profile screen, the new ID shows, and it can be set only once: its row no longer opens the editor.
        steps("section_item_id");
        assertEquals(profile, app.current());
        assertEquals("ida-2024", ((SectionItem) app.find("section_item_id")).getTextView().getText().toString());
    }

    @Test
    public void privateBloodPressureReferenceReachesBand() throws Exception {
        pairBand("bpr@example.com", "secret1");
        steps("rb_setting", "rl_setting_avatar");
        toggle("section_item_bp_private");
        BloodPressureConfig bp = WristbandApplication.getWristbandManager().band.config.bloodPressureConfig;
        assertTrue(bp.isPrivateModel());
        assertEquals(125, bp.getSystolicPressure());
        assertEquals(80, bp.getDiastolicPressure());
        steps("section_item_sbp");
        ((WheelView) app.find("wheel_view")).setCurrentItem(60);
        steps("OK");
        assertEquals(110, WristbandApplication.getWristbandManager().band.config.bloodPressureConfig.getSystolicPressure());
        assertEquals("110 mmHg", ((SectionItem) app.find("section_item_sbp")).getTextView().getText().toString());
    }

    @Test
    public void referenceCloseToAlarmLimitsWarns() throws Exception {
        WarnBloodPressureConfig alarm = WristbandApplication.getWristbandManager().band.config.warnBloodPressureConfig;
        alarm.setEnable(true);
        alarm.setSbpUpperLimit(135);
        alarm.setSbpLowerLimit(90);
        alarm.setDbpUpperLimit(100);
        alarm.setDbpLowerLimit(60);
        pairBand("bpw@example.com", "secret1");
        steps("rb_setting", "rl_setting_avatar");
        // The default 125 is within 10% of the 135 upper limit: a warning, and the mode still reaches the band.
        toggle("section_item_bp_private");
        assertNotNull(app.find(app.current().getString(R.string.ds_warn_blood_pressure_conflict)));
        assertTrue(WristbandApplication.getWristbandManager().band.config.bloodPressureConfig.isPrivateModel());
        steps("Cancel", "section_item_sbp");
        ((WheelView) app.find("wheel_view")).setCurrentItem(60);
        steps("OK");
        assertNull(app.find(app.current().getString(R.string.ds_warn_blood_pressure_conflict)));
    }

    private void toggle(String row) throws Exception {
        ((SectionItem) app.find(row)).getSwitchView().performClick();
        app.settle();
    }

    /** Types a nickname on its screen and hands it back to the screen that asked, as the system does. */
    private void nickname(String name) throws Exception {
        steps("section_item_nickname", "edit_nick_name=" + name, "menu_id_completed");
    }
}
