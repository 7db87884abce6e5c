/*
 * Declares the Room database. Room supplies the implementation of this abstract class and of each
 * abstract DAO accessor below. The version is 1 and exportSchema is false, so no schema file is
 * kept. Changing a listed entity therefore needs a raised version plus a migration, or a
 * destructive fallback, set where the database is built.
 */
package com.garmetor.wristband.app.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garmetor.wristband.app.data.entity.CustomEvent;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureItem;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRecord;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureSyncInfo;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateItem;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateSyncInfo;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenItem;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRecord;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenSyncInfo;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureItem;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRecord;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepDetail;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;
import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.entity.data.step.StepItem;
import com.garmetor.wristband.app.data.entity.data.step.StepRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureItem;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureSyncInfo;
import com.garmetor.wristband.app.data.entity.dial.DialInfo;
import com.garmetor.wristband.app.data.entity.wh.MenstruationConfig;

/**
 * The app's one database, file "appDatabase". Time columns hold TimeConverter text and day columns
 * DateConverter text; the tables menstruation_end_date and notification_other have no entity class.
 */
@Database(entities = {UserEntity.class, StepItem.class, StepRecord.class, TemperatureItem.class,
        TemperatureRecord.class, TemperatureSyncInfo.class, OxygenItem.class, OxygenRecord.class,
        OxygenSyncInfo.class, PressureItem.class, PressureRecord.class, HeartRateItem.class,
        HeartRateRecord.class, HeartRateSyncInfo.class, BloodPressureItem.class, BloodPressureRecord.class,
        BloodPressureSyncInfo.class, SleepDetail.class, SleepRecord.class, SportRecord.class, SportLatLng.class,
        EcgRecord.class, CustomEvent.class, DialInfo.class, MenstruationConfig.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Each accessor takes no arguments and returns a DAO bound to this database instance. Adding a
    // DAO type means adding one more abstract method here.
    public abstract UserDao userDao();

    public abstract StepDao stepDao();

    // By Room's default, calls through these DAOs on the main thread throw, unless the builder
    // that opened this database allowed main-thread queries.
    public abstract SleepDao sleepDao();

    public abstract HeartRateDao heartRateDao();

    public abstract BloodPressureDao bloodPressureDao();

    public abstract OxygenDao oxygenDao();

    public abstract TemperatureDao temperatureDao();

    public abstract PressureDao pressureDao();

    public abstract SportDao sportDao();

    public abstract EcgDao ecgDao();

    public abstract MenstruationTimelineDao menstruationTimelineDao();

    public abstract CustomEventDao customEventDao();

    public abstract DialInfoDao dialInfoDao();

    // Room creates tables only for entities in the @Database list. A new entity used by any DAO
    // here must be added to that list and the version raised.
    public abstract NotificationOtherDao notificationOtherDao();
}
