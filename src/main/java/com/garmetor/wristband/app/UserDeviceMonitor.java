/*
 * Keeps the app in step with the paired wristband while the user scope is alive. _init_ binds to
 * CoreService, subscribes to the wristband manager's connection-error, message and hang-up-SMS
 * streams, and observes the repository's sync, connection and config LiveData. Connection errors
 * switch a shared connect-tip flag in GlobalDataCache and a matching notification on or off, and
 * wristband message codes are dispatched to call, find-phone, camera and media actions. The config
 * observer decides whether weather work and weather status reporting are needed, and
 * checkWeatherLocationStatus turns permission and provider state into a LiveData status and a byte
 * sent to the band. _release_ undoes every registration made in _init_, so the two must be changed
 * together.
 */
package com.garmetor.wristband.app;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garmetor.wristband.app.compat.dagger.annonation.UserScope;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.InitRelease;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.ui.main.ConnectLocationTipActivity;
import com.garmetor.wristband.app.ui.main.DeviceLoginFailedActivity;
import com.garmetor.wristband.app.ui.setting.CameraActivity;
import com.garmetor.wristband.app.util.MediaController;
import com.garmetor.wristband.app.util.MusicControl;
import com.garmetor.wristband.app.weather.WeatherWorker;
import com.garmetor.wristband2.bean.ConnectionError;
import com.garmetor.wristband2.exceptions.AuthenticatedException;
import com.polidea.rxandroidble2.exceptions.BleScanException;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

@UserScope
public class UserDeviceMonitor extends InitRelease {

    /**
     * Values published through liveWeatherLocationStatus. PREPARE means location is usable or
     * weather work is not needed; the other three come from the permission and provider checks in
     * checkWeatherLocationStatus.
     */
    public static final int WEATHER_LOCATION_PREPARE = 0;
    public static final int WEATHER_LOCATION_NO_PERMISSION = 1;
    public static final int WEATHER_LOCATION_DISABLED = 2;
    public static final int WEATHER_LOCATION_NONE = 3;

    private final Context mContext;
    private final LocalBroadcastManager mLocalBroadcastManager;
    private final DeviceRepository mDeviceRepository;
    private final MediaController mMediaController;
    private final GlobalDataCache mGlobalDataCache;

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; _init_ is its first user.
     */
    @Inject
    FindPhoneManager mFindPhoneManager;

    /**
     * Subscriptions taken in _init_ and disposed in _release_; they are null until _init_ runs,
     * which is why _release_ checks them before disposing.
     */
    private Disposable mConnectionErrorDisposable;
    private Disposable mWristbandMessageDisposable;
    private Disposable mHangUpSmsDisposable;

    /**
     * Registered with FindPhoneManager in _init_ and removed in _release_. When onStopFindPhone
     * fires, the band is told to stop as well, and onErrorComplete turns a failed write into
     * completion so the bare subscribe() never receives an error.
     */
    private final FindPhoneManager.Listener listener = new FindPhoneManager.Listener() {
        @Override
        public void onStopFindPhone() {
            Timber.tag("UserDeviceMonitor").i("Reply stop FinePhone");
            mDeviceRepository.getWristbandManager().stopFindPhone()
                    .onErrorComplete()
                    .subscribe();
        }
    };

    /**
     * Set in onServiceConnected and cleared on disconnect, so it stays null until binding
     * completes and every use must check it first.
     */
    private CoreService.CoreBinder mCoreBinder;

    /**
     * Starts with no value and is written only by checkWeatherLocationStatus, and only when the
     * computed status differs from the current one.
     */
    private final MutableLiveData<Integer> mWeatherLocationStatus;

    /**
     * Only stores dependencies; no subscription or registration happens until _init_. Handing the
     * repository to MusicControl here is undone at the end of _release_.
     */
    @Inject
    public UserDeviceMonitor(Context context, DeviceRepository deviceRepository, GlobalDataCache globalDataCache) {
        mContext = context;
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        mDeviceRepository = deviceRepository;
        // The media branches of the wristband message handler test this for null before each use.
        mMediaController = MyApplication.getInstance().mMediaController;
        mWeatherLocationStatus = new MutableLiveData<>();
        mGlobalDataCache = globalDataCache;

        MusicControl.INSTANCE.setDeviceRepository(deviceRepository);

        Log.e("DevLog", "UserDeviceMonitor:" + mMediaController);
    }

