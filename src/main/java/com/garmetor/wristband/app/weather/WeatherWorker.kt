/*
 * Fetches weather for the phone's location and pushes it to a connected wristband as a WorkManager
 * job, queued once or periodically by the companion methods. doWork first checks the logged user,
 * device readiness and connection, band support, location permission and location providers. It
 * then picks a location (mock parameter, live fix in the foreground, last known fix, or the stored
 * cache) and maps it to a cached or newly requested city. It reuses stored weather while fresh,
 * otherwise requests new weather. requestCity and requestWeather keep their results in
 * DefaultPreferencesUtil, and sendWeather always pushes something, even when nothing is known,
 * before the run returns.
 */
package com.garmetor.wristband.app.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.github.rennelio.sport.entity.LocationSimpleInfo
import com.garmetor.wristband.app.MyApplication
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.util.AppAssistOptions
import com.garmetor.wristband.app.util.DefaultPreferencesUtil
import com.garmetor.wristband2.bean.weather.WeatherForecast
import com.garmetor.wristband2.bean.weather.WeatherToday
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * 获取天气并发送给手环
 */
class WeatherWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    /**
     * Returned for every early exit as well as for real pushes, so WorkManager treats "nothing to
     * do" as finished and only the logged message tells the cases apart.
     */
    private fun success(msg: String): Result {
        Timber.tag("WeatherWorker").w("success : %s", msg)
        return Result.success()
    }

    private fun failure(msg: String): Result {
        Timber.tag("WeatherWorker").w("failure : %s", msg)
        return Result.failure()
    }

    /**
     * A periodic run that has already been attempted more than 3 times ends as failure instead of
     * retrying. A one-shot run always asks to retry and relies on the exponential backoff set in
     * executeOnce.
     */
    private fun retry(msg: String): Result {
        Timber.tag("WeatherWorker").w("retry : %s", msg)
        return if (!isOnceWork() && runAttemptCount > 3) {
            Result.failure()
        } else {
            Result.retry()
        }
    }


    /**
     * Only executeOnce adds TAG_WEATHER_ONCE, so any request queued by executePeriodic counts as
     * periodic here.
     */
    private fun isOnceWork(): Boolean {
        return tags.contains(TAG_WEATHER_ONCE)
    }

    override fun doWork(): Result {

        if (isOnceWork()) {
            Timber.tag("WeatherWorker").i("doWork:WeatherOnce")
        } else {
            Timber.tag("WeatherWorker").i("doWork:WeatherPeriodic")
        }

        val userComponent = MyApplication.getInstance().userComponent ?: return success("no logged user")

        val repository = userComponent.provideDeviceRepository()
        if (!repository.isInitialized) {
            return success("DeviceRepository not ready")
        }

        // Reads the current LiveData value, a snapshot taken when the job runs. A band that
        // connects later is not waited for.
        val wristbandState = repository.liveWristbandState().value
        if (wristbandState != DeviceRepository.STATE_CONNECTED) {
            return success("device is not connected")
        }

        val wristbandConfigWrapper = repository.liveWristbandConfig().value!!

        if (!wristbandConfigWrapper.wristbandVersion.isWeatherEnabled) {
            return success("device don't support weather")
        } else if (!wristbandConfigWrapper.functionConfig.isFlagEnable(5)) {
            return success("weather push closed")
        }

        // Skipped only when neither fine nor coarse location is granted. The band is told about
        // the problem only if its version has the extended weather switch.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (wristbandConfigWrapper.wristbandVersion.isExtWeatherSwitch) {
                repository.wristbandManager.setWeatherException(1.toByte()).onErrorComplete().subscribe()
            }
            return success("location has no permission")
        }
        val locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both the GPS and network providers must be off to stop here. Either one being on lets
        // the run continue.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            if (wristbandConfigWrapper.wristbandVersion.isExtWeatherSwitch) {
                repository.wristbandManager.setWeatherException(2.toByte()).onErrorComplete().subscribe()
            }
            return success("location disabled")
        }

        var locationInfo: LocationSimpleInfo? = null
        var city: CityCache? = null
        var weather: WeatherCache? = null

        // The mock location must be "lat,lng", so "31.2,121.5" gives latitude 31.2 and longitude
        // 121.5. Any other part count or an unparsable number leaves locationInfo null, and the
        // real-location branch is not tried.
        val calibrate = AppAssistOptions.getWeatherMockParam()
        if (calibrate != null && calibrate.isEnabled && !TextUtils.isEmpty(calibrate.location)) {
            val location = calibrate.location!!
            //使用补丁数据
            val split = location.split(",".toRegex()).toTypedArray()
            if (split.size == 2) {
                try {
                    val latitude = split[0].toDouble()
                    val longitude = split[1].toDouble()
                    locationInfo = LocationSimpleInfo(latitude, longitude, System.currentTimeMillis())
                    Timber.tag("WeatherWorker").i("Use Mock Request:%s", locationInfo)
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        } else {
            // A fresh fix is requested only while the app is in the foreground, using
            // LOCATION_EXPIRY_TIME (600000 ms).
            if (MyApplication.getInstance().appComponent.provideAppLifeCycleMonitor().isForeground) {
                //如果在前台，实时定位
                locationInfo = MyApplication.getInstance().requireLocationHelper().requestResult(LOCATION_EXPIRY_TIME)
            }
            // Long.MAX_VALUE is passed as the age, so a last known fix is accepted however old it
            // is.
            if (locationInfo == null) {
                //获取最近一次位置
                locationInfo = MyApplication.getInstance().requireLocationHelper().getUsableLatestLocation(Long.MAX_VALUE)
            }
            // A live or last known fix overwrites the stored location. The stored one is read only
            // when both are missing.
            if (locationInfo == null) {
                //获取本地缓存的位置
                locationInfo = DefaultPreferencesUtil.getLocationCache(applicationContext)
            } else {
                DefaultPreferencesUtil.setLocationCache(applicationContext, locationInfo)
            }
            if (locationInfo != null) {
                Timber.tag("WeatherWorker").i("Use Real Request:%s", locationInfo)
            }
        }


        // The city is looked up by an identity derived from the location. The network is hit only
        // on a cache miss, and a failed request leaves city null.
        if (locationInfo != null) {
            val cityIdentity = generateCityIdentity(locationInfo)
            city = DefaultPreferencesUtil.getCityCache(applicationContext, cityIdentity)
            if (city == null) {
                //没有缓存，请求城市信息
                city = requestCity(cityIdentity, locationInfo)
            }
        }

        // The band's forecast capability decides whether forecast days are requested and is
        // checked against the cache through matchForecast.
        val extWeather = wristbandConfigWrapper.wristbandVersion.isWeatherForecast

        var timeExpiry = false
        weather = DefaultPreferencesUtil.getWeatherCache(applicationContext)
        //检查旧缓存的有效性
        if (weather != null) {
            // Cached weather is reused only if it is younger than 25 minutes (1500000 ms), passes
            // matchForecast, and belongs to the current city ID. A changed or unknown city always
            // forces a new request.
            if (!weather.isTimeExpired(WEATHER_EXPIRY_TIME)//检查时间的有效性
                    && weather.matchForecast(extWeather)//检查是否为扩展请求后的结果
                    && city != null && city.cityId == weather.cityId//检查是否是同一个城市ID
            ) {
                //有缓存，就不需要继续操作
                timeExpiry = true
            }
        }

        if (timeExpiry) {
            //有新的缓存，且没有过期，不需要继续操作
            sendWeather(repository, weather)
            return success("apply oldWeather")
        } else {
            // Without a city, no request can be made. The stale cache, or the empty payload if
            // there is none, is sent and the job retries.
            if (city == null) {
                //没有缓存，且城市没有，直接发旧的，或者没有
                sendWeather(repository, weather)
                return retry("cityCache is null")
            } else {
                //有新的城市缓存
                val newWeather = requestWeather(city, extWeather)
                // On a failed request the stale cache is sent instead, which may be null, and the
                // job retries.
                return if (newWeather == null) {
                    //请求出错，发送旧天气
                    sendWeather(repository, weather)
                    retry("newWeather is null")
                } else {
                    //发送新天气
                    sendWeather(repository, newWeather)
                    success("apply newWeather")
                }
            }
        }
    }

    /**
     * Runs on the worker thread and blocks for the first emission. The query string puts longitude
     * before latitude, and any exception becomes null.
     */
    private fun requestCity(cityIdentity: String, info: LocationSimpleInfo): CityCache? {
        //请求城市id
        val globalApiClient = MyApplication.getInstance().appComponent.provideGlobalApiClient()
        try {
            return globalApiClient.getHeCity(info.lng.toString() + "," + info.lat)
                    .map { city ->
                        val cache = CityCache(cityIdentity, city.cid, city.location)
                        //缓存城市id
                        DefaultPreferencesUtil.saveCityCache(applicationContext, cache)
                        cache
                    }
                    .blockingFirst()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    private fun requestWeather(city: CityCache, forecast: Boolean): WeatherCache? {
        //带上城市id请求天气
        val globalApiClient = MyApplication.getInstance().appComponent.provideGlobalApiClient()
        try {
            val response = globalApiClient.getHeWeather(city.cityId, forecast)
                    .blockingFirst()
            // Counts consecutive failed replies on the city entry. Three earlier failures plus
            // this one makes 4, which deletes the city so the next run resolves it again. A good
            // reply resets the count to 0, and the entry is rewritten only when the count changed.
            var errorCount = city.errorCount
            val weatherResponseFail = response == null || response.now == null
            errorCount = if (weatherResponseFail) errorCount + 1 else 0
            if (errorCount > 3) {
                //错误次数过多，删除上次的城市缓存
                DefaultPreferencesUtil.deleteCityCache(applicationContext, city)
            } else if (city.errorCount != errorCount) {
                //更新错误次数
                DefaultPreferencesUtil.saveCityCache(applicationContext, city.copy(errorCount = errorCount))
            }
            if (weatherResponseFail) {
                return null
            }

            // The current temperature is also the default min and max when no daily data came
            // back.
            val tmp = response.now.tmp.toInt()
            var min = tmp
            var max = tmp

            val extForecastList: MutableList<ForecastCache>?

            val daily = response.daily
            // Day 0 gives today's min and max, and days 1 to 3 become forecast entries. With 2
            // daily items, for example, the list holds one entry. With no daily data the list
            // stays null.
            if (daily != null && daily.size > 0) {
                min = daily[0].tempMin.toInt()
                max = daily[0].tempMax.toInt()
                extForecastList = ArrayList(3)
                if (daily.size > 1) {
                    extForecastList.add(ForecastCache(daily[1].tempMin.toInt(), daily[1].tempMax.toInt(), daily[1].weatherDayType.toIntOrNull() ?: 0))
                }
                if (daily.size > 2) {
                    extForecastList.add(ForecastCache(daily[2].tempMin.toInt(), daily[2].tempMax.toInt(), daily[2].weatherDayType.toIntOrNull() ?: 0))
                }
                if (daily.size > 3) {
                    extForecastList.add(ForecastCache(daily[3].tempMin.toInt(), daily[3].tempMax.toInt(), daily[3].weatherDayType.toIntOrNull() ?: 0))
                }
            } else {
                extForecastList = null
            }

            // Unparsable condition, pressure, wind and visibility strings become 0 instead of
            // failing the run. The result is stored as the new weather cache before being
            // returned.
            val cache = WeatherCache(System.currentTimeMillis(),
                    city.cityId, city.cityName, tmp, // 温度
                    response.now.cond_type.toIntOrNull() ?: 0, // 天气类型
                    extForecastList, min, max,
                    response.now.pressure.toIntOrNull() ?: 0,  // 气压
                    response.now.windScale.toIntOrNull() ?: 0,  // 风力等级
                    response.now.vis.toIntOrNull() ?: 0) //能见度
            DefaultPreferencesUtil.setWeatherCache(applicationContext, cache)
            return cache
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null

    }


    /**
     * Subscribes without waiting for the band's answer and drops errors, so doWork's result never
     * depends on whether the band accepted the data.
     */
    private fun sendWeather(repository: DeviceRepository, weather: WeatherCache?) {
        Timber.tag("WeatherWorker").i("sendWeather:%s", weather)
        val completable: Completable
        if (weather == null) {
            // Sent when no weather is known at all, so the band still gets an update.
            completable = repository.wristbandManager.setWeather(0, 0, 0, 0xFF, " ")
        } else {
            val weatherToday = WeatherToday()
            // A min or max of 0 is treated as missing. For example, min 0 with a current
            // temperature of 5 sends 5 as the low.
            weatherToday.lowTemperature = if (weather.min == 0) weather.temperature else weather.min
            weatherToday.highTemperature = if (weather.max == 0) weather.temperature else weather.max
            weatherToday.weatherCode = weather.code
            weatherToday.currentTemperature = weather.temperature

            weatherToday.pressure = weather.pressure  //气压
            weatherToday.windForce = weather.windForce  //风力
            weatherToday.visibility = weather.visibility  //能见度

            var forecastList: ArrayList<WeatherForecast>? = null
            // Forecast entries carry only low, high and code. The list stays null when the cache
            // holds none.
            if (weather.forecastCache != null) {
                forecastList = ArrayList(weather.forecastCache.size)
                for (f in weather.forecastCache) {
                    val wf = WeatherForecast()
                    wf.lowTemperature = f.min
                    wf.highTemperature = f.max
                    wf.weatherCode = f.code
                    forecastList.add(wf)
                }
            }

            completable = repository.wristbandManager.setWeather(weather.cityName, weather.time,
                    weatherToday, forecastList)
        }

        completable.onErrorComplete().subscribe()
    }

    companion object {

        /**
         * Both tags also serve as unique work names, so at most one job of each kind is queued.
         */
        private const val TAG_WEATHER_PERIODIC = "WeatherPeriodic"
        private const val TAG_WEATHER_ONCE = "WeatherOnce"

        /**
         * 位置信息有效时间
         */
        const val LOCATION_EXPIRY_TIME = (10 * 60 * 1000).toLong()

        /**
         * 上次天气有效时间
         */
        private const val WEATHER_EXPIRY_TIME = (25 * 60 * 1000).toLong()


        /**
         * Cancels both the periodic and the one-shot jobs, including any that are waiting for a
         * retry.
         */
        fun cancelAll(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG_WEATHER_PERIODIC)
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG_WEATHER_ONCE)
        }

        fun executePeriodic(context: Context) {
            Timber.tag("WeatherWorker").i("executePeriodic")
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)//网络可用时才能执行
                    .build()

            // Runs every 15 minutes after a 120-second start delay, backs off linearly from 2
            // minutes on retry, and waits for a network.
            val builder = PeriodicWorkRequest.Builder(WeatherWorker::class.java, 15, TimeUnit.MINUTES)
                    .addTag(TAG_WEATHER_PERIODIC)
                    .setInitialDelay(120, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.MINUTES)
                    .setConstraints(constraints)

            // KEEP leaves an already queued periodic job untouched, so calling this again does not
            // reset its schedule.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(TAG_WEATHER_PERIODIC, ExistingPeriodicWorkPolicy.KEEP, builder.build())
        }

        fun executeOnce(context: Context) {

            Timber.tag("WeatherWorker").i("executeOnce")

            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val builder = OneTimeWorkRequest.Builder(WeatherWorker::class.java)
                    .addTag(TAG_WEATHER_ONCE)
                    .setInitialDelay(60, TimeUnit.SECONDS)//延迟60s执行
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 60, TimeUnit.SECONDS)//指数退避策略，初始等待60秒重试
                    .setConstraints(constraints)

            // REPLACE drops any pending one-shot job, so repeated calls collapse into one run 60
            // seconds after the last call.
            WorkManager.getInstance(context).enqueueUniqueWork(TAG_WEATHER_ONCE, ExistingWorkPolicy.REPLACE, builder.build())
        }

        /**
         * Prefers country+province+city, then the address, and otherwise a coordinate key
         * truncated to thousandths. For example, lat 31.2304 and lng 121.4737 give "31230,121473",
         * so nearby fixes share a cached city.
         */
        private fun generateCityIdentity(info: LocationSimpleInfo): String {
            return if (!TextUtils.isEmpty(info.country) && !TextUtils.isEmpty(info.province) && !TextUtils.isEmpty(info.city)) {
                info.country + info.province + info.city
            } else if (!TextUtils.isEmpty(info.address)) {
                info.address!!
            } else {
                (info.lat * 1000).toInt().toString() + "," + (info.lng * 1000).toInt()
            }
        }


    }


}
