// Stand-in for the band maker's SDK: the facade to the band, here driving a simulated band (Band).
package com.garmetor.wristband2;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.garmetor.wristband2.bean.BatteryStatus;
import com.garmetor.wristband2.bean.ConnectionError;
import com.garmetor.wristband2.bean.ConnectionState;
import com.garmetor.wristband2.bean.DialBinInfo;
import com.garmetor.wristband2.bean.DialUiInfo;
import com.garmetor.wristband2.bean.GameSpace;
import com.garmetor.wristband2.bean.HealthyDataResult;
import com.garmetor.wristband2.bean.SportPush;
import com.garmetor.wristband2.bean.SyncDataRaw;
import com.garmetor.wristband2.bean.WristbandAlarm;
import com.garmetor.wristband2.bean.WristbandConfig;
import com.garmetor.wristband2.bean.WristbandContacts;
import com.garmetor.wristband2.bean.WristbandNotification;
import com.garmetor.wristband2.bean.WristbandVersion;
import com.garmetor.wristband2.bean.assist.AssistInfo;
import com.garmetor.wristband2.bean.config.BloodPressureConfig;
import com.garmetor.wristband2.bean.config.BrightnessVibrateConfig;
import com.garmetor.wristband2.bean.config.DrinkWaterConfig;
import com.garmetor.wristband2.bean.config.FunctionConfig;
import com.garmetor.wristband2.bean.config.HealthyConfig;
import com.garmetor.wristband2.bean.config.NotificationConfig;
import com.garmetor.wristband2.bean.config.PageConfig;
import com.garmetor.wristband2.bean.config.ProtectionReminderConfig;
import com.garmetor.wristband2.bean.config.SedentaryConfig;
import com.garmetor.wristband2.bean.config.TurnWristLightingConfig;
import com.garmetor.wristband2.bean.config.WarnBloodPressureConfig;
import com.garmetor.wristband2.bean.config.WarnHeartRateConfig;
import com.garmetor.wristband2.bean.config.WomenHealthyConfig;
import com.garmetor.wristband2.bean.weather.WeatherForecast;
import com.garmetor.wristband2.bean.weather.WeatherToday;
import com.garmetor.wristband2.exceptions.AuthenticatedException;
import com.garmetor.wristband2.packet.SyncDataParser;
import com.garmetor.wristband2.utils.BytesUtil;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.Timeout;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleScanException;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Commands fail with BleDisconnectedException unless the band is connected. connect() answers on
 * the main thread after a post; while location services are off it reports a BleScanException every 3 s
 * with a growing retry count until the scan can start or close() is called. Band messages are sent
 * with sendMessage and sendHangUpSms.
 */
public class WristbandManager {

    /** What the stand-in band holds and keeps; a run or a test may read and change it. */
    public static class Band implements RxBleDevice {
        public String address = "C0:00:00:00:1A:01";
        public String name = "Wristband";
        public boolean inRange = true;
        /** The user the band is bound to; a login by another user is refused. */
        public String userId;
        public WristbandConfig config = new WristbandConfig(WristbandVersion.newInstance(BytesUtil.hexStr2Bytes(
                "000000001A017FF70000000001000000010000000100000000010000000001EF9FBF00003FFF")));
        /** Records not yet synced; syncData() hands them over and the band drops them. */
        public final List<SyncDataRaw> records = new ArrayList<>();
        public HealthyDataResult healthy = new HealthyDataResult(72, 98, 32, 118, 76, 36.5f, 33.5f);
        public int ecgSampleRate = 250;
        /** ECG values sent each second of a measurement: one beat a second (see beat). */
        public int[] ecg = beat(ecgSampleRate);
        public BatteryStatus battery = new BatteryStatus(80, false);
        public final List<WristbandAlarm> alarms = new ArrayList<>();
        public final List<WristbandContacts> contacts = new ArrayList<>();
        public DialUiInfo dialUiInfo = new DialUiInfo(1, 1, 0);
        public final List<GameSpace> gameSpaces = new ArrayList<>();
        public AssistInfo assistInfo = new AssistInfo("Stand-in band");
        public final List<SyncDataParser.DataItem> sleepRaw = new ArrayList<>();

