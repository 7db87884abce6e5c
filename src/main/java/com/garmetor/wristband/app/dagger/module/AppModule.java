/*
 * Dagger module of app-wide bindings, all served from the one MyApplication passed to the
 * constructor: the context and application themselves, a Room database, a permission handler, a
 * flavor provider, a main-thread scheduler, a file URI helper and a date monitor. Methods marked
 * @Singleton yield one instance per component, and the unscoped ones build a new object on each
 * injection. Two further modules are included. The date monitor is a broadcast receiver that
 * publishes the current day, set to midnight, as LiveData.
 */
package com.garmetor.wristband.app.dagger.module;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.data.AuthPermissionHandler;
import com.garmetor.wristband.app.data.IFlavorProvider;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.FileUriHelper;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.extensions.LocalFileUriHelper;
import com.garmetor.wristband.app.util.FlavorProvider;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * App-wide bindings, built around the application instance.
 */
@Module(includes = {
        AppComponentExtensionModule.class,
        AppViewModelModule.class
})
public class AppModule {

    // Returned as Context, Application and MyApplication alike, so all three bindings are the same
    // object.
    private final MyApplication mApplication;

    public AppModule(MyApplication application) {
        mApplication = application;
    }

    @Singleton
    @Provides
    public Context provideContext() {
        return mApplication;
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    // Unscoped, but it still returns the same instance, because it only hands back the stored
    // field.
    @Provides
    public MyApplication provideMyApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    public AppDatabase provideAppDatabase(Context context) {
        // The database file is named "appDatabase". allowMainThreadQueries stops Room from
        // throwing when it is accessed on the main thread.
        return Room.databaseBuilder(context, AppDatabase.class, "appDatabase").allowMainThreadQueries().build();
    }

    // Also registered as ActivityLifecycleCallbacks by AppComponent.
    @Singleton
    @Provides
    public AuthPermissionHandler provideAuthPermissionHandler(UserManager userManager) {
        return new AuthPermissionHandler(userManager);
    }

    @Provides
    public IFlavorProvider provideFlavorProvider() {
        // Unscoped, so each injection gets its own FlavorProvider.
        return new FlavorProvider();
    }

    @Singleton
    @Provides
    public PostExecutionThread providePostExecutionThread() {
        // Gives AndroidSchedulers.mainThread() to code that needs to deliver results on the UI
        // thread.
        return new PostExecutionThread() {
            @Override
            public Scheduler getScheduler() {
                return AndroidSchedulers.mainThread();
            }
        };
    }

    @Provides
    public FileUriHelper provideFileUriHelper(Context context) {
        return new LocalFileUriHelper(context);
    }

    @Singleton
    @Provides
    public DateMonitor provideDateMonitor(Context context) {
        // Kept as a singleton so that only one receiver is registered and only one LiveData of the
        // day exists.
        return new SystemDateMonitor(context);
    }

    /**
     * Today's date, re-posted when the clock, the time zone or the day changes to another day.
     */
    private static class SystemDateMonitor extends BroadcastReceiver implements DateMonitor {

        /**
         * Starts with today's date, so observers get a value before any broadcast arrives.
         */
        private final MutableLiveData<Date> mLiveToday = new MutableLiveData<>(today());

        SystemDateMonitor(Context context) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            // Registered with the injected Context, which this module binds to the application.
            context.registerReceiver(this, filter);
        }

        private static Date today() {
            Calendar calendar = Calendar.getInstance();
            // Zeroing the hour, minute, second and millisecond turns 14:35:12.250 into
            // 00:00:00.000 of the same day, so any two times on one day give equal Dates.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Date today = today();
            // A time or time zone change that stays on the same day gives an equal Date, so
            // nothing is posted then.
            if (!today.equals(mLiveToday.getValue())) {
                // setValue must run on the main thread. A receiver registered without a handler
                // gets onReceive on the main thread.
                mLiveToday.setValue(today);
            }
        }

        @Override
        public Date todayDate() {
            // Computed fresh on each call instead of read from mLiveToday, so the result follows
            // the clock even before a broadcast updates the LiveData.
            return today();
        }

        @Override
        public LiveData<Date> liveToday() {
            return mLiveToday;
        }
    }
}
