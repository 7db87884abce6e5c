/*
 * onStartCommand creates or restores a SportData, then starts the foreground state, location
 * updates, the step counter, the screen-off receiver and a one-second ticker on the main handler.
 * Location and step callbacks add distance, climb, calories and steps to that SportData. The
 * ticker advances the duration, fills the one-minute distance history and writes the state to
 * preferences. Binder calls from clients run on the main thread through onMain, and events go out
 * to every registered callback through broadcast. finish hands the data and a copy of the track to
 * the subclass, then clears the preferences and stops the service.
 */
package com.github.rennelio.sport

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteCallbackList
import androidx.core.content.ContextCompat
import com.github.rennelio.sport.entity.BaseLatLng
import com.github.rennelio.sport.entity.SportData
import com.github.rennelio.sport.entity.SportDataBasic
import com.github.rennelio.sport.entity.SportLatLng
import timber.log.Timber

/**
 * Runs one sport: counts its seconds, steps and track, works out distance, calories, climb and
 * pace, and tells the bound clients. The state is kept in preferences every second, so a sport cut
 * off with its process goes on where it stopped when started again for the same user and type.
 * While the sport runs, turning the screen off brings up the keyguard activity.
 */
abstract class BaseSportService : Service(), BaseSportLocationHelper.Listener, SensorEventListener {

    /**
     * Called once in onCreate; the service then sets itself as the helper's listener.
     */
    abstract fun createLocationHelper(): BaseSportLocationHelper

    /**
     * Called each time a sport is created or restored in onStartCommand, before location updates
     * start.
     */
    abstract fun startSportForeground(sportType: Int)

    /**
     * @return the id of the saved record, or null when the sport is not worth saving
     */
    abstract fun saveSportRecord(sportData: SportData, latLngs: MutableList<SportLatLng>?): String?

    abstract fun keyguardActivityClass(): Class<out Activity>

    /**
     * Main-looper handler that runs the ticker and the blocks passed to onMain.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Registered client callbacks; broadcast walks them and onDestroy kills the list.
     */
    private val callbacks = RemoteCallbackList<ISportServiceCallback>()
    /**
     * Points received by this process only; the track is not saved with the state, so a restored
     * sport starts with an empty track.
     */
    private val track = ArrayList<SportLatLng>()
    private lateinit var locationHelper: BaseSportLocationHelper
    private lateinit var prefs: SharedPreferences

    /**
     * Null while no sport runs; set in onStartCommand and cleared by a successful finish, and most
     * handlers return early on null.
     */
    private var sportData: SportData? = null
    /**
     * When true, the next track point is flagged as starting a new line, and no distance or climb
     * is taken from the point before it.
     */
    private var restartPending = false
    /**
     * NaN means no reference altitude, so climb counts from the second point after a start or
     * resume.
     */
    private var lastAltitude = Double.NaN
    /**
     * Negative means no reading yet, so the first sensor event only sets the baseline.
     */
    private var lastStepCounter = -1f

    /**
     * Distance at each of the last 60 seconds, for the pace of the last minute.
     */
    private val distanceHistory = FloatArray(60)

    /**
     * Paused seconds are not counted, yet the state is still saved each second. At duration 60 the
     * distance is stored in slot 0, at 61 in slot 1, and so on.
     */
    private val ticker = object : Runnable {
        override fun run() {
            val data = sportData ?: return
            if (!data.isPaused) {
                data.duration++
                distanceHistory[data.duration % 60] = data.distance
                broadcast { it.onDurationUpdate(data.duration) }
            }
            data.aliveTimeMillis = System.currentTimeMillis()
            saveState(data)
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Registered only while a sport exists. FLAG_ACTIVITY_NEW_TASK is needed because a service is
     * not an activity context.
     */
    private val screenOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val data = sportData ?: return
            startActivity(Intent(context, keyguardActivityClass())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(SportManager.EXTRA_SPORT_TYPE, data.sportType))
        }
    }