        // What the app sent.
        public boolean userMale;
        public int userAge;
        public float userHeight;
        public float userWeight;
        public int stepTarget;
        public int distanceTarget;
        public int calorieTarget;
        public byte language;
        public boolean cameraOn;
        public final List<WristbandNotification> notifications = new ArrayList<>();
        public String weatherCity;
        public long weatherTime;
        public WeatherToday weatherToday;
        public List<WeatherForecast> weatherForecast;
        public byte weatherException;
        public final Map<Integer, String> qrCodes = new HashMap<>();
        public int dialComponentsPosition;
        public int lcd;
        public String dialToolVersion = "1.0";
        public boolean dialGui = true;
        public final List<DialBinInfo.DialBin> dialBins = new ArrayList<>();
        public final List<SportPush> sportPushes = new ArrayList<>();
        public int findCount;
        public Boolean hangUpSmsReply;
        /** Files pushed by DfuManager: the firmware, and dial/game/sport files by bin flag. */
        public String firmware;
        public final Map<Byte, String> bins = new HashMap<>();
        /** The background of the custom dial pushed last. */
        public Bitmap dialBackground;

        /**
         * One second of a plain beat at the given sample rate, in the band's units of 0.07152582 µV (13981 to the
         * millivolt) on a 1 mV offset: P, Q, R, S and T waves as bell curves of {millivolts, second, width}.
         */
        static int[] beat(int rate) {
            double[][] waves = {{0.15, 0.2, 0.025}, {-0.1, 0.34, 0.008}, {1.0, 0.36, 0.01}, {-0.25, 0.38, 0.008}, {0.3, 0.6, 0.04}};
            int[] ecg = new int[rate];
            for (int i = 0; i < rate; i++) {
                double mv = 1;
                for (double[] w : waves) mv += w[0] * Math.exp(-Math.pow((i / (double) rate - w[1]) / w[2], 2));
                ecg[i] = (int) Math.round(mv * 13981);
            }
            return ecg;
        }

        /** Factory reset: settings and data are gone, the version stays. */
        void reset() {
            config = new WristbandConfig(config.getWristbandVersion());
            userId = null;
            records.clear();
            alarms.clear();
            contacts.clear();
            qrCodes.clear();
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getMacAddress() {
            return address;
        }

        /**
         * RxAndroidBle's devices wrap an Android BluetoothDevice; this band has none and answers
         * null.
         */
        @Override
        public BluetoothDevice getBluetoothDevice() {
            return null;
        }

        /**
         * This and the connection methods below throw, where RxAndroidBle's device reports its
         * connection state and opens a GATT connection; WristbandManager reads and changes the
         * band's fields directly instead.
         */
        @Override
        public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() {
            throw new UnsupportedOperationException();
        }

        @Override
        public RxBleConnection.RxBleConnectionState getConnectionState() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Observable<RxBleConnection> establishConnection(boolean autoConnect, Timeout timeout) {
            throw new UnsupportedOperationException();
        }
    }

    public Band band = new Band();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final PublishSubject<ConnectionState> mState = PublishSubject.create();
    private final PublishSubject<ConnectionError> mError = PublishSubject.create();
    private final PublishSubject<Integer> mMessage = PublishSubject.create();
    private final PublishSubject<String> mHangUpSms = PublishSubject.create();
    private final PublishSubject<Integer> mSyncState = PublishSubject.create();

    private ConnectionState mConnectionState = ConnectionState.DISCONNECTED;
    private int mAttempt;
    private String mConnectedAddress;
    private boolean mBindOrLogin;
    private WristbandConfig mConfig;
    private volatile boolean mSyncing;

