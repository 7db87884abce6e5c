/*
 * Implements the heart rate storage methods on a Room database backed by SQLite. Writes go through
 * insertion adapters or shared prepared statements: each binds its arguments, runs inside a
 * transaction that commits only if the statement finishes, and releases the statement in a finally
 * block. Reads acquire a pooled RoomSQLiteQuery, bind arguments, map each cursor row onto a new
 * entity, then close the cursor and release the query in finally. Times are stored as text, item
 * times through TimeConverter and record and sync-info days through DateConverter, so every bound
 * is converted with the converter of the column it is compared to, and range tests compare those
 * strings.
 */
package com.garmetor.wristband.app.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.converter.TimeConverter;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateItem;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds one insertion adapter or shared statement per write operation, all created in the
 * constructor against the same database and reused on every call.
 */
public final class HeartRateDao_Impl extends HeartRateDao {
  /**
   * The database that every adapter, statement, query and transaction in this class uses.
   */
  private final RoomDatabase __db;

  /**
   * Writes heart_rate_record rows and replaces them on conflict; used by transformItems and
   * saveRecordsFromNet.
   */
  private final EntityInsertionAdapter<HeartRateRecord> __insertionAdapterOfHeartRateRecord;

  /**
   * Writes heart_rate_item rows and replaces them on conflict; used for items saved from the
   * device.
   */
  private final EntityInsertionAdapter<HeartRateItem> __insertionAdapterOfHeartRateItem;

  /**
   * Has the same columns and binding as the adapter above but ignores conflicting rows; used when
   * saving a day's detail from the server.
   */
  private final EntityInsertionAdapter<HeartRateItem> __insertionAdapterOfHeartRateItem_1;