    /**
     * Read-only view of mWeatherLocationStatus for observers; the value is one of the
     * WEATHER_LOCATION_* constants.
     */
    public LiveData<Integer> liveWeatherLocationStatus() {
        return mWeatherLocationStatus;
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mCoreBinder = (CoreService.CoreBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mCoreBinder = null;
        }
    };

    @Override
    protected void _init_() {

        mFindPhoneManager.setListener(listener);

        // BIND_AUTO_CREATE starts CoreService if it is not already running. The binder is
        // delivered asynchronously, so mCoreBinder is still null right after this call returns.
        mContext.bindService(
                new Intent(mContext, CoreService.class),
                mServiceConnection,
                Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);

        // Handles connection errors. An AuthenticatedException opens the login-failed screen;
        // otherwise location-related scan errors may raise the connect tip, and other errors may
        // clear it.
        mConnectionErrorDisposable = mDeviceRepository.getWristbandManager()
                .observerConnectionError()
                .subscribe(new Consumer<ConnectionError>() {
                    @Override
                    public void accept(ConnectionError connectionError) {
                        if (connectionError.getThrowable() instanceof AuthenticatedException) {
                            DeviceLoginFailedActivity.startup(mContext);
                        } else {
                            boolean locationTip = false;
                            if (connectionError.getBleScanException() != null) {
                                int reason = connectionError.getBleScanException().getReason();
                                // A missing location permission or disabled location services
                                // trigger the connect tip.
                                if (reason == BleScanException.LOCATION_PERMISSION_MISSING || reason == BleScanException.LOCATION_SERVICES_DISABLED) {
                                    locationTip = true;
                                }
                            }
                            // The tip is raised only on a retry with more than three attempts and
                            // only if it is not already shown, so it is posted once per episode.
                            // For example, retryTimes 3 does nothing, while retryTimes 4 with the
                            // tip off sets the flag and notifies.
                            if (locationTip) {
                                if (connectionError.isRetry()
                                        && connectionError.getRetryTimes() > 3
                                        && !mGlobalDataCache.liveConnectTip().getValue()) {
                                    mGlobalDataCache.setConnectTip(true);
                                    sendConnectTipNotification();
                                }
                            } else {
                                // Any other error past the first retry clears a tip that is
                                // showing. For example, a non-location error at retry 2 removes a
                                // notification posted earlier.
                                if (connectionError.getRetryTimes() > 1
                                        && mGlobalDataCache.liveConnectTip().getValue()) {
                                    mGlobalDataCache.setConnectTip(false);
                                    cancelConnectTipNotification();
                                }
                            }
                        }
                    }
                });

        // Message codes sent by the wristband
        mWristbandMessageDisposable = mDeviceRepository.getWristbandManager()
                .observerWristbandMessage()
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        Timber.tag("UserDeviceMonitor").i("observerWristbandMessage:%d", integer);

                        // Code 2 ends the current call through the application's telephony
                        // control.
                        if (integer == 2) {
                            MyApplication.getInstance().mTelephonyControl.endCall();
                        } else if (integer == 1) {
                            Timber.tag("UserDeviceMonitor").i("Start FinePhone");
                            // This reads the current config without a null check, so a config
                            // value must already be present when code 1 arrives. The band version
                            // decides whether FindPhoneManager uses its extended audio.
                            boolean extFindPhoneAudio = mDeviceRepository.liveWristbandConfig().getValue()
                                    .getWristbandVersion().isExtFindPhoneAudio();
                            mFindPhoneManager.execute(extFindPhoneAudio);
                        } else if (integer == 6) {
                            Timber.tag("UserDeviceMonitor").i("Stop FinePhone");
                            mFindPhoneManager.cancel();
                        } else if (integer == 4) {
                            // Code 4 opens CameraActivity. FLAG_ACTIVITY_NEW_TASK lets the start
                            // succeed from a non-Activity context.
                            Intent intent = new Intent(mContext, CameraActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        } else if (integer == 11) {
                            // Codes 11 to 16 map to play/pause, next, previous, volume up, volume
                            // down and silent mode on the media controller.
                            if (mMediaController != null) {
                                mMediaController.mediaPlayPause();
                            }
                        } else if (integer == 12) {
                            if (mMediaController != null) {
                                mMediaController.mediaNext();
                            }
                        } else if (integer == 13) {
                            if (mMediaController != null) {
                                mMediaController.mediaPrevious();
                            }
                        } else if (integer == 14) {
                            if (mMediaController != null) {
                                mMediaController.volumeUp();
                            }
                        } else if (integer == 15) {
                            if (mMediaController != null) {
                                mMediaController.volumeDown();
                            }
                        } else if (integer == 16) {
                            if (mMediaController != null) {
                                mMediaController.enterSilentMode();
                            }
                        } else if (integer == 21) {
                            // Code 21 asks the repository for the wristband config again. Any code
                            // not listed above is only logged.
                            mDeviceRepository.requestWristbandConfig();
                        }
                    }
                });

        mHangUpSmsDisposable = mDeviceRepository.getWristbandManager()
                .observerHangUpSms()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String phone) {
                        // A null or empty number is dropped before it reaches the telephony
                        // control.
                        if (TextUtils.isEmpty(phone)) {
                            return;
                        }
                        MyApplication.getInstance().mTelephonyControl
                                .hangUpSms(mDeviceRepository.getWristbandManager(), phone);
                    }
                });

        // App-lifecycle broadcasts from inside the app are handled by broadcastReceiver, which
        // reconnects or syncs when the app reports it is running.
        mLocalBroadcastManager.registerReceiver(broadcastReceiver,
                new IntentFilter("com.garmetor.wristband.app.action.AppLifeCycle"));

        // observeForever has no lifecycle owner, so these observers stay active until _release_
        // removes them. LiveData also delivers a value that is already set right away, so
        // mConfigObserver can run during this call.
        mDeviceRepository.liveSyncDataState().observeForever(mSyncStateObserver);
        mDeviceRepository.liveWristbandState().observeForever(mConnectStateObserver);
        mDeviceRepository.liveWristbandConfig().observeForever(mConfigObserver);

        // MODE_CHANGED_ACTION fires when the user toggles location, which triggers a fresh weather
        // location check.
        mContext.registerReceiver(mLocationBroadcastReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));

    }

    /**
     * Posts notification 1002 on channel "core", and tapping it opens ConnectLocationTipActivity.
     * cancelConnectTipNotification removes the same id, so the two ids must match.
     */
    private void sendConnectTipNotification() {

        final String channelId = "core";

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android O 以上需要添加 NotificationChannel
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Core",
                    NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel that already exists with the same values does nothing, so calling
            // this before every post is harmless.
            notificationManager.createNotificationChannel(notificationChannel);
        }


        // From Android 12 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added only on those versions.
        int pendFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext,
                0,
                new Intent(mContext, ConnectLocationTipActivity.class),
                pendFlag);


        // With setOnlyAlertOnce, reposting id 1002 while it is still showing updates it without
        // alerting again.
        notificationManager.notify(1002,
                new NotificationCompat.Builder(mContext, channelId)
                        .setContentTitle(mContext.getString(R.string.device_dialog_title_login_failed))
                        .setContentText(mContext.getString(R.string.tips_connection_location_msg))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.ic_launcher))
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)//设置通知被点击一次是否自动取消
                        .setWhen(System.currentTimeMillis())
                        .setOngoing(false)
                        .setOnlyAlertOnce(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .build());
    }

    private void cancelConnectTipNotification() {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1002);
    }

    /**
     * The old flags are saved before they are recomputed, so the status recheck and the one-off
     * weather fetch run only when one of the flags actually flips.
     */
    private final Observer<WristbandConfigWrapper> mConfigObserver = new Observer<WristbandConfigWrapper>() {
        @Override
        public void onChanged(WristbandConfigWrapper wristbandConfig) {

            boolean needWeatherWork = mNeedWeatherWork;
            boolean needSendStatus = mNeedSendStatus;

            // Weather work needs weather enabled in the band version and function flag 5 set.
            // Status reporting needs weather enabled and the version's extended weather switch.
            mNeedWeatherWork = wristbandConfig.getWristbandVersion().isWeatherEnabled() &&
                    wristbandConfig.getFunctionConfig().isFlagEnable(5);
            mNeedSendStatus = wristbandConfig.getWristbandVersion().isWeatherEnabled() &&
                    wristbandConfig.getWristbandVersion().isExtWeatherSwitch();

            // Periodic work is scheduled or cancelled on every config delivery, not only when the
            // flag changes.
            if (mNeedWeatherWork) {
                WeatherWorker.Companion.executePeriodic(mContext);
            } else {
                WeatherWorker.Companion.cancelAll(mContext);
            }
            // Example: on the first config after start both old flags are false, so a band with
            // weather enabled and flag 5 set flips mNeedWeatherWork to true and triggers both
            // calls.
            if (mNeedWeatherWork != needWeatherWork
                    || mNeedSendStatus != needSendStatus) {
                checkWeatherLocationStatus();
                WeatherWorker.Companion.executeOnce(mContext);
            }
        }
    };

    private final Observer<Integer> mConnectStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer state) {
            if (state == null) {
                return;
            }

            // States that arrive before the service binding completes are not forwarded to
            // CoreService.
            if (mCoreBinder != null) {
                mCoreBinder.changeState(state);
            }

            // After a connect, weather is fetched once if it is needed, and the status check runs
            // so the band receives the current weather location status.
            if (state == DeviceRepository.STATE_CONNECTED) {
                if (mNeedWeatherWork) {
                    WeatherWorker.Companion.executeOnce(mContext);
                }
                checkWeatherLocationStatus();

                // Clear the connect tip once the device is back
                if (mGlobalDataCache.liveConnectTip().getValue()) {
                    mGlobalDataCache.setConnectTip(false);
                    cancelConnectTipNotification();
                }
            } else if (state == DeviceRepository.STATE_DISCONNECTED) {
                // No status byte ever equals -1, so this forces checkWeatherLocationStatus to send
                // the status again after the next connect.
                mPreviousSendStatus = -1;
            }
        }
    };

    private final Observer<Integer> mSyncStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer state) {

            if (state == null) {
                return;
            }

            // Negative states are failures: -1 shows the disconnect toast and any other negative
            // value shows sync failed. 127 shows success, and every other non-negative value shows
            // nothing.
            if (state < 0) {
                if (state == -1) {
                    Toast.makeText(mContext,
                            R.string.device_state_disconnect,
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext,
                            R.string.sync_data_failed,
                            Toast.LENGTH_SHORT).show();
                }
            } else if (state == 127) {
                Toast.makeText(mContext,
                        R.string.sync_data_success,
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only an intent carrying "status" set to true does anything; false or a missing extra
            // is ignored.
            if ("com.garmetor.wristband.app.action.AppLifeCycle".equals(intent.getAction())) {
                boolean running = intent.getBooleanExtra("status", false);

                if (running) {
                    if (mNeedWeatherWork) {
                        // 10 * 60 * 1000 is 600000, ten minutes in milliseconds.
                        MyApplication.getInstance().requireLocationHelper().requestUpdate(10 * 60 * 1000);
                    }
                    checkWeatherLocationStatus();

                    // requireNonNull throws if the state LiveData has no value yet, so this path
                    // depends on the repository having published a state.
                    Integer state = Objects.requireNonNull(mDeviceRepository.liveWristbandState().getValue());
                    // A band that is not connected is reconnected; a connected band is told about
                    // system changes and synced.
                    if (state != DeviceRepository.STATE_CONNECTED) {
                        mDeviceRepository.connect(false, "app lifecycle");
                    } else {
                        mDeviceRepository.adjustSystemChanged();
                        mDeviceRepository.syncData(true);
                    }
                }
            }
        }
    };

    private final BroadcastReceiver mLocationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkWeatherLocationStatus();
        }
    };

    /**
     * The two flags are written only by mConfigObserver and are read by the other callbacks and
     * checkWeatherLocationStatus. mPreviousSendStatus holds the last byte sent to the band, and -1
     * means nothing is pending, which forces the next send.
     */
    private boolean mNeedWeatherWork = false;
    private boolean mNeedSendStatus = false;
    private byte mPreviousSendStatus = -1;

    /**
     * Called from the config, connection, lifecycle and location-mode callbacks as well as from
     * outside. It calls LiveData.setValue, so it must run on the main thread.
     */
    public void checkWeatherLocationStatus() {

        Integer lastStatus = mWeatherLocationStatus.getValue();

        int status;

        if (mNeedWeatherWork) {
            // Permission counts as granted when either fine or coarse location is granted; it is
            // denied only when both are missing.
            int self = PackageManager.PERMISSION_GRANTED;
            if (ContextCompat.checkSelfPermission(mContext
                    , Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mContext
                    , Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                self = PackageManager.PERMISSION_DENIED;
            }

            boolean hasProvider;
            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            // A provider counts as available when GPS or network location is enabled.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                hasProvider = true;
            } else {
                hasProvider = false;
            }

            // Permission and provider state form a two-by-two table. For example, permission
            // granted with both providers off gives DISABLED, and no permission with no provider
            // gives NONE.
            if (self == PackageManager.PERMISSION_GRANTED) {
                if (hasProvider) {
                    status = WEATHER_LOCATION_PREPARE;
                } else {
                    status = WEATHER_LOCATION_DISABLED;
                }
            } else {
                if (hasProvider) {
                    status = WEATHER_LOCATION_NO_PERMISSION;
                } else {
                    status = WEATHER_LOCATION_NONE;
                }
            }
        } else {
            // When weather work is not needed, PREPARE is reported so no location problem is
            // shown.
            status = WEATHER_LOCATION_PREPARE;
        }
        // Writing only on change keeps observers from being called again with the same status.
        if (lastStatus == null
                || lastStatus != status) {
            Timber.tag("UserDeviceMonitor").d("mWeatherLocationStatus change %d",status);
            mWeatherLocationStatus.setValue(status);
        }

        if(mNeedSendStatus) {
            int sendStatus;
            // The band gets three values: PREPARE maps to 0, DISABLED to 2, and both NO_PERMISSION
            // and NONE to 1. For example, NONE sends 1, not 2.
            if (status == WEATHER_LOCATION_PREPARE) {
                sendStatus = 0;
            } else if (status == WEATHER_LOCATION_DISABLED){
                sendStatus = 2;
            } else {
                sendStatus = 1;
            }
            // The byte is sent only when it differs from the last one sent, so repeated checks
            // with an unchanged status cause no writes.
            if(mPreviousSendStatus != sendStatus){
                // Recording the byte before the write completes stops checks that run during the
                // write from sending it again. The error handler resets it to -1 so the next check
                // retries.
                mPreviousSendStatus = (byte) sendStatus;
                Timber.tag("UserDeviceMonitor").d("sendStatus %d", (byte) sendStatus);
                mDeviceRepository.getWristbandManager().setWeatherException((byte) sendStatus).subscribe(new Action() {
                            @Override
                            public void run() {
                                Timber.tag("UserDeviceMonitor").d("sendStatus success");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Timber.tag("UserDeviceMonitor").d("sendStatus error");
                                mPreviousSendStatus = -1;
                            }
                        });
            }

        }

    }

    @Override
    protected void _release_() {
        mFindPhoneManager.setListener(null);

        // Pairs with the bindService call in _init_.
        mContext.unbindService(mServiceConnection);

        if (mConnectionErrorDisposable != null
                && !mConnectionErrorDisposable.isDisposed()) {
            mConnectionErrorDisposable.dispose();
        }

        if (mWristbandMessageDisposable != null
                && !mWristbandMessageDisposable.isDisposed()) {
            mWristbandMessageDisposable.dispose();
        }

        if (mHangUpSmsDisposable != null && !mHangUpSmsDisposable.isDisposed()) {
            mHangUpSmsDisposable.dispose();
        }

        // Removes the receiver and observers registered in _init_; without this they would keep
        // the monitor reachable and keep reacting after release.
        mLocalBroadcastManager.unregisterReceiver(broadcastReceiver);
        mDeviceRepository.liveSyncDataState().removeObserver(mSyncStateObserver);
        mDeviceRepository.liveWristbandState().removeObserver(mConnectStateObserver);
        mDeviceRepository.liveWristbandConfig().removeObserver(mConfigObserver);

        // Cancels weather work, because no config observer remains to cancel it later.
        WeatherWorker.Companion.cancelAll(mContext);
        mContext.unregisterReceiver(mLocationBroadcastReceiver);

        // Undoes the MusicControl assignment made in the constructor.
        MusicControl.INSTANCE.setDeviceRepository(null);
    }

}
