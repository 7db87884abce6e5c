/*
 * Stores and reads sleep data per user id in two SQLite tables through Room: sleep_record rows
 * hold per-time sleep totals, and sleep_detail rows add a serialized item list plus upload
 * bookkeeping (uploadFlag, uploadAttempts, lastModifyTime). The constructor prepares each fixed
 * write once, as a reusable shared statement or insertion adapter. Each write method acquires its
 * statement, binds the arguments, runs it in its own transaction and releases it in a finally
 * block. Read methods fill a pooled query, walk the cursor and map the columns back into entities.
 * Dates pass through TimeConverter as strings and item lists through SleepItemConverter in both
 * directions, so reads and writes rely on those two converters agreeing.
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

import com.garmetor.wristband.app.data.entity.converter.SleepItemConverter;
import com.garmetor.wristband.app.data.entity.converter.TimeConverter;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepDetail;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepItem;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements the SleepDao operations against one RoomDatabase; every prepared statement below is
 * bound to the database passed to the constructor, so an instance works only with that database.
 */
public final class SleepDao_Impl extends SleepDao {
  /**
   * Database that owns every statement, query and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * A shared statement holds one compiled SQL statement that acquire hands out and release takes
   * back, so each caller must release it in a finally block or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteDetails;

  private final SharedSQLiteStatement __preparedStmtOf__deleteExpireRecords;

  private final SharedSQLiteStatement __preparedStmtOf__deleteExpireDetails;

  /**
   * REPLACE variant: when a row conflicts with a uniqueness constraint of sleep_detail, the
   * existing row is removed and the new one is written in its place.
   */
  private final EntityInsertionAdapter<SleepDetail> __insertionAdapterOfSleepDetail;

  /**
   * IGNORE variant with the same columns and binding: on a conflict the existing row is kept and
   * the new one is skipped without an error.
   */
  private final EntityInsertionAdapter<SleepDetail> __insertionAdapterOfSleepDetail_1;

  /**
   * Writes sleep_record rows; that table has no detail or upload columns, so its adapter binds
   * only six values.
   */
  private final EntityInsertionAdapter<SleepRecord> __insertionAdapterOfSleepRecord;

  private final SharedSQLiteStatement __preparedStmtOf__updateDetailUploaded;

  private final SharedSQLiteStatement __preparedStmtOf__updateDetailsUploadAttempts;

  private final SharedSQLiteStatement __preparedStmtOf__deleteRecord;

  private final SharedSQLiteStatement __preparedStmtOf__deleteDetailIfUploaded;

