/*
 * Looks up a shell URL for a device firmware version, keyed by the project number taken from that
 * version, with a three-day cache. A fresh cache entry is emitted on its own. Otherwise the cached
 * URL, or an empty string, is emitted first and the network result follows; that result is stored
 * in the cache with the current time. An empty string means there is no shell.
 */
package com.garmetor.wristband.app.domain.task;

import android.text.TextUtils;

import com.garmetor.wristband.app.data.entity.CacheDeviceShell;
import com.garmetor.wristband.app.data.exception.NetResultDataException;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband2.bean.WristbandVersion;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TaskGetDeviceShell extends FlowableUseCase<String, String> {

    @Inject
    GlobalDataCache mGlobalDataCache;

    @Inject
    GlobalApiClient mGlobalApiClient;

    @Inject
    public TaskGetDeviceShell(PostExecutionThread threadExecutor) {
        super(threadExecutor);
    }

    @Override
    protected Flowable<String> buildUseCaseFlowable(String version) {
        final String projectNum = WristbandVersion.get_version_project(version);
        // An empty version, or one with no project number, yields a single empty string without
        // touching the cache or the network.
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(projectNum)) {
            return Flowable.just("");
        }
        String cacheUrl = "";
        CacheDeviceShell cacheDeviceShell = mGlobalDataCache.getCacheDeviceShell(projectNum);
        if (cacheDeviceShell != null && !TextUtils.isEmpty(cacheDeviceShell.getUrl())) {
            cacheUrl = cacheDeviceShell.getUrl();
        }
        // The absolute difference is used, so a timestamp later than the current clock also counts
        // as fresh. A fresh entry holding an empty URL still emits "", so a "no shell" answer is
        // kept for three days.
        if (cacheDeviceShell != null
                && Math.abs(System.currentTimeMillis() - cacheDeviceShell.getTimestamp()) <= EXPIRY_TIME) {
            return Flowable.just(cacheUrl);
        }
        return mGlobalApiClient.getDeviceShell(version)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable throwable) throws Exception {
                        // Only error type 0 becomes "", and the map step then caches it like a
                        // real URL. Any other error is rethrown and ends the stream after the
                        // startWith value.
                        if (throwable instanceof NetResultDataException
                                && ((NetResultDataException) throwable).getErrorType() == 0) {
                            //Error type 0 is treated as no shell
                            return "";
                        }
                        throw new RuntimeException(throwable);
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        CacheDeviceShell cacheDeviceShell = new CacheDeviceShell();
                        cacheDeviceShell.setTimestamp(System.currentTimeMillis());
                        cacheDeviceShell.setUrl(s);
                        mGlobalDataCache.setCacheDeviceShell(projectNum, cacheDeviceShell);
                        return s;
                    }
                })
                .startWith(cacheUrl);
    }

    /**
     * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which is three days.
     */
    private static final long EXPIRY_TIME = 3 * 24 * 60 * 60 * 1000L;
}
