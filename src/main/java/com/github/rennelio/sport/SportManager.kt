package com.github.rennelio.sport

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.github.rennelio.sport.entity.BaseLatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Entry to the sport library: starts the app's sport service (the service of the manifest that
 * extends [BaseSportService]), tells an unfinished sport, and measures distances.
 */
object SportManager {

    internal const val EXTRA_SPORT_TYPE = "sport_type"
    internal const val EXTRA_USER_ID = "user_id"
    internal const val EXTRA_IS_MALE = "is_male"
    internal const val EXTRA_HEIGHT = "height"
    internal const val EXTRA_WEIGHT = "weight"

    /**
     * Authority of the content provider that shares the sport preferences between processes.
     */
    const val authority = "com.github.rennelio.sport.preference"

    /**
     * Location fixes less accurate than this, in metres, are not drawn into the track.
     */
    private const val LOCATION_FILTER_ACCURACY = 30

    private const val EARTH_RADIUS = 6378137.0

    private var serviceClass: Class<out BaseSportService>? = null

    fun getLocationFilterAccuracy(): Int = LOCATION_FILTER_ACCURACY

    /**
     * Known once [startSport] or [getUnfinishedSportType] has looked it up.
     */
    fun getServiceClass(): Class<out BaseSportService> {
        return serviceClass ?: throw IllegalStateException("sport service not looked up yet")
    }

    @Suppress("UNCHECKED_CAST")
    private fun findServiceClass(context: Context): Class<out BaseSportService> {
        serviceClass?.let { return it }
        val services = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SERVICES).services.orEmpty()
        for (info in services) {
            val cls = try {
                Class.forName(info.name)
            } catch (e: ClassNotFoundException) {
                continue
            }
            if (BaseSportService::class.java.isAssignableFrom(cls)) {
                return (cls as Class<out BaseSportService>).also { serviceClass = it }
            }
        }
        throw IllegalStateException("no sport service in the manifest")
    }

    /**
     * The type of the sport of this user that is still running or was cut off, or -1.
     */
    fun getUnfinishedSportType(context: Context, userId: Long): Int {
        findServiceClass(context)
        return BaseSportService.getUnfinishedSportType(context, userId)
    }

    /**
     * Starts the sport service, or lets a sport already running go on.
     *
     * @param height in cm, to estimate the step length
     * @param weight in kg, to estimate the calories
     */
    fun startSport(context: Context, sportType: Int, userId: Long, isMale: Boolean, height: Float, weight: Float) {
        val intent = Intent(context, findServiceClass(context))
            .putExtra(EXTRA_SPORT_TYPE, sportType)
            .putExtra(EXTRA_USER_ID, userId)
            .putExtra(EXTRA_IS_MALE, isMale)
            .putExtra(EXTRA_HEIGHT, height)
            .putExtra(EXTRA_WEIGHT, weight)
        ContextCompat.startForegroundService(context, intent)
    }

    /**
     * Great-circle distance in metres. Every coordinate type is near enough to WGS84 for this.
     */
    fun calculateLineDistance(@CoordType coordType: Int, startLat: Double, startLng: Double, endLat: Double, endLng: Double): Float {
        val lat1 = Math.toRadians(startLat)
        val lat2 = Math.toRadians(endLat)
        val a = sin((lat2 - lat1) / 2).pow(2) +
                cos(lat1) * cos(lat2) * sin(Math.toRadians(endLng - startLng) / 2).pow(2)
        return (2 * EARTH_RADIUS * asin(sqrt(a))).toFloat()
    }

    fun calculateLineDistance(@CoordType coordType: Int, start: BaseLatLng, end: BaseLatLng): Float {
        return calculateLineDistance(coordType, start.lat, start.lng, end.lat, end.lng)
    }
}