    /** A message the connected band sends: 1 find phone, 2 end call, 3 take photo, 5 camera closed, ... */
    public void sendMessage(int message) {
        mMessage.onNext(message);
    }

    /** The band asks to hang up and answer the caller by SMS. */
    public void sendHangUpSms(String phone) {
        mHangUpSms.onNext(phone);
    }

    private void setState(ConnectionState state) {
        if (mConnectionState != state) {
            mConnectionState = state;
            mState.onNext(state);
        }
    }

    public void connect(String address, String userId, boolean bindOrLogin, boolean sexIsMale, int age,
                        float height, float weight) {
        int attempt = ++mAttempt;
        mConnectedAddress = null;
        mConfig = null;
        setState(ConnectionState.CONNECTING);
        mMain.post(new Runnable() {
            private int retry;

            @Override
            public void run() {
                if (attempt != mAttempt) {
                    return;
                }
                Band b = band;
                BleScanException scan = WristbandApplication.scanUnavailable();
                if (scan != null) {
                    // The scan that finds the band cannot start: reported, and tried again while still connecting.
                    mError.onNext(new ConnectionError(scan, retry++));
                    mMain.postDelayed(this, 3000);
                } else if (!b.inRange || !b.address.equals(address)) {
                    fail(new BleDisconnectedException(address, BleDisconnectedException.UNKNOWN_STATUS));
                } else if (!bindOrLogin && b.userId != null && !b.userId.equals(userId)) {
                    fail(new AuthenticatedException());
                } else {
                    b.userId = userId;
                    b.userMale = sexIsMale;
                    b.userAge = age;
                    b.userHeight = height;
                    b.userWeight = weight;
                    mBindOrLogin = bindOrLogin;
                    mConfig = new WristbandConfig(b.config);
                    mConnectedAddress = address;
                    setState(ConnectionState.CONNECTED);
                }
            }
        });
    }

    private void fail(Throwable throwable) {
        mError.onNext(new ConnectionError(throwable, 0));
        setState(ConnectionState.DISCONNECTED);
    }

    public void close() {
        mAttempt++;
        mConnectedAddress = null;
        mConfig = null;
        setState(ConnectionState.DISCONNECTED);
    }

    public boolean isConnected() {
        return mConnectedAddress != null;
    }

    public boolean isSyncingData() {
        return mSyncing;
    }

    public boolean isBindOrLogin() {
        return mBindOrLogin;
    }

    public String getConnectedAddress() {
        return mConnectedAddress;
    }

    public RxBleDevice getRxBleDevice() {
        return isConnected() ? band : null;
    }

    /** The config read at connect, or null when not connected. */
    public WristbandConfig getWristbandConfig() {
        return mConfig;
    }

    public Observable<ConnectionState> observerConnectionState() {
        return mState;
    }

    public Observable<ConnectionError> observerConnectionError() {
        return mError;
    }

    public Observable<Integer> observerWristbandMessage() {
        return mMessage;
    }

    public Observable<String> observerHangUpSms() {
        return mHangUpSms;
    }

    /** 0 when a sync starts, 127 when it ends, -2 when it fails. */
    public Observable<Integer> observerSyncDataState() {
        return mSyncState;
    }

    private BleDisconnectedException disconnected() {
        return new BleDisconnectedException(band.address, BleDisconnectedException.UNKNOWN_STATUS);
    }

    private Completable command(Action action) {
        return Completable.defer(() -> isConnected() ? Completable.fromAction(action) : Completable.error(disconnected()));
    }

    private <T> Single<T> request(Callable<T> callable) {
        return Single.defer(() -> isConnected() ? Single.fromCallable(callable) : Single.error(disconnected()));
    }

