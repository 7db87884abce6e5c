/*
 * Stores and reads a user's temperature data through Room, in three tables: individual samples in
 * temperature_item, per-day averages in temperature_record and per-day sync markers in
 * temperature_sync_info. The constructor builds the reusable write statements and insertion
 * adapters once, against one RoomDatabase. Each override then binds its arguments and either runs
 * a cursor query or executes a write inside its own transaction. Item times are turned into
 * strings with TimeConverter and record and sync dates with DateConverter, so every range test and
 * sort compares those strings. Items carry two flags, transformFlag and uploadFlag, which the
 * update statements move from 0 to 1 independently, plus an uploadAttempts counter that is raised
 * between uploads. Every database method first asserts that no suspending transaction is active,
 * and releases each acquired statement or query in a finally block.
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
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureItem;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureSyncInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Concrete TemperatureDao whose protected overrides do the SQL work; all of its fields are final
 * references assigned once in the constructor.
 */
public final class TemperatureDao_Impl extends TemperatureDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Shared compiled statement that removes every daily record of one user; it is acquired before
   * each call and released afterwards so the compiled SQL can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteRecord;

  /**
   * Deletes only items already marked uploaded within a time window, so samples that have not been
   * sent stay in the table.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteItemsUploaded;

  /**
   * Deletes every item of one user, whatever its flags or time.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteItems;

  /**
   * Deletes a user's items at or before a cutoff time and reports how many rows went.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteExpireItems;

  /**
   * Same cutoff delete for daily records, compared on the DateConverter string.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteExpireRecords;

  /**
   * Same cutoff delete for sync markers, also compared on the DateConverter string.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteExpireSyncInfos;

  /**
   * Flips transformFlag from 0 to 1 for a user's items inside a time window.
   */
  private final SharedSQLiteStatement __preparedStmtOf__updateItemsTransformed;

  /**
   * Adds one to uploadAttempts for unsent items inside a window, up to a caller-given limit.
   */
  private final SharedSQLiteStatement __preparedStmtOf__updateItemsUploadAttempts;

  /**
   * Flips uploadFlag from 0 to 1 for unsent items whose attempt count equals a given value.
   */
  private final SharedSQLiteStatement __preparedStmtOf__updateItemsUploaded;

  /**
   * Removes every sync marker of one user, regardless of date.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteSyncInfos;

  /**
   * Writes items with INSERT OR REPLACE, so an item that clashes with a stored row on a unique key
   * overwrites it, flags and attempt counter included.
   */
  private final EntityInsertionAdapter<TemperatureItem> __insertionAdapterOfTemperatureItem;

  /**
   * Binds the same seven columns as the adapter above but uses INSERT OR IGNORE, so a clashing
   * item is dropped and the stored row keeps its flags and counter.
   */
  private final EntityInsertionAdapter<TemperatureItem> __insertionAdapterOfTemperatureItem_1;

  /**
   * Writes daily records with INSERT OR REPLACE; a clashing record overwrites the stored one.
   */
  private final EntityInsertionAdapter<TemperatureRecord> __insertionAdapterOfTemperatureRecord;

  /**
   * Writes sync markers with INSERT OR REPLACE; a clashing marker overwrites the stored one.
   */
  private final EntityInsertionAdapter<TemperatureSyncInfo> __insertionAdapterOfTemperatureSyncInfo;

  /**
   * Builds every shared statement and adapter from the same database; no SQL is executed here,
   * each object only carries its SQL text for later use.
   */
  public TemperatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOf__deleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No date filter, so all of the user's daily records are removed.
        final String _query = "DELETE FROM temperature_record WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteItemsUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN is inclusive at both ends and compares the bound TimeConverter strings, so
        // uploaded items exactly on either edge are deleted too, while items with uploadFlag 0 are
        // kept.
        final String _query = "DELETE FROM temperature_item WHERE userId = ? AND uploadFlag = 1 AND time between ? and ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the user's whole item history in one statement.
        final String _query = "DELETE FROM temperature_item WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteExpireItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Inclusive cutoff: an item whose time string equals the bound expiry string is deleted as
        // well.
        final String _query = "DELETE FROM temperature_item WHERE userId = ? AND time <= ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteExpireRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Records are matched on their DateConverter string, not on the item time format.
        final String _query = "DELETE FROM temperature_record WHERE userId = ? AND date <= ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteExpireSyncInfos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same inclusive cutoff as for records, applied to sync markers.
        final String _query = "DELETE FROM temperature_sync_info WHERE userId = ? AND date <= ?";
        return _query;
      }
    };
    this.__preparedStmtOf__updateItemsTransformed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The transformFlag = 0 guard means a second call over the same window finds no rows left
        // to change.
        final String _query = "UPDATE temperature_item SET transformFlag = 1 WHERE userId = ? AND transformFlag = 0 AND time between ? and ?";
        return _query;
      }
    };
    this.__preparedStmtOf__updateItemsUploadAttempts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The uploadAttempts <= ? guard stops the counter: with a limit of 3, an item at 3 rises
        // to 4 and is then never raised again by this statement.
        final String _query = "UPDATE temperature_item SET uploadAttempts = uploadAttempts + 1 WHERE userId = ? AND uploadFlag = 0 AND time between ? and ? AND uploadAttempts <= ?";
        return _query;
      }
    };
    this.__preparedStmtOf__updateItemsUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only items whose uploadAttempts equals the bound value exactly are marked; items whose
        // count differs keep uploadFlag 0.
        final String _query = "UPDATE temperature_item SET uploadFlag = 1 WHERE userId = ? AND uploadFlag = 0 AND time between ? and ? AND uploadAttempts = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteSyncInfos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all of the user's sync markers, whatever their date.
        final String _query = "DELETE FROM temperature_sync_info WHERE userId = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfTemperatureItem = new EntityInsertionAdapter<TemperatureItem>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the 1-based positions used in bind below; reordering one without
        // the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `temperature_item` (`userId`,`time`,`body`,`wrist`,`uploadFlag`,`transformFlag`,`uploadAttempts`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureItem value) {
        // Item userId is a nullable Long, so a missing user is written as NULL instead of failing
        // to unbox.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        final String _tmp;
        // The time is stored as TimeConverter's string form; a null result from the converter is
        // bound as NULL.
        _tmp = TimeConverter.fromDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // body and wrist are floats widened to double for binding, and the two flags and the
        // counter are ints widened to long.
        stmt.bindDouble(3, value.getBody());
        stmt.bindDouble(4, value.getWrist());
        stmt.bindLong(5, value.getUploadFlag());
        stmt.bindLong(6, value.getTransformFlag());
        stmt.bindLong(7, value.getUploadAttempts());
      }
    };
    this.__insertionAdapterOfTemperatureItem_1 = new EntityInsertionAdapter<TemperatureItem>(__db) {
      @Override
      public String createQuery() {
        // Same positions as the replace adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `temperature_item` (`userId`,`time`,`body`,`wrist`,`uploadFlag`,`transformFlag`,`uploadAttempts`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureItem value) {
        // Same nullable-userId handling as the replace adapter.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        final String _tmp;
        // The time is converted with TimeConverter here too, so both adapters store identical
        // strings for the same Date.
        _tmp = TimeConverter.fromDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindDouble(3, value.getBody());
        stmt.bindDouble(4, value.getWrist());
        stmt.bindLong(5, value.getUploadFlag());
        stmt.bindLong(6, value.getTransformFlag());
        stmt.bindLong(7, value.getUploadAttempts());
      }
    };
    this.__insertionAdapterOfTemperatureRecord = new EntityInsertionAdapter<TemperatureRecord>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 5 must match the order bound below.
        return "INSERT OR REPLACE INTO `temperature_record` (`userId`,`date`,`lastModifyTime`,`avgBody`,`avgWrist`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureRecord value) {
        // Record userId is a primitive long, so unlike items there is no null branch.
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        // Record dates use DateConverter, a different string form from item times.
        _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // lastModifyTime is stored as a plain long, not converted.
        stmt.bindLong(3, value.getLastModifyTime());
        stmt.bindDouble(4, value.getAvgBody());
        stmt.bindDouble(5, value.getAvgWrist());
      }
    };
    this.__insertionAdapterOfTemperatureSyncInfo = new EntityInsertionAdapter<TemperatureSyncInfo>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 3 match the order bound below.
        return "INSERT OR REPLACE INTO `temperature_sync_info` (`userId`,`date`,`lastModifyTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureSyncInfo value) {
        // Sync marker userId is a primitive long, bound without a null check.
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        // Sync dates use DateConverter, matching the record table.
        _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getLastModifyTime());
      }
    };
  }

  /**
   * Averages body and wrist over one user's items in an inclusive time window. An aggregate
   * without GROUP BY always returns one row, even when nothing matches, so moveToFirst succeeds;
   * in that case both averages are SQL NULL and are read through getFloat, and the method still
   * returns an AvgData rather than null.
   */
  @Override
  protected TemperatureDao.AvgData __queryItemsAvg(final long userId, final Date startTime, final Date endTime) {
    final String _sql = "SELECT AVG(body) AS avgBody, AVG(wrist) AS avgWrist FROM temperature_item WHERE userId = ? AND time between ? and ?";
    // Borrows a pooled query with three argument slots; it must be released only after the cursor
    // is closed, which the finally block does in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(startTime);
    // A null converted start is bound as NULL, and BETWEEN against NULL matches no rows.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(endTime);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Room rejects blocking DAO calls made inside a suspending transaction; this check throws
    // before any query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, without copying the cursor into memory and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TemperatureDao.AvgData _result;
      if(_cursor.moveToFirst()) {
        _result = new TemperatureDao.AvgData();
        // Columns are read by position in SELECT order: 0 is avgBody and 1 is avgWrist.
        _result.avgBody = _cursor.getFloat(0);
        _result.avgWrist = _cursor.getFloat(1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes all of a user's daily records in its own transaction; the affected row count is
   * discarded.
   */
  @Override
  protected void __deleteRecord(final long userId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block returns it even if the delete
    // throws, so later callers can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the work back; when the caller already holds a transaction, this one nests inside it and
    // commits with the outer one.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteRecord.release(_stmt);
    }
  }

  /**
   * Removes uploaded items in an inclusive window. With a window from 08:00 to 09:00 and items at
   * 08:00 (uploaded), 08:30 (unsent) and 09:00 (uploaded), the 08:00 and 09:00 rows are deleted
   * and 08:30 stays, provided the converter's strings sort in time order.
   */
  @Override
  protected void __deleteItemsUploaded(final long userId, final Date startTime, final Date endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteItemsUploaded.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(startTime);
    // A null start or end is bound as NULL, which makes BETWEEN match nothing, so no rows are
    // deleted.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(endTime);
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

  /**
   * Removes every item of the user in a single transaction, dropping the row count.
   */
  @Override
  protected void __deleteItems(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteItems.acquire();
    int _argIndex = 1;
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

  /**
   * Deletes a user's items at or before expireTime and returns executeUpdateDelete's count. The
   * count is 0 when nothing matched, including when the cutoff was bound as NULL.
   */
  @Override
  protected int __deleteExpireItems(final long userId, final Date expireTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteExpireItems.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(expireTime);
    // A null cutoff string is bound as NULL; time <= NULL is never true, so nothing is deleted.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // The count is taken before the commit and returned from inside try; the finally block still
      // ends the transaction and releases the statement before the value reaches the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteExpireItems.release(_stmt);
    }
  }

  /**
   * Deletes a user's daily records dated at or before expireTime and returns how many rows went.
   */
  @Override
  protected int __deleteExpireRecords(final long userId, final Date expireTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteExpireRecords.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // The cutoff goes through DateConverter so it compares against the same string form the record
    // adapter stored.
    _tmp = DateConverter.fromDate(expireTime);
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

  /**
   * Deletes a user's sync markers dated at or before expireTime and returns the removed row count.
   */
  @Override
  protected int __deleteExpireSyncInfos(final long userId, final Date expireTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteExpireSyncInfos.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // Converted with DateConverter to match how sync markers are stored.
    _tmp = DateConverter.fromDate(expireTime);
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

  /**
   * Returns the earliest item with transformFlag 0 whose time is at or after expireTime, or null
   * when no such item exists; here expireTime acts as an inclusive lower bound.
   */
  @Override
  protected TemperatureItem __queryFirstItemUnTransform(final long userId, final Date expireTime) {
    // ORDER BY time ASC LIMIT 1 picks the smallest time string; when several items share that
    // string, which one is returned is not fixed by the query.
    final String _sql = "SELECT * FROM temperature_item WHERE userId = ? AND transformFlag = 0 AND time >= ? ORDER BY time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(expireTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name because SELECT * leaves column order to the table; a
      // missing column throws instead of silently reading the wrong field.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfWrist = CursorUtil.getColumnIndexOrThrow(_cursor, "wrist");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final TemperatureItem _result;
      // moveToFirst is false on an empty result, which becomes the null return.
      if(_cursor.moveToFirst()) {
        _result = new TemperatureItem();
        final Long _tmpUserId;
        // userId is checked for NULL before getLong so that a missing user stays distinct from
        // user 0.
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
        // The stored time string is parsed back into a Date; a NULL column passes null to the
        // converter.
        _tmpTime = TimeConverter.fromStr(_tmp_1);
        _result.setTime(_tmpTime);
        final float _tmpBody;
        // Numeric columns have no NULL check, unlike userId and time.
        _tmpBody = _cursor.getFloat(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final float _tmpWrist;
        _tmpWrist = _cursor.getFloat(_cursorIndexOfWrist);
        _result.setWrist(_tmpWrist);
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

  /**
   * Same lookup as the untransformed one but filtered on uploadFlag = 0, so the two flags move
   * independently: an item can already be transformed and still be unsent.
   */
  @Override
  protected TemperatureItem __queryFirstItemUnUpload(final long userId, final Date expireTime) {
    // Inclusive lower bound on time, earliest unsent item first, at most one row.
    final String _sql = "SELECT * FROM temperature_item WHERE userId = ? AND uploadFlag = 0 AND time >= ? ORDER BY time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(expireTime);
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
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfWrist = CursorUtil.getColumnIndexOrThrow(_cursor, "wrist");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final TemperatureItem _result;
      // An empty result gives a null return rather than an empty item.
      if(_cursor.moveToFirst()) {
        _result = new TemperatureItem();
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
        final float _tmpBody;
        _tmpBody = _cursor.getFloat(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final float _tmpWrist;
        _tmpWrist = _cursor.getFloat(_cursorIndexOfWrist);
        _result.setWrist(_tmpWrist);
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

  /**
   * Lists every unsent item of the user in an inclusive window, oldest first by time string.
   */
  @Override
  protected List<TemperatureItem> __queryItemsUnUpload(final long userId, final Date startTime, final Date endTime) {
    // Ascending order keeps the list in the order the items were timed, assuming the converter's
    // strings sort chronologically.
    final String _sql = "SELECT * FROM temperature_item WHERE userId = ? AND uploadFlag = 0 AND time between ? and ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(startTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(endTime);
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
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfWrist = CursorUtil.getColumnIndexOrThrow(_cursor, "wrist");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      // The list is presized to the row count; a window with no matches returns an empty list,
      // never null.
      final List<TemperatureItem> _result = new ArrayList<TemperatureItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final TemperatureItem _item;
        _item = new TemperatureItem();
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
        // Each row's time string is parsed back to a Date the same way as in the single-item
        // lookups.
        _tmpTime = TimeConverter.fromStr(_tmp_2);
        _item.setTime(_tmpTime);
        final float _tmpBody;
        _tmpBody = _cursor.getFloat(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final float _tmpWrist;
        _tmpWrist = _cursor.getFloat(_cursorIndexOfWrist);
        _item.setWrist(_tmpWrist);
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
   * Lists all of the user's items in an inclusive window, whatever their flags, oldest first.
   */
  @Override
  protected List<TemperatureItem> __queryItemsBetween(final long userId, final Date startTime, final Date endTime) {
    final String _sql = "SELECT * FROM temperature_item WHERE userId = ? AND time between ? and ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(startTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(endTime);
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
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfWrist = CursorUtil.getColumnIndexOrThrow(_cursor, "wrist");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      // Presized to the row count and returned empty, not null, when nothing matches.
      final List<TemperatureItem> _result = new ArrayList<TemperatureItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemperatureItem _item;
        _item = new TemperatureItem();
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
        final float _tmpBody;
        _tmpBody = _cursor.getFloat(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final float _tmpWrist;
        _tmpWrist = _cursor.getFloat(_cursorIndexOfWrist);
        _item.setWrist(_tmpWrist);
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
   * Counts a user's items in an inclusive window, whatever their flags.
   */
  @Override
  protected int __queryItemsCount(final long userId, final Date startTime, final Date endTime) {
    // count(0) counts every matching row, because the literal 0 is never NULL; it behaves like
    // count(*).
    final String _sql = "SELECT count(0) FROM temperature_item WHERE userId = ? AND time between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(startTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(endTime);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate always yields one row, so the value comes from getInt(0); a window with no
      // items gives 0.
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

  /**
   * Marks untransformed items of the user in an inclusive window as transformed, inside its own
   * transaction.
   */
  @Override
  protected void __updateItemsTransformed(final long userId, final Date startTime, final Date endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__updateItemsTransformed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(startTime);
    // A NULL bound here makes the update touch no rows.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(endTime);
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
      __preparedStmtOf__updateItemsTransformed.release(_stmt);
    }
  }

  /**
   * Adds one attempt to each unsent item in the window whose count is at most maxUploadAttempts.
   * With a limit of 3, counts 0 to 3 become 1 to 4 and an item already at 4 is left alone, so the
   * counter tops out at the limit plus one.
   */
  @Override
  protected void __updateItemsUploadAttempts(final long userId, final Date startTime, final Date endTime, final int maxUploadAttempts) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__updateItemsUploadAttempts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(startTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(endTime);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    // The int limit is widened to long for binding into the fourth slot.
    _stmt.bindLong(_argIndex, maxUploadAttempts);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__updateItemsUploadAttempts.release(_stmt);
    }
  }

  /**
   * Marks unsent items in the window as uploaded only when uploadAttempts equals requiredAttempts
   * exactly. With a required count of 2, an item at 2 is marked, while items at 1 or 3 keep
   * uploadFlag 0 and remain visible to the unsent queries.
   */
  @Override
  protected void __updateItemsUploaded(final long userId, final Date startTime, final Date endTime, final int requiredAttempts) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__updateItemsUploaded.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(startTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(endTime);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    // Bound into the fourth slot, which the SQL compares with = rather than <=.
    _stmt.bindLong(_argIndex, requiredAttempts);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__updateItemsUploaded.release(_stmt);
    }
  }

  /**
   * Returns the user's record whose DateConverter string equals that of date exactly, or null when
   * there is none.
   */
  @Override
  protected TemperatureRecord __queryRecord(final long userId, final Date date) {
    final String _sql = "SELECT * FROM temperature_record WHERE userId = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // The lookup only matches if date converts to the same string the record adapter stored.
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
      final int _cursorIndexOfAvgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "avgBody");
      final int _cursorIndexOfAvgWrist = CursorUtil.getColumnIndexOrThrow(_cursor, "avgWrist");
      final TemperatureRecord _result;
      if(_cursor.moveToFirst()) {
        _result = new TemperatureRecord();
        final long _tmpUserId;
        // Record userId is a primitive long, read without a NULL check.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        // The stored date string is parsed back with DateConverter; a NULL column passes null
        // through.
        _tmpDate = DateConverter.fromStr(_tmp_1);
        _result.setDate(_tmpDate);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _result.setLastModifyTime(_tmpLastModifyTime);
        final float _tmpAvgBody;
        _tmpAvgBody = _cursor.getFloat(_cursorIndexOfAvgBody);
        _result.setAvgBody(_tmpAvgBody);
        final float _tmpAvgWrist;
        _tmpAvgWrist = _cursor.getFloat(_cursorIndexOfAvgWrist);
        _result.setAvgWrist(_tmpAvgWrist);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists a user's daily records in an inclusive date range, newest first, unlike the item lists,
   * which are ordered oldest first.
   */
  @Override
  protected List<TemperatureRecord> __queryRecordsBetween(final long userId, final Date startTime, final Date endTime) {
    // DESC ordering on the date string puts the latest day at index 0.
    final String _sql = "SELECT * FROM temperature_record WHERE userId = ? AND date between ? and ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.fromDate(startTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = DateConverter.fromDate(endTime);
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
      final int _cursorIndexOfAvgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "avgBody");
      final int _cursorIndexOfAvgWrist = CursorUtil.getColumnIndexOrThrow(_cursor, "avgWrist");
      // Presized to the row count; no matches give an empty list.
      final List<TemperatureRecord> _result = new ArrayList<TemperatureRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemperatureRecord _item;
        _item = new TemperatureRecord();
        final long _tmpUserId;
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
        final float _tmpAvgBody;
        _tmpAvgBody = _cursor.getFloat(_cursorIndexOfAvgBody);
        _item.setAvgBody(_tmpAvgBody);
        final float _tmpAvgWrist;
        _tmpAvgWrist = _cursor.getFloat(_cursorIndexOfAvgWrist);
        _item.setAvgWrist(_tmpAvgWrist);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's sync marker for the exact converted date, or null when none is stored.
   */
  @Override
  protected TemperatureSyncInfo __querySyncInfo(final long userId, final Date date) {
    final String _sql = "SELECT * FROM temperature_sync_info WHERE userId = ? AND date = ?";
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
      final TemperatureSyncInfo _result;
      // At most one row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new TemperatureSyncInfo();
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
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes every sync marker of the user in its own transaction.
   */
  @Override
  protected void __deleteSyncInfos(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteSyncInfos.acquire();
    int _argIndex = 1;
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

  /**
   * Inserts the whole list in one transaction, so either every item is written or, if one insert
   * throws, the rollback discards them all.
   */
  @Override
  protected void __insertItems(final List<TemperatureItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so items clashing with stored rows overwrite them, resetting
      // flags to whatever the new items carry.
      __insertionAdapterOfTemperatureItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing list insert, but clashing items are skipped and the stored rows keep their
   * flags and attempt counts.
   */
  @Override
  protected void __insertItemsNotReplace(final List<TemperatureItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemperatureItem_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one daily record in its own transaction, overwriting any stored record that clashes
   * with it on a unique key.
   */
  @Override
  protected void __insertRecord(final TemperatureRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemperatureRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one sync marker in its own transaction, overwriting any clashing marker.
   */
  @Override
  protected void __insertSyncInfo(final TemperatureSyncInfo syncInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemperatureSyncInfo.insert(syncInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that no converter instances have to be supplied to the database; TimeConverter and
   * DateConverter are only called through static methods in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
