package com.garmetor.wristband.app.ui.setting.wh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband.app.domain.config.WomenHealthyConfigHelper;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;
import com.github.rennelio.wheelview.WheelView;

import com.rennelio.alertdialog.DatePickerLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

/** Women's health: a woman chooses a mode, sets it up and keeps her cycle calendar. */
public class WomenHealthJobTest extends AppTestBase {

    private WristbandManager manager;

    /** A woman signed in with her band connected, calendar and Bluetooth permissions granted. */
    private void signInWoman(String account) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        long id = server.addUser(account, "secret1", true);
        server.setProfile(id, "sex", 1);
        launch("Sure", "Login", "edit_user_name=" + account, "edit_pwd=secret1", "btn_login");
        manager = WristbandApplication.getWristbandManager();
        MyApplication.getInstance().getUserComponent().provideDeviceRepository()
                .connect(manager.band.address, manager.band.name);
        app.settle();
        assertTrue(manager.isConnected());
    }

    private WomenHealthyConfigHelper helper() {
        return ((WomenHealthDetailActivity) app.current()).mConfigRepository.getWomenHealthyConfigHelper();
    }

    /** Turns the open wheel dialog to the given row and confirms. */
    private void wheel(int index) throws Exception {
        ((WheelView) app.find("wheel_view")).setCurrentItem(index);
        steps("OK");
    }

    @Test
    public void chooseMenstruationModeAndSetItUp() throws Exception {
        signInWoman("wh@example.com");
        steps("rb_setting", "section_item_women");
        // The modes open once women's health is switched on.
        ((SectionItem) app.find("si_women_health")).getSwitchView().performClick();
        app.settle();
        steps("si_mode_menstruation");
        steps("si_cycle");
        wheel(30 - 17);
        steps("si_duration");
        wheel(6 - 3);
        steps("btn_start");
        assertEquals(WomenHealthDetailActivity.class, app.current().getClass());
        WomenHealthyAppConfig config = helper().getConfigLatest();
        assertEquals(1, config.getMode());
        assertEquals(30, config.getMenstruationCycle());
        assertEquals(6, config.getMenstruationDuration());
        assertEquals(1, manager.band.config.womenHealthyConfig.getMode());
    }

    /** Picks the date in the open date dialog and confirms. */
    private void pickDate(Date date) throws Exception {
        DatePickerLayout picker = datePicker(app.find("OK").getRootView());
        int[] ymd = DatePickerLayout.convertInts(date);
        picker.setDate(ymd[0], ymd[1], ymd[2]);
        steps("OK");
    }

    private static DatePickerLayout datePicker(View v) {
        if (v instanceof DatePickerLayout) return (DatePickerLayout) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePickerLayout found = datePicker(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Sets up the period mode with the last period started the given number of days ago; ends on the calendar. */
    private void setUpPeriod(int daysAgo) throws Exception {
        steps("rb_setting", "section_item_women");
        ((SectionItem) app.find("si_women_health")).getSwitchView().performClick();
        app.settle();
        steps("si_mode_menstruation", "si_latest");
        pickDate(new Date(System.currentTimeMillis() - daysAgo * 24 * 3600_000L));
        steps("btn_start");
        assertEquals(WomenHealthDetailActivity.class, app.current().getClass());
    }

    @Test
    public void cycleCalendarRecordsPeriodEnd() throws Exception {
        signInWoman("cal@example.com");
        setUpPeriod(3);
        // Today is selected: the fourth day of the period, whose end may be recorded.
        assertEquals("Period day 4", ((TextView) app.find("tv_select_info1")).getText().toString());
        SectionItem end = (SectionItem) app.find("si_end");
        end.getSwitchView().performClick();
        app.settle();
        assertTrue(end.getSwitchView().isChecked());
        Date tomorrow = new Date(System.currentTimeMillis() + 24 * 3600_000L);
        assertEquals(WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_SAFE,
                helper().getMenstruationDateResult(Calendar.getInstance(), tomorrow).getType());
    }

    /** The harmless mistake: on a period's first day no end can be recorded; the screen asks for the start first. */
    @Test
    public void periodEndCannotBeSetOnItsFirstDay() throws Exception {
        signInWoman("first@example.com");
        setUpPeriod(0);
        assertEquals("Period day 1", ((TextView) app.find("tv_select_info1")).getText().toString());
        assertEquals("Set the start first", ((TextView) app.find("tv_no_operation")).getText().toString());
        assertEquals(null, app.find("si_end"));
    }

    /** Leaving the period mode for pregnancy is confirmed first; the due date given is the one the calendar keeps. */
    @Test
    public void pregnancyModeFromDueDateAfterConfirmingTheChange() throws Exception {
        signInWoman("preg@example.com");
        steps("rb_setting", "section_item_women");
        ((SectionItem) app.find("si_women_health")).getSwitchView().performClick();
        app.settle();
        steps("si_mode_pregnancy", "si_set_due_date");
        pickDate(new Date(System.currentTimeMillis() + 200 * 24 * 3600_000L));
        String due = ((SectionItem) app.find("si_set_due_date")).getTextView().getText().toString();
        steps("btn_start");
        assertEquals(PregnancySettingActivity.class, app.current().getClass());
        steps("OK");
        assertEquals(WomenHealthDetailActivity.class, app.current().getClass());
        assertEquals(due, ((SectionItem) app.find("si_set_due_date")).getTextView().getText().toString());
        assertEquals(3, helper().getConfigLatest().getMode());
        assertEquals(3, manager.band.config.womenHealthyConfig.getMode());
    }
}
