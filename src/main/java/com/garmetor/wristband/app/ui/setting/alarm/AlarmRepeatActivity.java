package com.garmetor.wristband.app.ui.setting.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband2.bean.WristbandAlarm;

/**
 * Picks the weekdays an alarm repeats on, Monday (bit 0) to Sunday (bit 6), and returns them as
 * the repeat extra.
 */
public class AlarmRepeatActivity extends BaseAppActivity {

    private ListView mListView;

    @Override
    protected boolean isInjectable() {
        return false;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.ds_alarm_repeat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_repeat);

        String[] days = new String[]{
                getString(R.string.ds_alarm_repeat_00),
                getString(R.string.ds_alarm_repeat_01),
                getString(R.string.ds_alarm_repeat_02),
                getString(R.string.ds_alarm_repeat_03),
                getString(R.string.ds_alarm_repeat_04),
                getString(R.string.ds_alarm_repeat_05),
                getString(R.string.ds_alarm_repeat_06),
        };
        mListView = findViewById(R.id.list_view);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, days));

        if (savedInstanceState == null) {
            int repeat = getIntent().getIntExtra(NavHelper.EXTRA_ALARM_REPEAT, 0);
            for (int i = 0; i < 7; i++) {
                mListView.setItemChecked(i, WristbandAlarm.isRepeatEnableIndex(repeat, i));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sure, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_id_sure) {
            int repeat = 0;
            for (int i = 0; i < 7; i++) {
                if (mListView.isItemChecked(i)) {
                    repeat |= 1 << i;
                }
            }
            Intent intent = new Intent();
            intent.putExtra(NavHelper.EXTRA_ALARM_REPEAT, repeat);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
