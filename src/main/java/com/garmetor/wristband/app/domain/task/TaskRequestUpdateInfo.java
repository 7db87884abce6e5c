/*
 * Checks the server for app and wristband firmware updates and records the result in the user data
 * cache. buildUseCaseFlowable reads the connection state and, when connected, the hardware info,
 * then asks the wristband for its dial UI info and sends a UI version built from it, with the
 * package name and hardware info, to GlobalApiClient.checkVersion. Each response is paired with
 * that UI version so the last map can set the update flags and store a CacheUpdateInfo before
 * emitting the VersionInfo.
 */
package com.garmetor.wristband.app.domain.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.garmetor.wristband.app.data.entity.BindDeviceConfig;
import com.garmetor.wristband.app.data.entity.CacheUpdateInfo;
import com.garmetor.wristband.app.data.entity.VersionInfo;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband2.bean.DialUiInfo;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class TaskRequestUpdateInfo extends FlowableUseCase<VersionInfo, Boolean> {

    @Inject
    Context mContext;
    @Inject
    GlobalApiClient mGlobalApiClient;
    @Inject
    DeviceRepository mDeviceRepository;
    @Inject
    ConfigRepository mConfigRepository;
    @Inject
    UserDataCache mUserDataCache;

    @Inject
    public TaskRequestUpdateInfo(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<VersionInfo> buildUseCaseFlowable(Boolean updateCacheDate) {
        // Runs when the flowable is built, not on subscription; a null state value throws
        // NullPointerException here.
        Integer wristbandState = Objects.requireNonNull(mDeviceRepository.liveWristbandState().getValue());
        String hardwareInfo = null;
        // Hardware info is only read from the device config in wristband state 4
        if (wristbandState == DeviceRepository.STATE_CONNECTED) {
            // Throws if the device config has no value while connected.
            BindDeviceConfig deviceConfig = Objects.requireNonNull(mConfigRepository.liveDeviceConfig().getValue());
            hardwareInfo = deviceConfig.getDeviceHardwareInfo();
        }

        String packageName = mContext.getPackageName();
        // hardwareInfo is reassigned above, so this unchanging copy is what the anonymous
        // functions below capture.
        String localHardwareInfo = hardwareInfo;

        // A failed dial info request is replaced by a new DialUiInfo instead of ending the stream,
        // so the version check still runs.
        return mDeviceRepository.getWristbandManager().requestDialUiInfo()
                .onErrorReturnItem(new DialUiInfo())
                .flatMapPublisher(new Function<DialUiInfo, Publisher<MergeVersionInfo>>() {
                    @Override
                    public Publisher<MergeVersionInfo> apply(DialUiInfo dialUiInfo) throws Exception {


                        String uiVersion = null;
                        // Invalid info, which means all three fields are zero, leaves uiVersion
                        // null; otherwise uiNum 12 and uiSerial 3 format as "12-03".
                        if (isDialUiInfoValid(dialUiInfo)) {
                            //UI编号-UI版本（发给服务器，接口版本号）
                            uiVersion = String.format(Locale.US, "%d-%02d", dialUiInfo.getUiNum(), dialUiInfo.getUiSerial());
                        }
                        // Unchanging copy of uiVersion for capture in the inner map function.
                        String finalUiVersion = uiVersion;

                        // The request is subscribed on the io scheduler, and each response is
                        // wrapped with the UI version that was sent.
                        return mGlobalApiClient.checkVersion(packageName, localHardwareInfo, uiVersion)
                                .subscribeOn(Schedulers.io())
                                .map(new Function<VersionInfo, MergeVersionInfo>() {
                                    @Override
                                    public MergeVersionInfo apply(VersionInfo versionInfo) throws Exception {
                                        return new MergeVersionInfo(versionInfo, finalUiVersion);
                                    }
                                });
                    }
                })
                .map(new Function<MergeVersionInfo, VersionInfo>() {
                    @Override
                    public VersionInfo apply(MergeVersionInfo mergeVersionInfo) throws Exception {

                        VersionInfo versionInfo = mergeVersionInfo.getVersionInfo();
                        // Flags are only ever set to true here, never cleared; a null version name
                        // from getAppVersionName is passed on as it is.
                        if (versionInfo.checkAppUpdate(getAppVersionName(mContext))) {
                            versionInfo.setAppHasUpdate(true);
                        }

                        // Compares against the same hardware info and UI version string that were
                        // sent to the server.
                        if (versionInfo.checkHardwareUpdate(localHardwareInfo, mergeVersionInfo.getUiVersion())) {
                            versionInfo.setHardwareHasUpdate(true);
                        }

                        // Example: with updateCacheDate true and no forced upgrade, the cache gets
                        // the current date; with a forced upgrade, or with updateCacheDate false,
                        // the earlier cached date is kept, or null if nothing was cached.
                        boolean updateDate = updateCacheDate && !versionInfo.isForceUpgrade();
                        CacheUpdateInfo cacheUpdateInfo = null;
                        if (updateDate) {
                            // The app version is cached only when an app update was found;
                            // otherwise null is stored.
                            cacheUpdateInfo = new CacheUpdateInfo(
                                    versionInfo.isAppHasUpdate() ? versionInfo.getAndroidVersion() : null,
                                    versionInfo.isHardwareHasUpdate(),
                                    new Date());
                        } else {
                            CacheUpdateInfo cache = mUserDataCache.liveUpdateInfo().getValue();
                            cacheUpdateInfo = new CacheUpdateInfo(
                                    versionInfo.isAppHasUpdate() ? versionInfo.getAndroidVersion() : null,
                                    versionInfo.isHardwareHasUpdate(),
                                    cache != null ? cache.getDate() : null);
                        }
                        mUserDataCache.setUpdateInfo(cacheUpdateInfo);

                        return versionInfo;
                    }
                })
                ;
    }

    /**
     * The info counts as valid when any of uiNum, uiSerial or styleIndex is nonzero.
     */
    private boolean isDialUiInfoValid(DialUiInfo dialUiInfo) {
        return dialUiInfo.getUiNum() != 0 || dialUiInfo.getUiSerial() != 0 || dialUiInfo.getStyleIndex() != 0;
    }

    /**
     * Reads the installed versionName of this package; any exception is logged under the tag
     * VersionInfo and null is returned.
     */
    private String getAppVersionName(Context context) {
        String appVersionName = null;
        final String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            appVersionName = packageInfo.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return appVersionName;
    }

    /**
     * Carries the server response together with the UI version string built for that request, so
     * the later map step can read both.
     */
    private static class MergeVersionInfo {

        private final VersionInfo versionInfo;
        private final String uiVersion;

        public MergeVersionInfo(VersionInfo versionInfo, String uiVersion) {
            this.versionInfo = versionInfo;
            this.uiVersion = uiVersion;
        }

        public VersionInfo getVersionInfo() {
            return versionInfo;
        }

        public String getUiVersion() {
            return uiVersion;
        }
    }
}
