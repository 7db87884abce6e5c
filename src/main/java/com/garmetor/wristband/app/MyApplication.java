package com.garmetor.wristband.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.Fragment;

import com.garmetor.wristband.app.ancs.NLSChecker;
import com.garmetor.wristband.app.ancs.TelephonyControl;
import com.garmetor.wristband.app.dagger.component.AppComponent;
import com.garmetor.wristband.app.dagger.component.DaggerAppComponent;
import com.garmetor.wristband.app.dagger.component.UserComponent;
import com.garmetor.wristband.app.dagger.module.AppModule;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.util.MediaController;
import com.garmetor.wristband2.WristbandApplication;
import com.github.rennelio.sport.entity.LocationSimpleInfo;
import com.github.rennelio.sport.utils.AbsOnceLocationHelper;

import com.garmetor.wristband.app.util.AppAssistOptions;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.util.Locale;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Builds the app graph at start and a user graph for the logged-in user. Screens are injected by
 * the user graph while a user is logged in, otherwise by the app graph.
 */
public class MyApplication extends WristbandApplication implements HasActivityInjector, HasSupportFragmentInjector {

    private static MyApplication sInstance;

    @Inject
    DispatchingAndroidInjector<Activity> mDispatchingActivityInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> mDispatchingFragmentInjector;
    @Inject
    UserManager mUserManager;
    @Inject
    NLSChecker mNlsChecker;
    @Inject
    GlobalDataCache mGlobalDataCache;
    @Inject
    public AppLifeCycleMonitor mAppLifeCycleMonitor;

    // Made once the privacy policy is agreed, so both stay null until then.
    public MediaController mMediaController;
    public TelephonyControl mTelephonyControl;

    private AppComponent mAppComponent;
    private UserComponent mUserComponent;
    private AbsOnceLocationHelper mLocationHelper;

    public static MyApplication getInstance() {
        return sInstance;
    }

    /**
     * The phone's own language, whatever locale the app's resources use.
     */
    public static Locale getSystemLocal() {
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        NumberDisplayUtil.init(getSystemLocal());
        AppAssistOptions.init(this);

        mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        mAppComponent.init();
        mAppComponent.inject(this);

        mGlobalDataCache.setAuthPoliceListener(new GlobalDataCache.AuthPoliceListener() {
            @Override
            public void onAgree() {
                if (mTelephonyControl == null) {
                    mMediaController = new MediaController(MyApplication.this);
                    mTelephonyControl = new TelephonyControl(MyApplication.this, mMediaController);
                }
                mNlsChecker.check();
            }

            @Override
            public void onCancel() {
            }
        });

        mUserManager.setOnUserChangedListener(new UserManager.OnUserChangedListener() {
            @Override
            public void onUserChanged(boolean logined) {
                if (logined) {
                    createUserComponent();
                } else {
                    releaseUserComponent();
                }
            }
        });
        // The last user is still logged in from the previous run.
        if (mUserManager.hasLoginedUser()) {
            createUserComponent();
        }
    }

    // The user graph re-injects this application, so its injectors reach the user screens too.
    private void createUserComponent() {
        mUserComponent = mAppComponent.provideUserComponentBuilder().build();
        mUserComponent.init();
        mUserComponent.inject(this);
    }

    private void releaseUserComponent() {
        if (mUserComponent != null) {
            mUserComponent.release();
            mUserComponent = null;
        }
        mAppComponent.inject(this);
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Nullable
    public UserComponent getUserComponent() {
        return mUserComponent;
    }

    public synchronized AbsOnceLocationHelper requireLocationHelper() {
        if (mLocationHelper == null) {
            mLocationHelper = new OnceLocationHelper(this);
        }
        return mLocationHelper;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mDispatchingActivityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mDispatchingFragmentInjector;
    }

    /**
     * One fix from the network provider, or from GPS when the network provider is off.
     */
    private static class OnceLocationHelper extends AbsOnceLocationHelper implements LocationListener {

        private final LocationManager mLocationManager;

        OnceLocationHelper(Context context) {
            super(context);
            mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        @SuppressLint("MissingPermission")
        @Override
        protected void doStartRequest() {
            String provider = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            try {
                mLocationManager.requestSingleUpdate(provider, this, Looper.getMainLooper());
            } catch (RuntimeException e) {
                onLocationCompleted(null);
            }
        }

        @Override
        protected void doStopRequest() {
            mLocationManager.removeUpdates(this);
        }

        @Override
        public void onLocationChanged(Location location) {
            onLocationCompleted(new LocationSimpleInfo(location.getLatitude(), location.getLongitude(),
                    System.currentTimeMillis(), null, null, null, null));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
            onLocationCompleted(null);
        }
    }
}