    /**
     * Sport calls run on the main thread and block the binder thread until they are done; register
     * and unregister go straight to the RemoteCallbackList.
     */
    private val binder = object : ISportService.Stub() {
        override fun pauseSport() {
            onMain { pause() }
        }

        override fun resumeSport() {
            onMain { resume() }
        }

        override fun finishSport(): String? = onMain { finish() }

        override fun getSportDataBasic(): SportDataBasic? = onMain { basic() }

        // A copy made on the main thread, so the list sent back does not change as points arrive.
        override fun getSportDataTrack(): List<SportLatLng> = onMain { ArrayList(track) }

        override fun registerCallback(callback: ISportServiceCallback?) {
            callback?.let { callbacks.register(it) }
        }

        override fun unregisterCallback(callback: ISportServiceCallback?) {
            callback?.let { callbacks.unregister(it) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        locationHelper = createLocationHelper()
        locationHelper.listener = this
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * Only the first command carrying a sport type starts a sport, and later commands while one
     * runs change nothing. A command without a type while no sport runs, such as a sticky restart
     * with a null intent, stops the service and leaves the saved state for a later start.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val sportType = intent?.getIntExtra(SportManager.EXTRA_SPORT_TYPE, -1) ?: -1
        val userId = intent?.getLongExtra(SportManager.EXTRA_USER_ID, 0) ?: 0
        if (sportData == null && sportType != -1) {
            // intent is not null here, as sportType came from it. Height defaults to 170 and
            // weight to 60; a man of height 170 gets 170 / 100 × 0.415 = 0.7055 as step length.
            val isMale = intent!!.getBooleanExtra(SportManager.EXTRA_IS_MALE, true)
            // Step length from body height: about 0.415 of it for men and 0.413 for women.
            val stepLength = intent.getFloatExtra(SportManager.EXTRA_HEIGHT, 170f) / 100f * if (isMale) 0.415f else 0.413f
            val weight = intent.getFloatExtra(SportManager.EXTRA_WEIGHT, 60f)
            // A restored sport keeps its saved step length and weight, not the ones in this
            // intent.
            val data = restoreState(sportType, userId) ?: System.currentTimeMillis().let {
                SportData(sportType, userId, stepLength, weight, it, it)
            }
            sportData = data
            startSportForeground(sportType)
            // A sport restored while paused gets no location updates until resume.
            if (!data.isPaused) {
                locationHelper.start(data)
            }
            registerStepCounter()
            ContextCompat.registerReceiver(this, screenOffReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF),
                ContextCompat.RECEIVER_NOT_EXPORTED)
            handler.postDelayed(ticker, 1000)
        } else if (sportData == null) {
            stopSelf()
        }
        // START_STICKY lets the system recreate the service after its process is killed, which
        // leads to the null-intent path above.
        return START_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(ticker)
        // The receiver is registered only while sportData is set, and finish has already
        // unregistered it when it cleared sportData.
        if (sportData != null) {
            unregisterReceiver(screenOffReceiver)
        }
        (getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
        locationHelper.release()
        callbacks.kill()
        super.onDestroy()
    }

    private fun pause() {
        val data = sportData ?: return
        // The ticker keeps running, so the state is still saved; steps taken while paused move the
        // step baseline but are not added.
        if (!data.isPaused) {
            data.isPaused = true
            locationHelper.stop()
        }
    }

    private fun resume() {
        val data = sportData ?: return
        if (data.isPaused) {
            data.isPaused = false
            // The first point after a pause starts a new line, not joined to the one before.
            restartPending = true
            // Without a reference altitude, no climb is counted across the gap.
            lastAltitude = Double.NaN
            locationHelper.start(data)
        }
    }

    private fun finish(): String? {
        val data = sportData ?: return null
        // Ticker and location stop first, so the data cannot change while it is saved.
        handler.removeCallbacks(ticker)
        locationHelper.stop()
        val id = try {
            saveSportRecord(data, ArrayList(track))
        } catch (e: Exception) {
            Timber.w(e)
            // Keep the sport running and its state kept, so finishing can be tried again.
            handler.postDelayed(ticker, 1000)
            if (!data.isPaused) {
                locationHelper.start(data)
            }
            return null
        }
        // From here the sport ends even when the record id is null; clearing the preferences makes
        // getUnfinishedSportType return -1 and prevents a later restore.
        prefs.edit().clear().apply()
        sportData = null
        track.clear()
        unregisterReceiver(screenOffReceiver)
        stopForeground(true)
        stopSelf()
        return id
    }

    private fun basic(): SportDataBasic? {
        val data = sportData ?: return null
        // Slot (duration + 1) % 60 is the next one the ticker overwrites, so once the ticker has
        // run a full minute it holds the distance from 59 counted seconds earlier. A gain of 0.2
        // gives a pace of 1 / 0.2 = 5. Pace stays 0 before duration 60 or without progress.
        val lastMinute = data.distance - distanceHistory[(data.duration + 1) % 60]
        val pace = if (data.duration >= 60 && lastMinute > 0) 1f / lastMinute else 0f
        return SportDataBasic(data.sportType, data.isPaused, data.duration, data.distance,
            data.calorie, data.step, data.climb, data.coordType, pace)
    }

    /**
     * The new type is also saved by the next tick.
     */
    override fun onLocationCoordType(coordType: Int) {
        val data = sportData ?: return
        data.coordType = coordType
        broadcast { it.onLocationCoordTypeUpdate(coordType) }
    }

    override fun onLocationTrack(coordType: Int, lat: Double, lng: Double, altitude: Double) {
        val data = sportData ?: return
        if (data.isPaused) return
        // Each point carries restartPending, marking where a new line starts.
        val latLng = SportLatLng(lat, lng, System.currentTimeMillis(), data.duration, restartPending)
        val last = data.latestTrackLatLng
        if (last != null && !restartPending) {
            // The helper's distance is divided by 1000, the same scaling used for the step
            // distance.
            addDistance(data, locationHelper.calculateLineDistance(coordType, last, BaseLatLng(lat, lng)) / 1000f)
            // Only rises count: from 100 to 103 adds 3, and from 103 to 98 adds nothing.
            if (!lastAltitude.isNaN() && altitude > lastAltitude) {
                data.climb += (altitude - lastAltitude).toFloat()
            }
        }
        lastAltitude = altitude
        restartPending = false
        data.latestTrackLatLng = latLng
        track.add(latLng)
        broadcast { it.onLocationTrackUpdate(latLng) }
    }

    /**
     * Only forwarded; no state is kept, and the event is sent even when no sport runs.
     */
    override fun onLocationCamera(lat: Double, lng: Double) {
        broadcast { it.onLocationCameraUpdate(lat, lng) }
    }

    /**
     * Calories of running or walking: about 1.036 kcal per kg of body weight and km.
     */
    private fun addDistance(data: SportData, km: Float) {
        data.distance += km
        // Recomputed from the total rather than added to: 60 kg over 5 km gives 60 × 5 × 1.036 =
        // 310.8.
        data.calorie = data.weight * data.distance * 1.036f
    }

    /**
     * Without a step counter sensor, steps stay at 0 and no distance comes from steps.
     */
    private fun registerStepCounter() {
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    /**
     * The counter counts since boot; only steps made while the sport runs are added. Without a
     * track, the distance is the steps times the step length.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val data = sportData ?: return
        val counter = event.values[0]
        // A baseline of 1000 and a reading of 1012 add 12 steps; a lower reading, as after a
        // counter reset, adds nothing but becomes the new baseline.
        if (lastStepCounter >= 0 && counter > lastStepCounter && !data.isPaused) {
            val steps = (counter - lastStepCounter).toInt()
            data.step += steps
            // Once a track point exists, steps no longer add distance, so the location distance is
            // not counted twice.
            if (track.isEmpty()) {
                addDistance(data, steps * data.stepLength / 1000f)
            }
            broadcast { it.onStepUpdate(data.step) }
        }
        lastStepCounter = counter
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Each beginBroadcast must be matched by finishBroadcast; an exception from one client is
     * logged so the others still get the event.
     */
    private fun broadcast(action: (ISportServiceCallback) -> Unit) {
        val count = callbacks.beginBroadcast()
        for (i in 0 until count) {
            try {
                action(callbacks.getBroadcastItem(i))
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
        callbacks.finishBroadcast()
    }

    /**
     * Binder calls come on binder threads, the sport lives on the main thread.
     */
    private fun <T> onMain(block: () -> T): T {
        // On the main thread the block runs directly, since posting it and waiting would block the
        // thread that has to run it.
        if (Looper.myLooper() == Looper.getMainLooper()) return block()
        val lock = Object()
        // Result wraps both outcomes, so a null T or an exception is told apart from the
        // not-yet-set null the loop waits on.
        var result: Result<T>? = null
        handler.post {
            val r = runCatching(block)
            synchronized(lock) {
                result = r
                lock.notifyAll()
            }
        }
        synchronized(lock) {
            // The loop guards against wakeups that come before the result is set.
            while (result == null) lock.wait()
        }
        // An exception from the block is rethrown on the calling binder thread.
        return result!!.getOrThrow()
    }

    /**
     * Saves every SportData field that restoreState reads, but not the track or its latest point;
     * apply writes to disk in the background.
     */
    private fun saveState(data: SportData) {
        prefs.edit()
            .putInt(KEY_SPORT_TYPE, data.sportType)
            .putLong(KEY_USER_ID, data.userId)
            .putFloat(KEY_STEP_LENGTH, data.stepLength)
            .putFloat(KEY_WEIGHT, data.weight)
            .putLong(KEY_CREATE_TIME, data.createTimeMillis)
            .putLong(KEY_ALIVE_TIME, data.aliveTimeMillis)
            .putBoolean(KEY_PAUSED, data.isPaused)
            .putInt(KEY_DURATION, data.duration)
            .putFloat(KEY_DISTANCE, data.distance)
            .putFloat(KEY_CALORIE, data.calorie)
            .putInt(KEY_STEP, data.step)
            .putFloat(KEY_CLIMB, data.climb)
            .putInt(KEY_COORD_TYPE, data.coordType)
            .apply()
    }

    private fun restoreState(sportType: Int, userId: Long): SportData? {
        // Nothing is restored unless both the saved sport type and the saved user match.
        if (prefs.getInt(KEY_SPORT_TYPE, -1) != sportType || prefs.getLong(KEY_USER_ID, 0) != userId) {
            return null
        }
        return SportData(sportType, userId, prefs.getFloat(KEY_STEP_LENGTH, 0f), prefs.getFloat(KEY_WEIGHT, 0f),
            prefs.getLong(KEY_ALIVE_TIME, 0), prefs.getLong(KEY_CREATE_TIME, 0)).apply {
            isPaused = prefs.getBoolean(KEY_PAUSED, false)
            duration = prefs.getInt(KEY_DURATION, 0)
            distance = prefs.getFloat(KEY_DISTANCE, 0f)
            calorie = prefs.getFloat(KEY_CALORIE, 0f)
            step = prefs.getInt(KEY_STEP, 0)
            climb = prefs.getFloat(KEY_CLIMB, 0f)
            coordType = prefs.getInt(KEY_COORD_TYPE, -1)
            // The track was lost with the process; the next point starts a new line.
            restartPending = true
        }
    }

    companion object {
        private const val PREFS_NAME = "rennelio_sport"
        private const val KEY_SPORT_TYPE = "sport_type"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_STEP_LENGTH = "step_length"
        private const val KEY_WEIGHT = "weight"
        private const val KEY_CREATE_TIME = "create_time"
        private const val KEY_ALIVE_TIME = "alive_time"
        private const val KEY_PAUSED = "paused"
        private const val KEY_DURATION = "duration"
        private const val KEY_DISTANCE = "distance"
        private const val KEY_CALORIE = "calorie"
        private const val KEY_STEP = "step"
        private const val KEY_CLIMB = "climb"
        private const val KEY_COORD_TYPE = "coord_type"

        /**
         * Reads the same preferences as restoreState; returns -1 when nothing is saved or the
         * saved sport belongs to another user.
         */
        internal fun getUnfinishedSportType(context: Context, userId: Long): Int {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            return if (prefs.getLong(KEY_USER_ID, 0) == userId) prefs.getInt(KEY_SPORT_TYPE, -1) else -1
        }
    }
}
