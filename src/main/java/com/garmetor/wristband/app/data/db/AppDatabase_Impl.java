/*
 * Implements the Room database by handing SQLite an open helper whose delegate creates, drops and
 * opens 27 tables, by registering those same tables with an invalidation tracker, and by wiping
 * their rows on request. The table list is written out four times: in createAllTables,
 * dropAllTables, createInvalidationTracker and clearAllTables. Adding or renaming a table means
 * editing all four, and changing the identity hash strings too. The DAO accessors each build one
 * implementation on first call and cache it. Every implementation receives this database object,
 * so all of them share its open helper, transactions and invalidation tracker.
 */
package com.garmetor.wristband.app.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is assigned at most once, by its accessor inside the lock;
  // volatile lets the accessor's unlocked first read see a fully constructed instance published by
  // another thread.
  private volatile UserDao _userDao;

  private volatile StepDao _stepDao;

  private volatile SleepDao _sleepDao;

  private volatile HeartRateDao _heartRateDao;

  private volatile BloodPressureDao _bloodPressureDao;

  private volatile OxygenDao _oxygenDao;

  private volatile TemperatureDao _temperatureDao;

  private volatile PressureDao _pressureDao;

  private volatile SportDao _sportDao;

  private volatile EcgDao _ecgDao;

  private volatile MenstruationTimelineDao _menstruationTimelineDao;

  private volatile CustomEventDao _customEventDao;

  private volatile DialInfoDao _dialInfoDao;

  private volatile NotificationOtherDao _notificationOtherDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 1. The first hash string passed after it must
    // equal the value that createAllTables writes into room_master_table, because RoomOpenHelper
    // compares the stored identity hash with these strings when an existing database is opened and
    // fails if neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already holds some of the tables without
        // failing. Most measurement tables are keyed by userId plus time for raw items, or userId
        // plus date for daily records and sync info, so rows for different users never collide.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` INTEGER NOT NULL, `phone` TEXT, `email` TEXT, `nickName` TEXT, `sex` INTEGER NOT NULL, `birthday` TEXT, `height` REAL NOT NULL, `weight` REAL NOT NULL, `avatar` TEXT, `identityId` TEXT, `hasIdentity` INTEGER NOT NULL, `hasPassword` INTEGER NOT NULL, `hasProfile` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `syncSuccessTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_item` (`userId` INTEGER NOT NULL, `time` TEXT NOT NULL, `step` INTEGER NOT NULL, `distance` REAL NOT NULL, `calorie` REAL NOT NULL, `device` TEXT, `uploadFlag` INTEGER NOT NULL, `transformFlag` INTEGER NOT NULL, `uploadAttempts` INTEGER NOT NULL, PRIMARY KEY(`userId`, `time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_record` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, `device` TEXT, `step` INTEGER NOT NULL, `distance` REAL NOT NULL, `calorie` REAL NOT NULL, `uploadFlag` INTEGER NOT NULL, `uploadAttempts` INTEGER NOT NULL, `createTime` TEXT, PRIMARY KEY(`userId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `temperature_item` (`userId` INTEGER NOT NULL, `time` TEXT NOT NULL, `body` REAL NOT NULL, `wrist` REAL NOT NULL, `uploadFlag` INTEGER NOT NULL, `transformFlag` INTEGER NOT NULL, `uploadAttempts` INTEGER NOT NULL, PRIMARY KEY(`userId`, `time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `temperature_record` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, `avgBody` REAL NOT NULL, `avgWrist` REAL NOT NULL, PRIMARY KEY(`userId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `temperature_sync_info` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `oxygen_item` (`userId` INTEGER NOT NULL, `time` TEXT NOT NULL, `oxygen` INTEGER NOT NULL, `uploadFlag` INTEGER NOT NULL, `transformFlag` INTEGER NOT NULL, `uploadAttempts` INTEGER NOT NULL, PRIMARY KEY(`userId`, `time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `oxygen_record` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, `avgOxygen` INTEGER NOT NULL, PRIMARY KEY(`userId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `oxygen_sync_info` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pressure_item` (`userId` INTEGER NOT NULL, `time` TEXT NOT NULL, `pressure` INTEGER NOT NULL, `uploadFlag` INTEGER NOT NULL, `transformFlag` INTEGER NOT NULL, `uploadAttempts` INTEGER NOT NULL, PRIMARY KEY(`userId`, `time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pressure_record` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, `avgPressure` INTEGER NOT NULL, PRIMARY KEY(`userId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_item` (`userId` INTEGER NOT NULL, `time` TEXT NOT NULL, `heartRate` INTEGER NOT NULL, `uploadFlag` INTEGER NOT NULL, `transformFlag` INTEGER NOT NULL, `uploadAttempts` INTEGER NOT NULL, PRIMARY KEY(`userId`, `time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_record` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, `avgHeartRate` INTEGER NOT NULL, PRIMARY KEY(`userId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_sync_info` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure_item` (`userId` INTEGER NOT NULL, `time` TEXT NOT NULL, `sbp` INTEGER NOT NULL, `dbp` INTEGER NOT NULL, `uploadFlag` INTEGER NOT NULL, `transformFlag` INTEGER NOT NULL, `uploadAttempts` INTEGER NOT NULL, PRIMARY KEY(`userId`, `time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure_record` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, `avgSbp` INTEGER NOT NULL, `avgDbp` INTEGER NOT NULL, PRIMARY KEY(`userId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure_sync_info` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_detail` (`userId` INTEGER NOT NULL, `time` TEXT NOT NULL, `deepSleep` INTEGER NOT NULL, `lightSleep` INTEGER NOT NULL, `soberSleep` INTEGER NOT NULL, `detail` TEXT, `lastModifyTime` INTEGER NOT NULL, `uploadFlag` INTEGER NOT NULL, `uploadAttempts` INTEGER NOT NULL, PRIMARY KEY(`userId`, `time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_record` (`userId` INTEGER NOT NULL, `time` TEXT NOT NULL, `deepSleep` INTEGER NOT NULL, `lightSleep` INTEGER NOT NULL, `soberSleep` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `time`))");
        // SportRecord and EcgRecord are keyed only by their text id, not by userId, so the same
        // sportId or ecgId cannot exist twice even for different users.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SportRecord` (`userId` INTEGER NOT NULL, `sportId` TEXT NOT NULL, `time` TEXT, `duration` INTEGER NOT NULL, `distance` REAL NOT NULL, `calorie` REAL NOT NULL, `step` INTEGER NOT NULL, `climb` REAL NOT NULL, `locationType` INTEGER NOT NULL, `sportType` INTEGER NOT NULL, `latLngs` TEXT, `heartRates` TEXT, `lastModifyTime` INTEGER NOT NULL, `uploadFlag` INTEGER NOT NULL, PRIMARY KEY(`sportId`))");
        // AUTOINCREMENT ids here and in CustomEvent are assigned by SQLite and are never reused
        // after a delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SportLatLng` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sportId` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `isRestart` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EcgRecord` (`userId` INTEGER NOT NULL, `ecgId` TEXT NOT NULL, `time` TEXT, `detail` TEXT, `sampleBase` INTEGER NOT NULL, `scaleValue` INTEGER NOT NULL, `deviceAddress` TEXT, `reports` TEXT, `lastModifyTime` INTEGER NOT NULL, `uploadFlag` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`ecgId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT, `eventTime` INTEGER NOT NULL, `appVersion` TEXT, `osInfo` TEXT, `phoneModel` TEXT, `hardwareInfo` TEXT)");
        // DialInfo carries no userId column; a row is unique per projectNum and dialNum pair and
        // is shared by all users.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DialInfo` (`projectNum` TEXT NOT NULL, `lcd` INTEGER NOT NULL, `toolVersion` TEXT, `dialNum` INTEGER NOT NULL, `binVersion` INTEGER NOT NULL, `imgUrl` TEXT, `deviceImgUrl` TEXT, `binUrl` TEXT, `name` TEXT, `downloadCount` INTEGER NOT NULL, `binSize` INTEGER NOT NULL, PRIMARY KEY(`projectNum`, `dialNum`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menstruation_config` (`userId` INTEGER NOT NULL, `latest` TEXT NOT NULL, `advance` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `cycle` INTEGER NOT NULL, PRIMARY KEY(`userId`, `latest`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menstruation_end_date` (`userId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`userId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_other` (`userId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT, PRIMARY KEY(`userId`, `packageName`))");
        // room_master_table holds a single row with id 42; INSERT OR REPLACE overwrites that row
        // rather than adding a second one when creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f1c2e9d8b7465f90e1c2d3b4a59687')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `step_item`");
        _db.execSQL("DROP TABLE IF EXISTS `step_record`");
        _db.execSQL("DROP TABLE IF EXISTS `temperature_item`");
        _db.execSQL("DROP TABLE IF EXISTS `temperature_record`");
        _db.execSQL("DROP TABLE IF EXISTS `temperature_sync_info`");
        _db.execSQL("DROP TABLE IF EXISTS `oxygen_item`");
        _db.execSQL("DROP TABLE IF EXISTS `oxygen_record`");
        _db.execSQL("DROP TABLE IF EXISTS `oxygen_sync_info`");
        _db.execSQL("DROP TABLE IF EXISTS `pressure_item`");
        _db.execSQL("DROP TABLE IF EXISTS `pressure_record`");
        _db.execSQL("DROP TABLE IF EXISTS `heart_rate_item`");
        _db.execSQL("DROP TABLE IF EXISTS `heart_rate_record`");
        _db.execSQL("DROP TABLE IF EXISTS `heart_rate_sync_info`");
        _db.execSQL("DROP TABLE IF EXISTS `blood_pressure_item`");
        _db.execSQL("DROP TABLE IF EXISTS `blood_pressure_record`");
        _db.execSQL("DROP TABLE IF EXISTS `blood_pressure_sync_info`");
        _db.execSQL("DROP TABLE IF EXISTS `sleep_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `sleep_record`");
        _db.execSQL("DROP TABLE IF EXISTS `SportRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `SportLatLng`");
        _db.execSQL("DROP TABLE IF EXISTS `EcgRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `DialInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `menstruation_config`");
        _db.execSQL("DROP TABLE IF EXISTS `menstruation_end_date`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_other`");
        // mCallbacks comes from the RoomDatabase base class and stays null when no callbacks were
        // registered, so this null check is required before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the invalidation tracker is initialised, because the
        // tracker sets up its own bookkeeping on this same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes triggers that keep full-text search tables in sync before any migration runs;
        // this schema declares no such tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No extra steps are taken after a migration completes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f1c2e9d8b7465f90e1c2d3b4a59687", "5b7e0d1f2a3c4e6f8091a2b3c4d5e6f7");
    // The database name comes from the caller's configuration; Android's SQLite helpers treat a
    // null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The helper factory is also taken from the configuration, so the caller decides which SQLite
    // implementation actually opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views. Every
    // table is passed in, so observers of any one of them are told when it changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","step_item","step_record","temperature_item","temperature_record","temperature_sync_info","oxygen_item","oxygen_record","oxygen_sync_info","pressure_item","pressure_record","heart_rate_item","heart_rate_record","heart_rate_sync_info","blood_pressure_item","blood_pressure_record","blood_pressure_sync_info","sleep_detail","sleep_record","SportRecord","SportLatLng","EcgRecord","CustomEvent","DialInfo","menstruation_config","menstruation_end_date","notification_other");
  }

  @Override
  public void clearAllTables() {
    // Room's check throws when called on the main thread unless main-thread queries were allowed
    // when the database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All 27 deletes run in one transaction, so either every table is emptied or, on failure,
      // endTransaction rolls them all back. The tables themselves are kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `step_item`");
      _db.execSQL("DELETE FROM `step_record`");
      _db.execSQL("DELETE FROM `temperature_item`");
      _db.execSQL("DELETE FROM `temperature_record`");
      _db.execSQL("DELETE FROM `temperature_sync_info`");
      _db.execSQL("DELETE FROM `oxygen_item`");
      _db.execSQL("DELETE FROM `oxygen_record`");
      _db.execSQL("DELETE FROM `oxygen_sync_info`");
      _db.execSQL("DELETE FROM `pressure_item`");
      _db.execSQL("DELETE FROM `pressure_record`");
      _db.execSQL("DELETE FROM `heart_rate_item`");
      _db.execSQL("DELETE FROM `heart_rate_record`");
      _db.execSQL("DELETE FROM `heart_rate_sync_info`");
      _db.execSQL("DELETE FROM `blood_pressure_item`");
      _db.execSQL("DELETE FROM `blood_pressure_record`");
      _db.execSQL("DELETE FROM `blood_pressure_sync_info`");
      _db.execSQL("DELETE FROM `sleep_detail`");
      _db.execSQL("DELETE FROM `sleep_record`");
      _db.execSQL("DELETE FROM `SportRecord`");
      _db.execSQL("DELETE FROM `SportLatLng`");
      _db.execSQL("DELETE FROM `EcgRecord`");
      _db.execSQL("DELETE FROM `CustomEvent`");
      _db.execSQL("DELETE FROM `DialInfo`");
      _db.execSQL("DELETE FROM `menstruation_config`");
      _db.execSQL("DELETE FROM `menstruation_end_date`");
      _db.execSQL("DELETE FROM `notification_other`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block runs even if a delete failed. The checkpoint copies write-ahead log
      // pages into the main file, and VACUUM is skipped while an outer transaction is still open
      // because SQLite refuses to vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDao.class, StepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepDao.class, SleepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OxygenDao.class, OxygenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemperatureDao.class, TemperatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PressureDao.class, PressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDao.class, SportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EcgDao.class, EcgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenstruationTimelineDao.class, MenstruationTimelineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomEventDao.class, CustomEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DialInfoDao.class, DialInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationOtherDao.class, NotificationOtherDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public StepDao stepDao() {
    if (_stepDao != null) {
      return _stepDao;
    } else {
      synchronized(this) {
        if(_stepDao == null) {
          _stepDao = new StepDao_Impl(this);
        }
        return _stepDao;
      }
    }
  }

  @Override
  public SleepDao sleepDao() {
    if (_sleepDao != null) {
      return _sleepDao;
    } else {
      synchronized(this) {
        if(_sleepDao == null) {
          _sleepDao = new SleepDao_Impl(this);
        }
        return _sleepDao;
      }
    }
  }

  @Override
  public HeartRateDao heartRateDao() {
    if (_heartRateDao != null) {
      return _heartRateDao;
    } else {
      synchronized(this) {
        if(_heartRateDao == null) {
          _heartRateDao = new HeartRateDao_Impl(this);
        }
        return _heartRateDao;
      }
    }
  }

  @Override
  public BloodPressureDao bloodPressureDao() {
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }

  @Override
  public OxygenDao oxygenDao() {
    if (_oxygenDao != null) {
      return _oxygenDao;
    } else {
      synchronized(this) {
        if(_oxygenDao == null) {
          _oxygenDao = new OxygenDao_Impl(this);
        }
        return _oxygenDao;
      }
    }
  }

  @Override
  public TemperatureDao temperatureDao() {
    if (_temperatureDao != null) {
      return _temperatureDao;
    } else {
      synchronized(this) {
        if(_temperatureDao == null) {
          _temperatureDao = new TemperatureDao_Impl(this);
        }
        return _temperatureDao;
      }
    }
  }

  @Override
  public PressureDao pressureDao() {
    if (_pressureDao != null) {
      return _pressureDao;
    } else {
      synchronized(this) {
        if(_pressureDao == null) {
          _pressureDao = new PressureDao_Impl(this);
        }
        return _pressureDao;
      }
    }
  }

  @Override
  public SportDao sportDao() {
    if (_sportDao != null) {
      return _sportDao;
    } else {
      synchronized(this) {
        if(_sportDao == null) {
          _sportDao = new SportDao_Impl(this);
        }
        return _sportDao;
      }
    }
  }

  @Override
  public EcgDao ecgDao() {
    if (_ecgDao != null) {
      return _ecgDao;
    } else {
      synchronized(this) {
        if(_ecgDao == null) {
          _ecgDao = new EcgDao_Impl(this);
        }
        return _ecgDao;
      }
    }
  }

  @Override
  public MenstruationTimelineDao menstruationTimelineDao() {
    if (_menstruationTimelineDao != null) {
      return _menstruationTimelineDao;
    } else {
      synchronized(this) {
        if(_menstruationTimelineDao == null) {
          _menstruationTimelineDao = new MenstruationTimelineDao_Impl(this);
        }
        return _menstruationTimelineDao;
      }
    }
  }

  @Override
  public CustomEventDao customEventDao() {
    if (_customEventDao != null) {
      return _customEventDao;
    } else {
      synchronized(this) {
        if(_customEventDao == null) {
          _customEventDao = new CustomEventDao_Impl(this);
        }
        return _customEventDao;
      }
    }
  }

  @Override
  public DialInfoDao dialInfoDao() {
    if (_dialInfoDao != null) {
      return _dialInfoDao;
    } else {
      synchronized(this) {
        if(_dialInfoDao == null) {
          _dialInfoDao = new DialInfoDao_Impl(this);
        }
        return _dialInfoDao;
      }
    }
  }

  @Override
  public NotificationOtherDao notificationOtherDao() {
    if (_notificationOtherDao != null) {
      return _notificationOtherDao;
    } else {
      synchronized(this) {
        if(_notificationOtherDao == null) {
          _notificationOtherDao = new NotificationOtherDao_Impl(this);
        }
        return _notificationOtherDao;
      }
    }
  }
}
