/*
 * Serves one-shot location fixes to several threads from a cached result. A request is started
 * through the subclass only when the cache is stale, none is running and a location permission is
 * granted. requestResult blocks on lock for up to 180 s until onLocationCompleted or stopRequest
 * calls notifyAll. isWorking guards against duplicate requests. Subclasses must call
 * onLocationCompleted for every outcome; otherwise waiters sit out the full timeout and isWorking
 * stays true, which blocks new requests.
 */
package com.github.rennelio.sport.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.github.rennelio.sport.entity.LocationSimpleInfo

import timber.log.Timber

abstract class AbsOnceLocationHelper(val context: Context) {

    companion object {
        const val TAG = "LocationHelper"
        const val MAX_RETRY_TIMES = 3
    }

    private var latestInfo: LocationSimpleInfo? = null

    private val lock = Object()

    /**
     * Set true just before doStartRequest and cleared by onLocationCompleted or stopRequest,
     * always while holding lock.
     */
    private var isWorking = false

    /**
     * 请求地理位置
     *
     * @param expiryTimeMillis 多少时间内的位置才可用
     */
    fun requestResult(expiryTimeMillis: Long): LocationSimpleInfo? {
        synchronized(lock) {
            // Example: the cache is stale, nothing is running and permission is granted, so a
            // request starts and this thread waits. Without permission isWorking stays false and
            // null comes back at once. A timeout, an interruption or a failed fix also yields
            // null.
            val resultInfo: LocationSimpleInfo? = if (isLocationUsable(latestInfo, expiryTimeMillis)) {
                latestInfo
            } else {
                if (!isWorking) {
                    if (hasPermission()) {
                        Timber.tag(TAG).d("doStartRequest")
                        isWorking = true
                        doStartRequest()
                    } else {
                        Timber.tag(TAG).d("doStartRequest but no permission")
                    }
                }
                if (isWorking) {
                    try {
                        // wait releases lock, so onLocationCompleted can run on another thread.
                        // After waking, freshness is checked again, because the wake may come from
                        // stopRequest or a failed result.
                        lock.wait(180 * 1000L)
                    } catch (e: InterruptedException) {
                        Timber.tag(TAG).w(e)
                    }
                    if (isLocationUsable(latestInfo, expiryTimeMillis)) {
                        latestInfo
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            return resultInfo
        }
    }

    /**
     * 请求最新地理位置更新
     *
     * @param expiryTimeMillis 多少时间内的位置才可用
     */
    fun requestUpdate(expiryTimeMillis: Long) {
        synchronized(lock) {
            // Non-blocking form of requestResult: it only starts a request, and the caller reads
            // the result later through getLatestLocation.
            if (!isLocationUsable(latestInfo, expiryTimeMillis) && !isWorking) {
                if (hasPermission()) {
                    Timber.tag(TAG).d("doStartRequest")
                    isWorking = true
                    doStartRequest()
                } else {
                    Timber.tag(TAG).d("doStartRequest but no permission")
                }
            }
        }
    }

    /**
     * 停止地理位置请求
     */
    fun stopRequest() {
        synchronized(lock) {
            if (isWorking) {
                Timber.tag(TAG).d("doStopRequest")
                doStopRequest()
                isWorking = false
                // Wakes threads blocked in requestResult. They then return the cached fix only if
                // it is still fresh.
                lock.notifyAll()
            }
        }
    }

    /**
     * 子类继承时必须在onLocationChanged()时触发，不管成功与否
     *
     * @param info 如果失败则为null，成功则为有效的数据，注意判空
     */
    protected fun onLocationCompleted(info: LocationSimpleInfo? = null) {
        synchronized(lock) {
            // A null (failed) result keeps the previous cache, but the request still ends and
            // waiters are woken.
            if (info != null) {
                latestInfo = info
            }
            isWorking = false
            lock.notifyAll()
        }
        Timber.tag(TAG).i("location result %s", info?.toString())
    }

    /**
     * 必须先调用ContextCompat.checkSelfPermission(),至少确保ACCESS_FINE_LOCATION和ACCESS_COARSE_LOCATION有一个被被授予权限
     */
    protected abstract fun doStartRequest()

    /**
     * 停止请求，包括销毁请求，注销请求，和onLocationCompleted更新状态
     */
    protected abstract fun doStopRequest()

    private fun hasPermission(): Boolean {
        // Either location permission on its own is enough to start a request.
        return (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * 获取最新的地理位置，不管是否过期，有可能为空
     *
     * @return 最新的地理位置
     */
    fun getLatestLocation(): LocationSimpleInfo? {
        // Reads without taking lock and ignores expiry.
        return latestInfo
    }

    /**
     * 获取不过期的最新位置
     *
     * @param expiryTimeMillis 多少时间内的位置才可用
     * @return 不过期的最新位置
     */
    @Suppress("unused")
    fun getUsableLatestLocation(expiryTimeMillis: Long): LocationSimpleInfo? {
        // A local copy lets the null check smart-cast and keeps a concurrent update from changing
        // the value mid-check.
        val latestInfo = latestInfo
        return if (latestInfo == null || latestInfo.isTimeExpired(expiryTimeMillis)) {
            null
        } else {
            latestInfo
        }
    }

    private fun isLocationUsable(
        info: LocationSimpleInfo?,
        expiryTimeMillis: Long
    ): Boolean {
        return info != null && !info.isTimeExpired(expiryTimeMillis)
    }
}