  /**
   * This and the fields below are shared UPDATE or DELETE statements. Each call takes one with
   * acquire, binds it, executes it once and gives it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOf__updateItemsTransformed;

  private final SharedSQLiteStatement __preparedStmtOf__deleteItems;

  private final SharedSQLiteStatement __preparedStmtOf__deleteItemsUploaded;

  private final SharedSQLiteStatement __preparedStmtOf__deleteExpireItems;

  private final SharedSQLiteStatement __preparedStmtOf__deleteExpireRecords;

  private final SharedSQLiteStatement __preparedStmtOf__deleteExpireSyncInfos;

  private final SharedSQLiteStatement __preparedStmtOf__deleteRecord;

  private final SharedSQLiteStatement __preparedStmtOf__deleteSyncInfos;

  private final SharedSQLiteStatement __preparedStmtOf__updateItemsUploadAttempts;

  private final SharedSQLiteStatement __preparedStmtOf__updateItemsUploaded;

  /**
   * Builds all adapters and statements up front; each supplies its SQL through createQuery, and
   * the adapters also bind entity fields by position.
   */
  public HeartRateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRateRecord = new EntityInsertionAdapter<HeartRateRecord>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders match bind positions 1 to 4 below. OR REPLACE means a row that
        // breaks a uniqueness constraint is removed and this one is written in its place.
        return "INSERT OR REPLACE INTO `heart_rate_record` (`userId`,`date`,`lastModifyTime`,`avgHeartRate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateRecord value) {
        // userId is bound without a null check, unlike the nullable item userId.
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        // The record's day goes through DateConverter, the same format the record queries and
        // deletes use for their bounds.
        _tmp = DateConverter.fromDate(value.getDate());
        // A null converted string binds SQL NULL instead of failing.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // lastModifyTime and avgHeartRate are bound as integers; transformItems always writes 0
        // for lastModifyTime.
        stmt.bindLong(3, value.getLastModifyTime());
        stmt.bindLong(4, value.getAvgHeartRate());
      }
    };
    this.__insertionAdapterOfHeartRateItem = new EntityInsertionAdapter<HeartRateItem>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in column order. On conflict the stored row is replaced whole, so its
        // flags and attempt count take the incoming item's values.
        return "INSERT OR REPLACE INTO `heart_rate_item` (`userId`,`time`,`heartRate`,`uploadFlag`,`transformFlag`,`uploadAttempts`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateItem value) {
        // An item's userId may be null, and it is bound as SQL NULL in that case.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        final String _tmp;
        // Item times use TimeConverter, which is a different text format from the day strings of
        // records.
        _tmp = TimeConverter.fromDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getHeartRate());
        stmt.bindLong(4, value.getUploadFlag());
        stmt.bindLong(5, value.getTransformFlag());
        stmt.bindLong(6, value.getUploadAttempts());
      }
    };
    this.__insertionAdapterOfHeartRateItem_1 = new EntityInsertionAdapter<HeartRateItem>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a row that conflicts with a stored one is skipped, and the stored row keeps
        // its flags and attempts.
        return "INSERT OR IGNORE INTO `heart_rate_item` (`userId`,`time`,`heartRate`,`uploadFlag`,`transformFlag`,`uploadAttempts`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateItem value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        final String _tmp;
        _tmp = TimeConverter.fromDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getHeartRate());
        stmt.bindLong(4, value.getUploadFlag());
        stmt.bindLong(5, value.getTransformFlag());
        stmt.bindLong(6, value.getUploadAttempts());
      }
    };
    this.__preparedStmtOf__updateItemsTransformed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags only still-untransformed items inside the inclusive window. BETWEEN compares the
        // converted time strings, so both bounds must be in TimeConverter format.
        final String _query = "UPDATE heart_rate_item SET transformFlag = 1 WHERE userId = ? AND transformFlag = 0 AND time BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every item of the user, with no time limit.
        final String _query = "DELETE FROM heart_rate_item WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteItemsUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the uploaded items of the window, leaving pending ones for
        // saveRecordDetail's insert-or-ignore to keep.
        final String _query = "DELETE FROM heart_rate_item WHERE userId = ? AND uploadFlag = 1 AND time BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteExpireItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Inclusive cutoff: an item whose time string equals the bound is removed too.
        final String _query = "DELETE FROM heart_rate_item WHERE userId = ? AND time <= ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteExpireRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same inclusive cutoff, applied to the day strings of records.
        final String _query = "DELETE FROM heart_rate_record WHERE userId = ? AND date <= ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteExpireSyncInfos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sync info rows are cut off by day string in the same way as records.
        final String _query = "DELETE FROM heart_rate_sync_info WHERE userId = ? AND date <= ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all records of the user; saveRecordsFromNet relies on this before it reinserts.
        final String _query = "DELETE FROM heart_rate_record WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteSyncInfos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM heart_rate_sync_info WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__updateItemsUploadAttempts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // uploadAttempts is the first placeholder, so __updateItemsUploadAttempts binds it at
        // index 1 and userId at index 2. Every pending item in the window is restamped, whatever
        // value it held before.
        final String _query = "UPDATE heart_rate_item SET uploadAttempts = ? WHERE userId = ? AND uploadFlag = 0 AND time BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOf__updateItemsUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // uploadAttempts is the last placeholder, so rows stamped with a different attempt number
        // stay pending.
        final String _query = "UPDATE heart_rate_item SET uploadFlag = 1 WHERE userId = ? AND uploadFlag = 0 AND time BETWEEN ? AND ? AND uploadAttempts = ?";
        return _query;
      }
    };
  }

  @Override
  protected void __insertRecord(final HeartRateRecord record) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the change
      // back.
      __insertionAdapterOfHeartRateRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void __insertItems(final List<HeartRateItem> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items in the list are written in this one transaction, so a failure on any of them
      // leaves none saved.
      __insertionAdapterOfHeartRateItem.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void __insertItemsNotReplace(final List<HeartRateItem> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE, conflicting items are skipped instead of failing the batch, so the rest of
      // the list is still saved.
      __insertionAdapterOfHeartRateItem_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void __updateItemsTransformed(final long userId, final Date dateStart, final Date dateEnd) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused between calls; releasing it in finally hands it back for the
    // next call even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOf__updateItemsTransformed.acquire();
    int _argIndex = 1;
    // Placeholders are bound by position: userId at 1, the window start at 2 and the window end at
    // 3.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(dateStart);
    // A null start binds NULL; BETWEEN with NULL is never true, so the update then changes no
    // rows.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(dateEnd);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, because callers only need the flags set.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement is handed back only after the commit
      // or rollback.
      __db.endTransaction();
      __preparedStmtOf__updateItemsTransformed.release(_stmt);
    }
  }

  @Override
  protected void __deleteItems(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteItems.acquire();
    int _argIndex = 1;
    // The only bound value is userId, so all of the user's items go.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteItems.release(_stmt);
    }
  }

  @Override
  protected void __deleteItemsUploaded(final long userId, final Date dateStart, final Date dateEnd) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteItemsUploaded.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // The window bounds use the item time format, which matches how heart_rate_item.time was
    // written.
    _tmp = TimeConverter.fromDate(dateStart);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(dateEnd);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteItemsUploaded.release(_stmt);
    }
  }

  @Override
  protected int __deleteExpireItems(final long userId, final Date date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteExpireItems.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // The cutoff is converted with TimeConverter, because item times were stored in that format.
    _tmp = TimeConverter.fromDate(date);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is returned from inside try; the finally block still ends the
      // transaction and releases the statement before control leaves.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteExpireItems.release(_stmt);
    }
  }

  @Override
  protected int __deleteExpireRecords(final long userId, final Date date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteExpireRecords.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // Records store days, so the cutoff is converted with DateConverter rather than TimeConverter.
    _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteExpireRecords.release(_stmt);
    }
  }

  @Override
  protected int __deleteExpireSyncInfos(final long userId, final Date date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteExpireSyncInfos.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // Sync info is compared in the same day format as records.
    _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteExpireSyncInfos.release(_stmt);
    }
  }

  @Override
  protected void __deleteRecord(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteRecord.acquire();
    int _argIndex = 1;
    // Deletes regardless of date, clearing every record the user has.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteRecord.release(_stmt);
    }
  }

  @Override
  protected void __deleteSyncInfos(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteSyncInfos.acquire();
    int _argIndex = 1;
    // Deletes every sync-info row of the user.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteSyncInfos.release(_stmt);
    }
  }

  @Override
  protected List<HeartRateItem> __queryItemsBetween(final long userId, final Date dateStart, final Date dateEnd) {
    // Inclusive window, oldest first; queryDetailRecord attaches this list as a record's detail.
    final String _sql = "SELECT * FROM heart_rate_item WHERE userId = ? AND time BETWEEN ? AND ? ORDER BY time ASC";
    // Takes a pooled query sized for three arguments; it is released in finally after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(dateStart);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(dateEnd);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The guard runs after binding and before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so a missing column throws here rather than
      // inside the loop.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      // Presized to the cursor's row count.
      final List<HeartRateItem> _result = new ArrayList<HeartRateItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateItem _item;
        _item = new HeartRateItem();
        final Long _tmpUserId;
        // A NULL userId maps to a null Long rather than 0.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Date _tmpTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTime);
        }
        // Stored time text is parsed back with TimeConverter; a NULL column passes null to it.
        _tmpTime = TimeConverter.fromStr(_tmp_2);
        _item.setTime(_tmpTime);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.setHeartRate(_tmpHeartRate);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
        final int _tmpTransformFlag;
        _tmpTransformFlag = _cursor.getInt(_cursorIndexOfTransformFlag);
        _item.setTransformFlag(_tmpTransformFlag);
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        _item.setUploadAttempts(_tmpUploadAttempts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected List<HeartRateRecord> __queryRecordsBetween(final long userId, final Date dateStart, final Date dateEnd) {
    // The record range uses day strings and returns newest first, unlike the item queries, which
    // return oldest first.
    final String _sql = "SELECT * FROM heart_rate_record WHERE userId = ? AND date BETWEEN ? AND ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.fromDate(dateStart);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = DateConverter.fromDate(dateEnd);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeartRate");
      final List<HeartRateRecord> _result = new ArrayList<HeartRateRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateRecord _item;
        _item = new HeartRateRecord();
        final long _tmpUserId;
        // Read as a long with no NULL check, unlike an item's userId.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.fromStr(_tmp_2);
        _item.setDate(_tmpDate);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _item.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpAvgHeartRate;
        _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
        _item.setAvgHeartRate(_tmpAvgHeartRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected HeartRateRecord __queryRecord(final long userId, final Date date) {
    // Exact match on the day string, so date must convert to the same day text as the stored
    // record.
    final String _sql = "SELECT * FROM heart_rate_record WHERE userId = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeartRate");
      final HeartRateRecord _result;
      // Only the first row is read. With no match the method returns null, which queryDetailRecord
      // and isDetailDirty test for.
      if(_cursor.moveToFirst()) {
        _result = new HeartRateRecord();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.fromStr(_tmp_1);
        _result.setDate(_tmpDate);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _result.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpAvgHeartRate;
        _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
        _result.setAvgHeartRate(_tmpAvgHeartRate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected HeartRateItem __queryFirstItemUnTransform(final long userId, final Date dateEnd) {
    // Tests time >= bound, earliest first, one row. transformItems calls this on every pass to
    // find the next day that still has untransformed items.
    final String _sql = "SELECT * FROM heart_rate_item WHERE userId = ? AND transformFlag = 0 AND time >= ? ORDER BY time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(dateEnd);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final HeartRateItem _result;
      if(_cursor.moveToFirst()) {
        _result = new HeartRateItem();
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Date _tmpTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = TimeConverter.fromStr(_tmp_1);
        _result.setTime(_tmpTime);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _result.setHeartRate(_tmpHeartRate);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.setUploadFlag(_tmpUploadFlag);
        final int _tmpTransformFlag;
        _tmpTransformFlag = _cursor.getInt(_cursorIndexOfTransformFlag);
        _result.setTransformFlag(_tmpTransformFlag);
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        _result.setUploadAttempts(_tmpUploadAttempts);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected int __queryItemsAvg(final long userId, final Date dateStart, final Date dateEnd) {
    // Averages every matching item regardless of its flags, rounded in SQL. When no rows match,
    // AVG yields SQL NULL.
    final String _sql = "SELECT ROUND(AVG(heartRate)) FROM heart_rate_item WHERE userId = ? AND time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(dateStart);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(dateEnd);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate comes back as a single row read from column 0; the fallback of 0 covers a
      // cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected int __queryItemsCount(final long userId, final Date dateStart, final Date dateEnd) {
    // Counts every item in the window, uploaded or not; isDetailDirty treats a count of zero as
    // dirty.
    final String _sql = "SELECT COUNT(*) FROM heart_rate_item WHERE userId = ? AND time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(dateStart);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(dateEnd);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected HeartRateItem __queryFirstItemUnUpload(final long userId, final Date dateEnd) {
    // Same shape as the untransformed lookup but tests uploadFlag. queryUnUploadData calls it once
    // per day with the next day's start as the bound, and hasUnUploadedData calls it with
    // lastSyncTime.
    final String _sql = "SELECT * FROM heart_rate_item WHERE userId = ? AND uploadFlag = 0 AND time >= ? ORDER BY time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(dateEnd);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final HeartRateItem _result;
      if(_cursor.moveToFirst()) {
        _result = new HeartRateItem();
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Date _tmpTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = TimeConverter.fromStr(_tmp_1);
        _result.setTime(_tmpTime);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _result.setHeartRate(_tmpHeartRate);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.setUploadFlag(_tmpUploadFlag);
        final int _tmpTransformFlag;
        _tmpTransformFlag = _cursor.getInt(_cursorIndexOfTransformFlag);
        _result.setTransformFlag(_tmpTransformFlag);
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        _result.setUploadAttempts(_tmpUploadAttempts);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected List<HeartRateItem> __queryItemsUnUpload(final long userId, final Date dateStart, final Date dateEnd) {
    // Pending items of one day window, oldest first; each list becomes one upload record's detail.
    final String _sql = "SELECT * FROM heart_rate_item WHERE userId = ? AND uploadFlag = 0 AND time BETWEEN ? AND ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(dateStart);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(dateEnd);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Items are read as they are now, so their uploadAttempts reflects the value before this pass
    // stamps them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final List<HeartRateItem> _result = new ArrayList<HeartRateItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateItem _item;
        _item = new HeartRateItem();
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Date _tmpTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = TimeConverter.fromStr(_tmp_2);
        _item.setTime(_tmpTime);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.setHeartRate(_tmpHeartRate);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
        final int _tmpTransformFlag;
        _tmpTransformFlag = _cursor.getInt(_cursorIndexOfTransformFlag);
        _item.setTransformFlag(_tmpTransformFlag);
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        _item.setUploadAttempts(_tmpUploadAttempts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void __updateItemsUploadAttempts(final long userId, final Date dateStart, final Date dateEnd, final int uploadAttempts) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__updateItemsUploadAttempts.acquire();
    int _argIndex = 1;
    // The attempt number is bound at index 1 because it comes first in the SQL.
    _stmt.bindLong(_argIndex, uploadAttempts);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    final String _tmp;
    _tmp = TimeConverter.fromDate(dateStart);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(dateEnd);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    // Every pending item in the window gets this attempt number, including items stamped by an
    // earlier call.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__updateItemsUploadAttempts.release(_stmt);
    }
  }

  @Override
  protected void __updateItemsUploaded(final long userId, final Date dateStart, final Date dateEnd, final int uploadAttempts) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__updateItemsUploaded.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(dateStart);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(dateEnd);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    // The attempt number is bound last to match its place in the WHERE clause. For example, items
    // stamped 3 are marked only when 3 is passed here.
    _stmt.bindLong(_argIndex, uploadAttempts);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__updateItemsUploaded.release(_stmt);
    }
  }

  @Override
  public List<HeartRateItem> queryItemsBetweenExcludeStart(final long userId, final Date dateStart, final Date dateEnd) {
    // The start is exclusive and the end inclusive, so calls for (a, b] and then (b, c] never
    // return the same item twice.
    final String _sql = "SELECT * FROM heart_rate_item WHERE userId = ? AND time > ? AND time <= ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(dateStart);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(dateEnd);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final List<HeartRateItem> _result = new ArrayList<HeartRateItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateItem _item;
        _item = new HeartRateItem();
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Date _tmpTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = TimeConverter.fromStr(_tmp_2);
        _item.setTime(_tmpTime);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.setHeartRate(_tmpHeartRate);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
        final int _tmpTransformFlag;
        _tmpTransformFlag = _cursor.getInt(_cursorIndexOfTransformFlag);
        _item.setTransformFlag(_tmpTransformFlag);
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        _item.setUploadAttempts(_tmpUploadAttempts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that Room needs to supply no converter instances; DateConverter and TimeConverter are
   * called through their static methods in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