    public Flowable<SyncDataRaw> syncData() {
        return Flowable.defer(() -> {
            if (!isConnected()) {
                return Flowable.error(disconnected());
            }
            List<SyncDataRaw> records = new ArrayList<>(band.records);
            band.records.clear();
            WristbandConfig config = new WristbandConfig(band.config);
            mSyncing = true;
            mSyncState.onNext(0);
            return Flowable.fromIterable(records)
                    .map(raw -> new SyncDataRaw(raw.getDataType(), raw.getDatas(), config))
                    .doOnComplete(() -> mSyncState.onNext(127))
                    .doOnError(throwable -> mSyncState.onNext(-2))
                    .doFinally(() -> mSyncing = false);
        });
    }

    public Single<WristbandConfig> requestWristbandConfig() {
        return request(() -> mConfig = new WristbandConfig(band.config));
    }

    public Single<BatteryStatus> requestBattery() {
        return request(() -> band.battery);
    }

    public Single<List<WristbandAlarm>> requestAlarmList() {
        return request(() -> new ArrayList<>(band.alarms));
    }

    public Completable setAlarmList(List<WristbandAlarm> alarms) {
        return command(() -> {
            band.alarms.clear();
            band.alarms.addAll(alarms);
        });
    }

    public Single<List<WristbandContacts>> requestContactsList() {
        return request(() -> new ArrayList<>(band.contacts));
    }

    public Completable setContactsList(List<WristbandContacts> contacts) {
        return command(() -> {
            band.contacts.clear();
            band.contacts.addAll(contacts);
        });
    }

    public Single<DialUiInfo> requestDialUiInfo() {
        return request(() -> band.dialUiInfo);
    }

    public Single<AssistInfo> requestAssistInfoForTest() {
        return request(() -> band.assistInfo);
    }

    public Single<List<SyncDataParser.DataItem>> requestSleepRawForTest() {
        return request(() -> new ArrayList<>(band.sleepRaw));
    }

    public Single<List<GameSpace>> requestGamePushInfo() {
        return request(() -> new ArrayList<>(band.gameSpaces));
    }

    /** Each second the band's ECG values; the first item is the sample rate alone. */
    public Observable<int[]> openEcgRealTimeData() {
        return Observable.defer(() -> isConnected()
                ? Observable.interval(0, 1, TimeUnit.SECONDS).map(t -> t == 0 ? new int[]{band.ecgSampleRate} : band.ecg.clone())
                : Observable.error(disconnected()));
    }

    /** The band's current measurement each second for the given minutes. */
    public Observable<HealthyDataResult> openHealthyRealTimeData(int healthyType, int minutes) {
        return Observable.defer(() -> isConnected()
                ? Observable.interval(1, TimeUnit.SECONDS).take(minutes * 60L).map(t -> band.healthy)
                : Observable.error(disconnected()));
    }

    public Completable setUserInfo(boolean sexIsMale, int age, float height, float weight) {
        return command(() -> {
            band.userMale = sexIsMale;
            band.userAge = age;
            band.userHeight = height;
            band.userWeight = weight;
        });
    }

    public Completable setExerciseTarget(int step, int distance, int calorie) {
        return command(() -> {
            band.stepTarget = step;
            band.distanceTarget = distance;
            band.calorieTarget = calorie;
        });
    }

    public Completable exitSleepMonitor() {
        return command(() -> {
        });
    }

    public Completable findWristband() {
        return command(() -> band.findCount++);
    }

    public Completable stopFindPhone() {
        return command(() -> {
        });
    }

    public Single<Boolean> userUnBind() {
        return request(() -> {
            band.userId = null;
            return true;
        });
    }

    public Completable resetWristband() {
        return command(() -> band.reset());
    }

    public Completable setCameraStatus(boolean open) {
        return command(() -> band.cameraOn = open);
    }

    public Completable sendWristbandNotification(WristbandNotification notification) {
        return command(() -> band.notifications.add(notification));
    }

    public Completable replayHangUpSms(boolean hasSendSmsPermission) {
        return command(() -> band.hangUpSmsReply = hasSendSmsPermission);
    }

    public Completable setLanguage(byte language) {
        return command(() -> band.language = language);
    }

