/*
 * Keeps a cached list of alarms read from the connected wristband and refreshes it when the
 * wristband connects. After _init_, an observer on the device state reacts to each connect. A new
 * or first device triggers an immediate refresh, while reconnecting the same device refreshes only
 * if the last full update is over three minutes old. Callers observe the result through live(),
 * and _release_ removes the observer.
 */
package com.garmetor.wristband.app.extensions;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.garmetor.wristband.app.compat.dagger.annonation.UserScope;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.domain.InitRelease;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband2.bean.WristbandAlarm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

@UserScope
public class WristbandAlarmHelper extends InitRelease {
    private static final String TAG = "WristbandAlarmHelper";

    @Inject
    public WristbandAlarmHelper(DeviceRepository deviceRepository) {
        mDeviceRepository = deviceRepository;
        mLive = new RxLiveData<>();
    }

    private DeviceRepository mDeviceRepository;
    private String mDevice;
    private RxLiveData<List<WristbandAlarm>> mLive;
    /**
     * Time of the last successful alarm read in milliseconds; it stays 0 until one succeeds, so
     * the first expiry check always passes.
     */
    private volatile long mAlarmsUpdateTime;

    /**
     * Registered with observeForever, so it keeps firing until _release_ removes it, whether or
     * not any UI is active.
     */
    private Observer<Integer> mConnectStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer state) {
            //连接成功
            if (state == DeviceRepository.STATE_CONNECTED) {
                String device = mDeviceRepository.getWristbandManager().getConnectedAddress();
                if (TextUtils.isEmpty(device)) {
                    Log.w(TAG, "connect device null error");
                    return;
                }
                // The old address is captured before it is overwritten, so the comparison below
                // sees the previous device.
                String lastDevice = mDevice;
                mDevice = device;
                // On the first connection the address is recorded and the list is refreshed directly.
                if (TextUtils.isEmpty(lastDevice)) {
                    refreshAlarmList();
                    return;
                }
                if (!TextUtils.equals(lastDevice, device)) {
                    //设备不同 首次连接 直接更新
                    refreshAlarmList();
                } else {
                    //设备相同，设备刚断开就连接 延迟更新
                    refreshAlarmListDelay();
                }
            }
        }
    };

    @Override
    protected void _init_() {
        mDeviceRepository.liveWristbandState().observeForever(mConnectStateObserver);
    }

    @Override
    protected void _release_() {
        mDeviceRepository.liveWristbandState().removeObserver(mConnectStateObserver);
    }

    public RxLiveData<List<WristbandAlarm>> live() {
        return mLive;
    }

    private void refreshAlarmList(int delay) {
        // With delay 3 the list is reread only if the last success was over 180000 ms ago; with
        // delay 0 any positive gap passes.
        if (isExpire(delay)) {
            Log.d(TAG, "refreshAlarmList new");
            // Skips the request while one is still running, so rapid reconnects do not stack
            // device reads.
            if (mLive.isExecuting()) {
                Log.d(TAG, "refreshAlarmList new but isExecuting");
            } else {
                Log.d(TAG, "refreshAlarmList new");
                // The update time is set only on success, so a failed read leaves the cache
                // expired and the next connect tries again.
                mLive.execute(mDeviceRepository.getWristbandManager()
                        .requestAlarmList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(new Consumer<List<WristbandAlarm>>() {
                            @Override
                            public void accept(List<WristbandAlarm> wristbandAlarmsBeans) throws Exception {
                                //每次完整更新才修改更新时间
                                mAlarmsUpdateTime = System.currentTimeMillis();
                            }
                        })
                        .toFlowable(), true);
            }
        } else {
            Log.d(TAG, "refreshAlarmList cache");
        }
    }

    public void refreshAlarmListDelay() {
        refreshAlarmList(3);
    }

    public void refreshAlarmList() {
        refreshAlarmList(0);
    }

    // delay 单位为分钟
    private boolean isExpire(int delay) {
        long diff = System.currentTimeMillis() - mAlarmsUpdateTime;
        // A negative diff means the clock is now earlier than the stored time, and that case is
        // treated as expired too.
        return diff < 0 || diff > delay * 60 * 1000;
    }
}