  public SleepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each createQuery below returns fixed SQL, and each statement is used only by the method of
    // matching name further down.
    this.__preparedStmtOf__deleteDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sleep_detail WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteExpireRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every record of the user whose time is at or below the cutoff; the cutoff is
        // bound as the converted string, so the comparison follows the order of those strings.
        final String _query = "DELETE FROM sleep_record WHERE userId = ? AND time <= ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteExpireDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sleep_detail WHERE userId = ? AND time <= ?";
        return _query;
      }
    };
    this.__insertionAdapterOfSleepDetail = new EntityInsertionAdapter<SleepDetail>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in column order; bind must fill indexes 1 to 9 in the same order, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `sleep_detail` (`userId`,`time`,`deepSleep`,`lightSleep`,`soberSleep`,`detail`,`lastModifyTime`,`uploadFlag`,`uploadAttempts`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDetail value) {
        // Parameter indexes are 1-based, as SQLite requires.
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        // A date that converts to null is stored as SQL NULL rather than as a string.
        _tmp = TimeConverter.fromDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getDeepSleep());
        stmt.bindLong(4, value.getLightSleep());
        stmt.bindLong(5, value.getSoberSleep());
        final String _tmp_1;
        // The whole item list is stored in one string column, and SleepItemConverter.fromStr
        // rebuilds it on read.
        _tmp_1 = SleepItemConverter.fromList(value.getDetail());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // lastModifyTime, uploadFlag and uploadAttempts are stored as plain integers with no
        // conversion.
        stmt.bindLong(7, value.getLastModifyTime());
        stmt.bindLong(8, value.getUploadFlag());
        stmt.bindLong(9, value.getUploadAttempts());
      }
    };
    this.__insertionAdapterOfSleepDetail_1 = new EntityInsertionAdapter<SleepDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sleep_detail` (`userId`,`time`,`deepSleep`,`lightSleep`,`soberSleep`,`detail`,`lastModifyTime`,`uploadFlag`,`uploadAttempts`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDetail value) {
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        _tmp = TimeConverter.fromDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getDeepSleep());
        stmt.bindLong(4, value.getLightSleep());
        stmt.bindLong(5, value.getSoberSleep());
        final String _tmp_1;
        _tmp_1 = SleepItemConverter.fromList(value.getDetail());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        stmt.bindLong(7, value.getLastModifyTime());
        stmt.bindLong(8, value.getUploadFlag());
        stmt.bindLong(9, value.getUploadAttempts());
      }
    };
    this.__insertionAdapterOfSleepRecord = new EntityInsertionAdapter<SleepRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sleep_record` (`userId`,`time`,`deepSleep`,`lightSleep`,`soberSleep`,`lastModifyTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepRecord value) {
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        // Time is converted the same way as in the detail adapters; a null string becomes SQL
        // NULL.
        _tmp = TimeConverter.fromDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getDeepSleep());
        stmt.bindLong(4, value.getLightSleep());
        stmt.bindLong(5, value.getSoberSleep());
        stmt.bindLong(6, value.getLastModifyTime());
      }
    };
    this.__preparedStmtOf__updateDetailUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Works as a compare-and-set: the row is marked uploaded only while it is still pending
        // and its attempt counter still equals the value the caller passes, so a row whose
        // attempts changed in the meantime is left alone.
        final String _query = "UPDATE sleep_detail SET uploadFlag = 1, lastModifyTime = ? WHERE userId = ? AND time = ? AND uploadFlag = 0 AND uploadAttempts = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__updateDetailsUploadAttempts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the attempt counter of every pending detail of the user at or after the given time
        // in one statement.
        final String _query = "UPDATE sleep_detail SET uploadAttempts = ? WHERE userId = ? AND uploadFlag = 0 AND time >= ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sleep_record WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteDetailIfUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a detail only when it is already marked uploaded; a pending row at the same time
        // is kept.
        final String _query = "DELETE FROM sleep_detail WHERE userId = ? AND time = ? AND uploadFlag = 1";
        return _query;
      }
    };
  }

  @Override
  protected int __deleteDetails(final long userId) {
    // Fails fast when called inside a suspending Room transaction context, where this blocking
    // access is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteDetails.acquire();
    int _argIndex = 1;
    // The statement is reused between calls, so every placeholder is bound again on each call.
    _stmt.bindLong(_argIndex, userId);
    // The delete runs in its own transaction: setTransactionSuccessful marks it for commit, and if
    // executeUpdateDelete throws, endTransaction in the finally rolls it back before the statement
    // is released.
    __db.beginTransaction();
    try {
      // Number of rows deleted; 0 when the user has no details.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteDetails.release(_stmt);
    }
  }

  @Override
  protected int __deleteExpireRecords(final long userId, final Date deviceTimeExpire) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteExpireRecords.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // A null converted cutoff is bound as NULL, and time <= NULL is never true in SQL, so in that
    // case nothing is deleted.
    _tmp = TimeConverter.fromDate(deviceTimeExpire);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // Count of deleted records; 0 when nothing lies at or before the cutoff.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteExpireRecords.release(_stmt);
    }
  }

  /**
   * Same flow as the record purge but on sleep_detail, and it ignores uploadFlag, so pending
   * details at or before the cutoff are dropped too.
   */
  @Override
  protected int __deleteExpireDetails(final long userId, final Date deviceTimeExpire) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteExpireDetails.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(deviceTimeExpire);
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
      __preparedStmtOf__deleteExpireDetails.release(_stmt);
    }
  }

  /**
   * Writes a detail with REPLACE semantics; an existing conflicting row is overwritten, including
   * its uploadFlag and uploadAttempts, by the values in detail.
   */
  @Override
  protected void __insertDetail(final SleepDetail detail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds detail through the adapter's bind method; an exception here propagates, and
      // endTransaction then rolls the insert back.
      __insertionAdapterOfSleepDetail.insert(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts only when no conflicting row exists, so an existing row keeps its upload state; the
   * method does not report whether the row was skipped.
   */
  @Override
  protected void __insertDetailNotReplace(final SleepDetail detail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepDetail_1.insert(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a record with REPLACE semantics; a conflicting row is replaced as a whole.
   */
  @Override
  protected void __insertRecord(final SleepRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists the user's pending details (uploadFlag 0) at or after the cutoff, in ascending order of
   * the stored time string.
   */
  @Override
  protected List<SleepDetail> __queryDetailsUnUpload(final long userId, final Date deviceTimeExpire) {
    final String _sql = "SELECT * FROM sleep_detail WHERE userId = ? AND uploadFlag = 0 AND time >= ? ORDER BY time ASC";
    // Takes a pooled query with two argument slots; release in the finally returns it to the pool,
    // so it must not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(deviceTimeExpire);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal and without copying the cursor; the finally
    // closes the cursor even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws rather
      // than letting the code read the wrong one.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
      final int _cursorIndexOfSoberSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "soberSleep");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      // Capacity equals the row count, so the list never grows while it fills; an empty result
      // yields an empty list, never null.
      final List<SleepDetail> _result = new ArrayList<SleepDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDetail _item;
        _item = new SleepDetail();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Date _tmpTime;
        final String _tmp_1;
        // A NULL time column is passed to the converter as null instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTime);
        }
        // TimeConverter.fromStr turns the stored string back into a Date, which is passed to
        // setTime unchanged.
        _tmpTime = TimeConverter.fromStr(_tmp_1);
        _item.setTime(_tmpTime);
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        _item.setDeepSleep(_tmpDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        _item.setLightSleep(_tmpLightSleep);
        final int _tmpSoberSleep;
        _tmpSoberSleep = _cursor.getInt(_cursorIndexOfSoberSleep);
        _item.setSoberSleep(_tmpSoberSleep);
        final List<SleepItem> _tmpDetail;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDetail);
        }
        // Rebuilds the item list from its stored string; what a NULL column becomes is decided by
        // SleepItemConverter.
        _tmpDetail = SleepItemConverter.fromStr(_tmp_2);
        _item.setDetail(_tmpDetail);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _item.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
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
   * Marks one detail as uploaded, stamps lastModifyTime and returns the number of rows changed,
   * which is 0 when the row is missing, already uploaded or has a different attempt count.
   * Example: a pending row holding uploadAttempts 3 is updated by a call passing 3, while a call
   * passing 2 changes nothing and returns 0.
   */
  @Override
  protected int __updateDetailUploaded(final long userId, final Date time, final int uploadAttempts, final long lastModifyTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__updateDetailUploaded.acquire();
    int _argIndex = 1;
    // lastModifyTime is bound first because the SET placeholder comes before the WHERE
    // placeholders in the SQL text.
    _stmt.bindLong(_argIndex, lastModifyTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    final String _tmp;
    _tmp = TimeConverter.fromDate(time);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, uploadAttempts);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOf__updateDetailUploaded.release(_stmt);
    }
  }

  /**
   * Unlike the other update, this method discards the changed-row count, so callers learn nothing
   * about how many details were touched.
   */
  @Override
  protected void __updateDetailsUploadAttempts(final long userId, final Date deviceTimeExpire, final int uploadAttempts) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__updateDetailsUploadAttempts.acquire();
    int _argIndex = 1;
    // Placeholders are bound as uploadAttempts, userId and then the time cutoff, following their
    // order in the SQL text.
    _stmt.bindLong(_argIndex, uploadAttempts);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    final String _tmp;
    _tmp = TimeConverter.fromDate(deviceTimeExpire);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__updateDetailsUploadAttempts.release(_stmt);
    }
  }

  /**
   * Deletes every sleep_record row of the user without reporting how many were removed.
   */
  @Override
  protected void __deleteRecord(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteRecord.acquire();
    int _argIndex = 1;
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

  /**
   * Removes the detail at the given time only once it is uploaded; when the time converts to null,
   * time = NULL matches nothing and no row is deleted.
   */
  @Override
  protected void __deleteDetailIfUploaded(final long userId, final Date time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteDetailIfUploaded.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(time);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteDetailIfUploaded.release(_stmt);
    }
  }

  /**
   * Fetches the user's record at exactly this time, or null when there is none.
   */
  @Override
  protected SleepRecord __queryRecord(final long userId, final Date time) {
    final String _sql = "SELECT * FROM sleep_record WHERE userId = ? AND time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The assertion runs after the arguments are bound but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
      final int _cursorIndexOfSoberSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "soberSleep");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final SleepRecord _result;
      // Only the first matching row is mapped; any further rows with the same user and time are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new SleepRecord();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        _result.setDeepSleep(_tmpDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        _result.setLightSleep(_tmpLightSleep);
        final int _tmpSoberSleep;
        _tmpSoberSleep = _cursor.getInt(_cursorIndexOfSoberSleep);
        _result.setSoberSleep(_tmpSoberSleep);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _result.setLastModifyTime(_tmpLastModifyTime);
      } else {
        // No matching row gives null rather than an empty entity, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as the record query, but it also maps detail, uploadFlag and uploadAttempts.
   */
  @Override
  protected SleepDetail __queryDetail(final long userId, final Date time) {
    final String _sql = "SELECT * FROM sleep_detail WHERE userId = ? AND time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(time);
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
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
      final int _cursorIndexOfSoberSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "soberSleep");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final SleepDetail _result;
      // As with records, only the first matching row is read, and no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new SleepDetail();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        _result.setDeepSleep(_tmpDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        _result.setLightSleep(_tmpLightSleep);
        final int _tmpSoberSleep;
        _tmpSoberSleep = _cursor.getInt(_cursorIndexOfSoberSleep);
        _result.setSoberSleep(_tmpSoberSleep);
        final List<SleepItem> _tmpDetail;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDetail);
        }
        _tmpDetail = SleepItemConverter.fromStr(_tmp_2);
        _result.setDetail(_tmpDetail);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _result.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.setUploadFlag(_tmpUploadFlag);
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
   * Reads details in the half-open range (start, end]: a row at start is left out and a row at end
   * is included. Example: assuming the stored time strings sort in time order, details at 01:00,
   * 02:00 and 03:00 with start 01:00 and end 03:00 return 02:00 and then 03:00.
   */
  @Override
  public List<SleepDetail> queryDetailsBetweenExcludeStart(final long userId, final Date start, final Date end) {
    final String _sql = "SELECT * FROM sleep_detail WHERE userId = ? AND time > ? AND time <= ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // An endpoint that converts to null makes its comparison unknown, so the query then returns an
    // empty list.
    _tmp = TimeConverter.fromDate(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(end);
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
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
      final int _cursorIndexOfSoberSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "soberSleep");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      // Each row is mapped the same way as in the pending-details query; only the WHERE range
      // differs.
      final List<SleepDetail> _result = new ArrayList<SleepDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDetail _item;
        _item = new SleepDetail();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        _item.setDeepSleep(_tmpDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        _item.setLightSleep(_tmpLightSleep);
        final int _tmpSoberSleep;
        _tmpSoberSleep = _cursor.getInt(_cursorIndexOfSoberSleep);
        _item.setSoberSleep(_tmpSoberSleep);
        final List<SleepItem> _tmpDetail;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDetail);
        }
        _tmpDetail = SleepItemConverter.fromStr(_tmp_3);
        _item.setDetail(_tmpDetail);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _item.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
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
   * Returns the user's records with time from startTime to endTime, inclusive at both ends, newest
   * first.
   */
  @Override
  protected List<SleepRecord> __queryRecordsBetween(final long userId, final Date startTime, final Date endTime) {
    // BETWEEN includes both bounds, and the DESC ordering differs from the ascending detail
    // queries, so callers receive the latest record first.
    final String _sql = "SELECT * FROM sleep_record WHERE userId = ? AND time BETWEEN ? AND ? ORDER BY time DESC";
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
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
      final int _cursorIndexOfSoberSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "soberSleep");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      // Record rows carry no detail or upload columns, so only six fields are mapped.
      final List<SleepRecord> _result = new ArrayList<SleepRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepRecord _item;
        _item = new SleepRecord();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        _item.setDeepSleep(_tmpDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        _item.setLightSleep(_tmpLightSleep);
        final int _tmpSoberSleep;
        _tmpSoberSleep = _cursor.getInt(_cursorIndexOfSoberSleep);
        _item.setSoberSleep(_tmpSoberSleep);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _item.setLastModifyTime(_tmpLastModifyTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows __queryDetailsUnUpload would return, without loading them.
   */
  @Override
  protected int __queryDetailsUnUploadCount(final long userId, final Date deviceTimeExpire) {
    final String _sql = "SELECT COUNT(*) FROM sleep_detail WHERE userId = ? AND uploadFlag = 0 AND time >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(deviceTimeExpire);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, giving 0 in that case; the else branch
      // only covers a cursor with no row.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the COUNT query returns.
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
   * Reports no converters for the database to supply at runtime; this class calls the converters
   * through their static methods instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