    public Completable setWeatherException(byte exception) {
        return command(() -> band.weatherException = exception);
    }

    public Completable setWeather(int currentTemperature, int lowTemperature, int highTemperature, int weatherCode,
                                  String cityName) {
        WeatherToday today = new WeatherToday();
        today.setCurrentTemperature(currentTemperature);
        today.setLowTemperature(lowTemperature);
        today.setHighTemperature(highTemperature);
        today.setWeatherCode(weatherCode);
        return setWeather(cityName, 0, today, null);
    }

    public Completable setWeather(String cityName, long time, WeatherToday today, List<WeatherForecast> forecast) {
        return command(() -> {
            band.weatherCity = cityName;
            band.weatherTime = time;
            band.weatherToday = today;
            band.weatherForecast = forecast;
        });
    }

    public Completable settingQrCode(int type, String content) {
        return command(() -> band.qrCodes.put(type, content));
    }

    public Completable setDialComponents(int position, int[] components) {
        return command(() -> {
            band.dialComponentsPosition = position;
            if (components != null) {
                band.dialBins.set(position, new DialBinInfo.DialBin(band.dialBins.get(position).getDialNum(), components.clone()));
            }
        });
    }

    public Single<DialBinInfo> requestDialBinInfo() {
        return request(() -> new DialBinInfo(band.lcd, band.dialToolVersion, band.dialGui,
                band.dialComponentsPosition, new ArrayList<>(band.dialBins)));
    }

    public Single<List<SportPush>> requestSportPushInfo() {
        return request(() -> new ArrayList<>(band.sportPushes));
    }

    public Completable setNotificationConfig(NotificationConfig c) {
        return command(() -> band.config.notificationConfig = new NotificationConfig(c.getBytes()));
    }

    public Completable setPageConfig(PageConfig c) {
        return command(() -> band.config.pageConfig = new PageConfig(c.getBytes()));
    }

    public Completable setFunctionConfig(FunctionConfig c) {
        return command(() -> band.config.functionConfig = new FunctionConfig(c.getBytes()));
    }

    public Completable setHealthyConfig(HealthyConfig c) {
        return command(() -> band.config.healthyConfig = new HealthyConfig(c.getBytes()));
    }

    public Completable setSedentaryConfig(SedentaryConfig c) {
        return command(() -> band.config.sedentaryConfig = new SedentaryConfig(c.getBytes()));
    }

    public Completable setDrinkWaterConfig(DrinkWaterConfig c) {
        return command(() -> band.config.drinkWaterConfig = new DrinkWaterConfig(c.getBytes()));
    }

    public Completable setBloodPressureConfig(BloodPressureConfig c) {
        return command(() -> band.config.bloodPressureConfig = new BloodPressureConfig(c.getBytes()));
    }

    public Completable setTurnWristLightingConfig(TurnWristLightingConfig c) {
        return command(() -> band.config.turnWristLightingConfig = new TurnWristLightingConfig(c.getBytes()));
    }

    public Completable setWarnHeartRateConfig(WarnHeartRateConfig c) {
        return command(() -> band.config.warnHeartRateConfig = new WarnHeartRateConfig(c.getBytes()));
    }

    public Completable setWarnBloodPressureConfig(WarnBloodPressureConfig c) {
        return command(() -> band.config.warnBloodPressureConfig = new WarnBloodPressureConfig(c.getBytes()));
    }

    public Completable setWomenHealthyConfig(WomenHealthyConfig c) {
        return command(() -> band.config.womenHealthyConfig = new WomenHealthyConfig(c.getBytes()));
    }

    public Completable setProtectionReminderConfig(ProtectionReminderConfig c) {
        return command(() -> band.config.protectionReminderConfig = new ProtectionReminderConfig(c.getBytes()));
    }

    public Completable setBrightnessVibrateConfig(BrightnessVibrateConfig c) {
        return command(() -> band.config.brightnessVibrateConfig = new BrightnessVibrateConfig(c.getBytes()));
    }
}
