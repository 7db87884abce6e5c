/*
 * Keeps the user's bound-device record (address, name, hardware info and bind flag) in step
 * between the local user cache and the remote user API, on top of ServiceDataSyncHelper.
 * setBindDevice and clearBindDevice build a new record, mark it dirty and pass it to setData,
 * which stores it, updates the LiveData and uploads it. A repeat bind of the same device within 15
 * minutes is dropped. When fetching, a server record with no modify time is replaced by uploading
 * the local one.
 */
package com.garmetor.wristband.app.domain.config;

import android.text.TextUtils;
import android.util.Log;

import com.garmetor.wristband.app.data.entity.BindDeviceConfig;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class DeviceConfigHelper extends ServiceDataSyncHelper<BindDeviceConfig> {

    /**
     * Wall-clock milliseconds of the last accepted setBindDevice, kept only in memory. It starts
     * at 0, so the first call is never throttled.
     */
    private long mPreviousSetBindDeviceTime;

    public DeviceConfigHelper(ConfigRepository configRepository) {
        super(configRepository);
    }

    @Override
    protected BindDeviceConfig getLocalData() {
        return mConfigRepository.mUserDataCache.getBindDeviceConfig();
    }

    @Override
    protected void updateLocalData(BindDeviceConfig bindDeviceConfig) {
        mConfigRepository.mUserDataCache.setBindDeviceConfig(bindDeviceConfig);
    }

    /**
     * A server modify time of 0 is treated as no server copy. The passed record, which is the
     * helper's current mData, is stamped with the current time in place and uploaded, and the
     * server's reply becomes the result. For example, a reply with modify time 0 leads to an
     * upload, while any nonzero time makes the server copy win.
     */
    @Override
    protected Flowable<BindDeviceConfig> getRemoteData(final BindDeviceConfig data) {
        return mConfigRepository.mUserApiClient.getBindDeviceConfig()
                .flatMap(new Function<BindDeviceConfig, Publisher<? extends BindDeviceConfig>>() {
                    @Override
                    public Publisher<? extends BindDeviceConfig> apply(BindDeviceConfig bindDeviceConfig) throws Exception {
                        if (bindDeviceConfig.getDeviceLastModifyTime() != 0) {
                            return Flowable.just(bindDeviceConfig);
                        }
                        data.setDeviceLastModifyTime(System.currentTimeMillis());
                        return updateRemoteData(data);
                    }
                });
    }

    @Override
    protected Flowable<BindDeviceConfig> updateRemoteData(BindDeviceConfig data) {
        return mConfigRepository.mUserApiClient.updateBindDeviceConfig(data);
    }

    /**
     * Only the four device fields are compared; dirty, sync time and modify time are ignored.
     * TextUtils.equals treats two nulls as equal.
     */
    @Override
    protected boolean isChanged(BindDeviceConfig oldData, BindDeviceConfig newData) {
        if (!TextUtils.equals(oldData.getDeviceAddress(), newData.getDeviceAddress())) {
            return true;
        }
        if (!TextUtils.equals(oldData.getDeviceName(), newData.getDeviceName())) {
            return true;
        }

        if (!TextUtils.equals(oldData.getDeviceHardwareInfo(), newData.getDeviceHardwareInfo())) {
            return true;
        }

        if (oldData.getDeviceBind() != newData.getDeviceBind()) {
            return true;
        }

        return false;
    }

    public void setBindDevice(String address, String name, String hardwareInfo) {
        BindDeviceConfig newConfig = new BindDeviceConfig();
        BindDeviceConfig oldConfig = mData;

        newConfig.setDeviceAddress(address);
        newConfig.setDeviceName(name);
        newConfig.setDeviceHardwareInfo(hardwareInfo);
        // The bind flag is set to 1, so a bind that follows a clear differs from the unbound
        // record in isChanged and is never throttled.
        newConfig.setDeviceBind(1);

        // Throttle example: the same device is set again 5 minutes after the last accepted call.
        // isChanged is false and 300000 < 900000, so the call returns. After 20 minutes it passes,
        // and any different field passes at once.
        if (!isChanged(oldConfig, newConfig)
                && System.currentTimeMillis() - mPreviousSetBindDeviceTime < 15 * 60 * 1000L) {
            Log.e("BindDeviceConfigHelper", "15分钟之内不重复设置");
            return;
        }

        newConfig.setDeviceLastModifyTime(System.currentTimeMillis());
        newConfig.setDirty(1);
        setData(newConfig);

        // Recorded only for accepted calls and after setData, so rejected calls do not extend the
        // 15-minute window.
        mPreviousSetBindDeviceTime = System.currentTimeMillis();
    }

    public void clearBindDevice() {
        BindDeviceConfig oldConfig = mData;
        // An already unbound device needs nothing done: no local write, no LiveData update and no
        // upload.
        if (oldConfig.getDeviceBind() == 0) return;

        // A separate copy of mData, so the isChanged test in setDataInternal sees the unbind.
        BindDeviceConfig newConfig = new BindDeviceConfig();
        newConfig.setDeviceAddress(oldConfig.getDeviceAddress());
        newConfig.setDeviceName(oldConfig.getDeviceName());
        newConfig.setDeviceHardwareInfo(oldConfig.getDeviceHardwareInfo());
        newConfig.setDeviceBind(0);
        newConfig.setDeviceLastModifyTime(System.currentTimeMillis());
        newConfig.setDirty(1);
        setData(newConfig);
    }
}
