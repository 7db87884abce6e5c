/*
 * Turns raw location fixes into track points and camera positions for a Listener. A subclass
 * provides the location source, calling onLocationSuccess for each fix and onLastKnownLocation for
 * the last known one, and provides the distance function. start must run first because it resets
 * the shared state: coordinate type, pending camera request, dropped-fix count and the three most
 * recent saved points. A fix is tracked only if it has the session's coordinate type, comes after
 * five skipped fixes and has accuracy within locationAccuracy. Once three points are saved, it
 * must also be more than 5 metres from each of them.
 */
package com.github.rennelio.sport

import android.location.Location

import com.github.rennelio.sport.entity.BaseLatLng
import com.github.rennelio.sport.entity.SportData

import timber.log.Timber

abstract class BaseSportLocationHelper internal constructor(private val locationAccuracy: Int) {

    interface Listener {
        fun onLocationCoordType(coordType: Int)
        fun onLocationTrack(coordType: Int, lat: Double, lng: Double, altitude: Double)
        fun onLocationCamera(lat: Double, lng: Double)
    }

    var listener: Listener? = null

    abstract fun logTag(): String

    /**
     * 开始定位
     *
     * @param sportData 传入的 sportData 保存了上次的轨迹点数据。适合于暂停后的定位接续
     */
    open fun start(sportData: SportData) {
        coordType = sportData.coordType
        // A camera position is requested only when there is no earlier track point, so a resumed
        // session keeps its view.
        shouldRequestCamera = sportData.latestTrackLatLng == null

        dropCount = 0
        latlngs.fill(null)
        latLngIndex = 0

        if (shouldRequestCamera) {
            requestLastKnownLocation()
        }
    }

    /**
     * 停止
     */
    abstract fun stop()

    /**
     * 释放所有对象
     */
    abstract fun release()

    /**
     * 有新的定位点
     *
     * @param coordType 定位点的经纬度类型
     */
    protected fun onLocationSuccess(coordType: Int, location: Location) {
        if (shouldRequestCamera) {
            shouldRequestCamera = false
            listener?.onLocationCamera(location.latitude, location.longitude)
        }

        // When the type is unknown (-1), the first fix only sets the coordinate type and is not
        // tracked; later fixes of a different type are ignored.
        if (this.coordType == -1) {
            this.coordType = coordType
            listener?.onLocationCoordType(coordType)
        } else if (coordType == this.coordType) {
            //丢弃最初的几个定位点
            if (dropCount < 5) {
                dropCount++
                return
            }

            // Accuracy is a radius in metres, so larger values mean worse fixes: an accuracy of 30
            // against a limit of 20 is dropped.
            if (location.accuracy > locationAccuracy) return

            val lastLatLng = BaseLatLng(location.latitude, location.longitude)

            // While the array is filling, the first saved point is not reported, and the second
            // and third are reported without a distance check.
            if (latLngIndex < latlngs.size) {
                latlngs[latLngIndex] = lastLatLng
                latLngIndex++
                if (latLngIndex <= 1) {
                    return
                }
            } else {
                //新点需与已保存的点都相距超过5米才记录
                val distance1 = calculateLineDistance(coordType, latlngs[0]!!, lastLatLng)
                val distance2 = calculateLineDistance(coordType, latlngs[1]!!, lastLatLng)
                val distance3 = calculateLineDistance(coordType, latlngs[2]!!, lastLatLng)

                Timber.tag(logTag()).d("distance1:%f distance2:%f distance3:%f ", distance1, distance2, distance3)
                // Once full, a fix is reported only if more than 5 metres from all three saved
                // points; it then becomes the newest of them and the oldest is dropped, so the
                // distance branch runs for every later fix.
                if (distance1 > 5 && distance2 > 5 && distance3 > 5) {
                    latlngs[2] = latlngs[1]
                    latlngs[1] = latlngs[0]
                    latlngs[0] = lastLatLng
                } else {
                    return
                }
            }

            listener?.onLocationTrack(this.coordType, location.latitude, location.longitude, location.altitude)
        }

    }

    /**
     * 用户请求上次位置的接口
     * 可用于地图请求初始视野
     */
    abstract fun requestLastKnownLocation()

    /**
     * 处理用户请求最后一次已知位置后的回调
     */
    protected fun onLastKnownLocation(location: Location) {
        // Unlike onLocationSuccess, this leaves shouldRequestCamera set, so the first real fix
        // still moves the camera.
        if (shouldRequestCamera) {
            listener?.onLocationCamera(location.latitude, location.longitude)
        }
    }

    abstract fun calculateLineDistance(coordType: Int, startLat: Double, startLng: Double, endLat: Double, endLng: Double): Float
    abstract fun calculateLineDistance(coordType: Int, start: BaseLatLng, end: BaseLatLng): Float

    /**
     * -1 means no coordinate type is known yet.
     */
    private var coordType: Int = -1
    private var shouldRequestCamera = true

    private var dropCount = 0
    private val latlngs: Array<BaseLatLng?> = arrayOfNulls(3)
    private var latLngIndex = 0

}
