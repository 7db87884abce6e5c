package com.garmetor.wristband.app.ui.setting.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.extensions.WristbandAlarmHelper;
import com.garmetor.wristband.app.ui.observer.CompletablePromptObserver;
import com.garmetor.wristband.app.ui.observer.DefaultStateObserver;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband2.bean.WristbandAlarm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The band's alarms with an on/off switch each. Tapping a row or the add button opens the detail
 * screen with the whole list; the list it returns was already written to the band.
 */
public class AlarmListActivity extends AlarmBaseActivity {

    private static final int REQUEST_CODE_DETAIL = 1;

    @Inject
    DeviceRepository mDeviceRepository;
    @Inject
    WristbandAlarmHelper mWristbandAlarmHelper;

    private final ArrayList<WristbandAlarm> mAlarms = new ArrayList<>();
    private AlarmAdapter mAdapter;
    private TextView mTvEmpty;
    private CompletablePromptObserver mSetAlarmObserver;

    @Override
    protected int toolbarTitleRes() {
        return R.string.ds_alarm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_list);

        mTvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AlarmAdapter();
        recyclerView.setAdapter(mAdapter);

        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 tells the detail screen to add a new alarm.
                NavHelper.toAlarmDetail(AlarmListActivity.this, REQUEST_CODE_DETAIL, new ArrayList<>(mAlarms), -1);
            }
        });

        mWristbandAlarmHelper.live().observeData(this, new Observer<List<WristbandAlarm>>() {
            @Override
            public void onChanged(List<WristbandAlarm> alarms) {
                mAlarms.clear();
                if (alarms != null) {
                    mAlarms.addAll(alarms);
                }
                updateList();
            }
        });
        mWristbandAlarmHelper.live().observeState(this, new DefaultStateObserver(this));
        mWristbandAlarmHelper.refreshAlarmList();
    }

    private void updateList() {
        mTvEmpty.setVisibility(mAlarms.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK && data != null) {
            ArrayList<WristbandAlarm> alarms = data.getParcelableArrayListExtra(NavHelper.EXTRA_ALARM_LIST);
            if (alarms != null) {
                // The helper's list is shared with the device page, which counts the enabled ones.
                mWristbandAlarmHelper.live().setValue(alarms);
            }
        }
    }

    private void setAlarmEnable(final int position, final boolean enable) {
        final ArrayList<WristbandAlarm> alarms = new ArrayList<>(mAlarms);
        final WristbandAlarm alarm = alarms.get(position);
        alarm.setEnable(enable);
        if (mSetAlarmObserver == null) {
            mSetAlarmObserver = new CompletablePromptObserver(this);
        }
        mSetAlarmObserver.setOnCompleteAction(new Runnable() {
            @Override
            public void run() {
                mWristbandAlarmHelper.live().setValue(alarms);
            }
        });
        mSetAlarmObserver.attach(mDeviceRepository.getWristbandManager().setAlarmList(alarms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The band keeps its old state, so the switch goes back too.
                        alarm.setEnable(!enable);
                        mAdapter.notifyItemChanged(position);
                    }
                }));
    }

    private class AlarmAdapter extends RecyclerView.Adapter<AlarmViewHolder> {

        @NonNull
        @Override
        public AlarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AlarmViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final AlarmViewHolder holder, int position) {
            WristbandAlarm alarm = mAlarms.get(position);
            holder.tvTime.setText(AlarmDetailActivity.timeStr(alarm.getHour(), alarm.getMinute(), is24HourFormat));
            holder.tvRepeat.setText(repeatToSimpleStr(alarm.getRepeat()));
            holder.tvLabel.setText(alarm.getLabel());
            // The listener is removed while the stored state is shown, so binding writes nothing.
            holder.switchEnable.setOnCheckedChangeListener(null);
            holder.switchEnable.setChecked(alarm.isEnable());
            holder.switchEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    setAlarmEnable(holder.getAdapterPosition(), isChecked);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    NavHelper.toAlarmDetail(AlarmListActivity.this, REQUEST_CODE_DETAIL, new ArrayList<>(mAlarms), holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mAlarms.size();
        }
    }

    private static class AlarmViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTime;
        final TextView tvRepeat;
        final TextView tvLabel;
        final SwitchCompat switchEnable;

        AlarmViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvRepeat = itemView.findViewById(R.id.tv_repeat);
            tvLabel = itemView.findViewById(R.id.tv_label);
            switchEnable = itemView.findViewById(R.id.switch_enable);
        }
    }
}
