/*
 * Persists per-user step data in two SQLite tables through Room: `step_item` rows keyed by a time
 * value and `step_record` rows keyed by a day value. Time arguments pass through `TimeConverter`
 * and day arguments through `DateConverter` into strings before binding, and back into `Date`
 * objects when rows are read, so every range test in the SQL below acts on the converted text.
 * Write methods borrow one reusable `SharedSQLiteStatement` per query, bind their arguments, run
 * inside a transaction and hand the statement back. Read methods take a pooled `RoomSQLiteQuery`,
 * copy cursor rows into entities column by column, and close the cursor and release the query in
 * `finally`. The protected methods override hooks declared by `StepDao`, which its own code calls.
 */
package com.garmetor.wristband.app.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.converter.TimeConverter;
import com.garmetor.wristband.app.data.entity.data.step.StepItem;
import com.garmetor.wristband.app.data.entity.data.step.StepRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class StepDao_Impl extends StepDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against; `liveRecord`
   * also uses its invalidation tracker to learn when `step_record` changes.
   */
  private final RoomDatabase __db;

  /**
   * Reusable delete of one user's items whose time lies in a closed range; each use pairs
   * `acquire()` with `release()`, so repeated calls can share one compiled statement instead of
   * preparing new SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteItems;

  /**
   * Reusable delete of every item of one user regardless of time; the `_1` suffix only separates
   * it from the ranged overload that shares the method name.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteItems_1;

  /**
   * Reusable delete of one user's items in a time range whose device differs from the given one;
   * because `<>` against NULL yields NULL in SQL, rows with a NULL device are kept, and a NULL
   * argument deletes nothing.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteItemsNotMatchDevice;

  /**
   * Reusable delete of one user's items at or before a cut-off time; its caller receives the
   * deleted row count.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteExpireItems;

  /**
   * Reusable update that flips `transformFlag` from 0 to 1 for one user's items in a time range;
   * rows already at 1 are left untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOf__updateItemsTransformed;

  /**
   * Reusable delete of all daily records of one user.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteRecord;

  /**
   * Reusable delete of one user's daily records whose day is on or before a cut-off day.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteExpireRecords;

  /**
   * Reusable update that bumps the attempt counter of pending (`uploadFlag = 0`) records created
   * on or before a cut-off while the counter is still at most a limit.
   */
  private final SharedSQLiteStatement __preparedStmtOf__updateRecordsUploadAttempts;

  /**
   * Writes `StepItem` rows with INSERT OR REPLACE, so a row that collides with an existing one on
   * a unique constraint replaces it rather than failing the batch.
   */
  private final EntityInsertionAdapter<StepItem> __insertionAdapterOfStepItem;

  /**
   * Writes `StepRecord` rows with INSERT OR REPLACE, so saving a record that collides on a unique
   * constraint overwrites the stored one instead of throwing.
   */
  private final EntityInsertionAdapter<StepRecord> __insertionAdapterOfStepRecord;

  /**
   * Builds every reusable statement and insertion adapter once per DAO instance; each one only
   * supplies its SQL and binding here and is used later by the methods below.
   */
  public StepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOf__deleteItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN is inclusive at both ends. The bound start and end are converted time strings,
        // so an item whose time converts to exactly the end string is deleted too.
        final String _query = "DELETE FROM step_item WHERE userId = ? AND time between ? and ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteItems_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No time filter, so this clears the user's whole item history.
        final String _query = "DELETE FROM step_item WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteItemsNotMatchDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is user, device, start, end; the methods below bind indexes 1 to 4 in
        // exactly that order.
        final String _query = "DELETE FROM step_item WHERE userId = ? AND device <> ? AND time between ? and ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteExpireItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses `<=`, so an item stamped exactly at the cut-off is removed as well.
        final String _query = "DELETE FROM step_item WHERE userId = ? AND time <= ?";
        return _query;
      }
    };
    this.__preparedStmtOf__updateItemsTransformed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The `transformFlag = 0` condition makes the update idempotent: running it twice over the
        // same range changes no rows the second time.
        final String _query = "UPDATE step_item SET transformFlag = 1 WHERE userId = ? AND transformFlag = 0 AND time between ? and ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every daily record of the user, with no day filter.
        final String _query = "DELETE FROM step_record WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteExpireRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The day argument is converted by `DateConverter`, not `TimeConverter`, so it must be
        // compared with day-format text in the `date` column.
        final String _query = "DELETE FROM step_record WHERE userId = ? AND date <= ?";
        return _query;
      }
    };
    this.__preparedStmtOf__updateRecordsUploadAttempts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Since the guard is `uploadAttempts <= ?`, a row can reach the limit plus one. Example:
        // with a limit of 3, a row at 3 is bumped to 4 and is skipped on every later call.
        final String _query = "UPDATE step_record SET uploadAttempts = uploadAttempts + 1 WHERE userId = ? AND uploadFlag = 0 AND createTime <= ? AND uploadAttempts <= ?";
        return _query;
      }
    };
    this.__insertionAdapterOfStepItem = new EntityInsertionAdapter<StepItem>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes 1 to 9 used in `bind`; adding or moving a column
        // means renumbering every bind call below.
        return "INSERT OR REPLACE INTO `step_item` (`userId`,`time`,`step`,`distance`,`calorie`,`device`,`uploadFlag`,`transformFlag`,`uploadAttempts`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepItem value) {
        // The item's user id is a boxed `Long`, so it may be absent and is then stored as SQL
        // NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        final String _tmp;
        // The time is stored as the converter's string form; a null result from the converter is
        // stored as NULL.
        _tmp = TimeConverter.fromDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Step count, distance, calorie and the three integer flags are primitives and are bound
        // directly, so they are never NULL.
        stmt.bindLong(3, value.getStep());
        stmt.bindDouble(4, value.getDistance());
        stmt.bindDouble(5, value.getCalorie());
        // A missing device name is stored as NULL, and the device-mismatch delete then never
        // matches that row.
        if (value.getDevice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDevice());
        }
        // Upload flag, transform flag and attempt count go to indexes 7, 8 and 9, matching their
        // order in the INSERT column list.
        stmt.bindLong(7, value.getUploadFlag());
        stmt.bindLong(8, value.getTransformFlag());
        stmt.bindLong(9, value.getUploadAttempts());
      }
    };
    this.__insertionAdapterOfStepRecord = new EntityInsertionAdapter<StepRecord>(__db) {
      @Override
      public String createQuery() {
        // Ten columns in a fixed order. Both `date` and `createTime` are written through
        // `DateConverter`, so queries comparing either column must bind day-format strings.
        return "INSERT OR REPLACE INTO `step_record` (`userId`,`date`,`lastModifyTime`,`device`,`step`,`distance`,`calorie`,`uploadFlag`,`uploadAttempts`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepRecord value) {
        // Unlike `StepItem`, the record's user id is a primitive `long`, so this column is always
        // bound with a value.
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        // The day key is converted to a string; lookups such as `__queryRecord` must convert their
        // argument the same way to match with `=`.
        _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The last-modified value is bound as a raw long, with no converter.
        stmt.bindLong(3, value.getLastModifyTime());
        if (value.getDevice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDevice());
        }
        stmt.bindLong(5, value.getStep());
        stmt.bindDouble(6, value.getDistance());
        stmt.bindDouble(7, value.getCalorie());
        stmt.bindLong(8, value.getUploadFlag());
        stmt.bindLong(9, value.getUploadAttempts());
        final String _tmp_1;
        // `createTime` also uses `DateConverter`, which is why the pending-upload queries convert
        // their cut-off with `DateConverter` as well.
        _tmp_1 = DateConverter.fromDate(value.getCreateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
  }

  @Override
  protected StepDao.TotalData __queryItemsTotal(final long userId, final Date startTime, final Date endTime) {
    // Columns are read back by position 0, 1 and 2, so the order of the three SUM expressions must
    // stay distance, calorie, step.
    final String _sql = "SELECT SUM(distance) AS distance, SUM(calorie) AS calorie, SUM(step) AS step FROM step_item WHERE userId = ? AND time between ? and ?";
    // Takes a pooled query sized for three arguments; it must be released exactly once, which the
    // `finally` block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // Start and end times are converted to the same string form used when the items were written,
    // so BETWEEN compares like with like.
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
    // Fails fast if this blocking read is made from inside a suspending Room transaction, where
    // the connection belongs to that transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without copying the cursor and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StepDao.TotalData _result;
      // An aggregate with no GROUP BY returns one row even when no item matches, so an empty range
      // still yields a `TotalData` built from NULL sums rather than a null result.
      if(_cursor.moveToFirst()) {
        _result = new StepDao.TotalData();
        _result.distance = _cursor.getFloat(0);
        _result.calorie = _cursor.getFloat(1);
        _result.step = _cursor.getInt(2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query matters, because release returns the query
      // object to a shared pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void __deleteItems(final long userId, final Date startTime, final Date endTime) {
    // Checked before acquiring the statement, so a call from a suspending transaction throws
    // without taking a statement from the shared slot.
    __db.assertNotSuspendingTransaction();
    // While held, the shared statement is locked to this call; release in `finally` must always
    // follow, or later callers would each compile a fresh statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteItems.acquire();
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
    // The single DELETE runs in a transaction: `endTransaction` commits only if
    // `setTransactionSuccessful` was reached, and otherwise rolls back if `executeUpdateDelete`
    // throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after `endTransaction` keeps the statement locked until the transaction is fully
      // closed.
      __preparedStmtOf__deleteItems.release(_stmt);
    }
  }

  @Override
  protected void __deleteItems(final long userId) {
    __db.assertNotSuspendingTransaction();
    // Uses the overload's own statement with a single user-id argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteItems_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; callers learn nothing about how many items were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteItems_1.release(_stmt);
    }
  }

  @Override
  protected void __deleteItemsNotMatchDevice(final long userId, final String device, final Date startTime, final Date endTime) {
    __db.assertNotSuspendingTransaction();
    // Binds user, device, start and end into indexes 1 to 4, matching the SQL's parameter order.
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteItemsNotMatchDevice.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null device is bound as NULL; `device <> NULL` is never true, so the statement then
    // deletes nothing.
    if (device == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, device);
    }
    _argIndex = 3;
    final String _tmp;
    // Both range ends use `TimeConverter`, the same form as the stored item times.
    _tmp = TimeConverter.fromDate(startTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1;
    _tmp_1 = TimeConverter.fromDate(endTime);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    __db.beginTransaction();
    try {
      // Runs inside the transaction begun above; a failure leaves the user's items unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteItemsNotMatchDevice.release(_stmt);
    }
  }

  @Override
  protected int __deleteExpireItems(final long userId, final Date expireTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteExpireItems.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // The cut-off is converted with `TimeConverter`; rows whose time string sorts at or below it
    // are removed.
    _tmp = TimeConverter.fromDate(expireTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // The count is captured before committing. `return` inside `try` still runs `finally`, so
      // the commit happens before the caller sees the number.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteExpireItems.release(_stmt);
    }
  }

  @Override
  protected StepItem __queryFirstItemUnTransform(final long userId, final Date expireTime) {
    // Finds the earliest untransformed item at or after the given time. The ascending order
    // together with LIMIT 1 picks the smallest time string, and `>=` keeps an item stamped exactly
    // at that time.
    final String _sql = "SELECT * FROM step_item WHERE userId = ? AND transformFlag = 0 AND time >= ? ORDER BY time ASC LIMIT 1 ";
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
      // Column indexes are looked up by name once per call, and the lookup throws if SELECT * no
      // longer returns a column of that name.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final StepItem _result;
      // `moveToFirst` is false when nothing matches, and the method then returns null rather than
      // an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new StepItem();
        final Long _tmpUserId;
        // The user id column may hold NULL, so it is read into a boxed `Long` and set as null in
        // that case.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Date _tmpTime;
        final String _tmp_1;
        // A NULL time is passed to the converter as null rather than being read with `getString`.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = TimeConverter.fromStr(_tmp_1);
        _result.setTime(_tmpTime);
        final int _tmpStep;
        // Numeric columns are read with `getInt` and `getFloat` without NULL checks, matching the
        // primitive fields they fill.
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _result.setStep(_tmpStep);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _result.setCalorie(_tmpCalorie);
        final String _tmpDevice;
        // The device name is nullable and copied as null when the column is NULL.
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _result.setDevice(_tmpDevice);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.setUploadFlag(_tmpUploadFlag);
        final int _tmpTransformFlag;
        _tmpTransformFlag = _cursor.getInt(_cursorIndexOfTransformFlag);
        // The transform flag read here is 0 for every row this query returns, because the WHERE
        // clause filters on it.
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
  protected void __updateItemsTransformed(final long userId, final Date startTime, final Date endTime) {
    // Marks the given range as transformed. `__queryFirstItemUnTransform` then no longer returns
    // items from that range.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__updateItemsTransformed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // Start and end bind at indexes 2 and 3, after the user id at 1.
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
    __db.beginTransaction();
    try {
      // The count of updated rows is ignored; the transaction only guards the single UPDATE.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__updateItemsTransformed.release(_stmt);
    }
  }

  @Override
  protected StepRecord __queryRecord(final long userId, final Date date) {
    // Matches one day exactly by string equality on the converted day. If several rows share that
    // user and day, only the first returned by SQLite is used.
    final String _sql = "SELECT * FROM step_record WHERE userId = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // The day is converted with `DateConverter`, the same form `__insertionAdapterOfStepRecord`
    // writes into `date`.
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
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      final StepRecord _result;
      // No matching row gives null, so callers must handle a day with no record yet.
      if(_cursor.moveToFirst()) {
        _result = new StepRecord();
        final long _tmpUserId;
        // The record's user id is read as a primitive with no NULL check, since the adapter always
        // binds a value for it.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        // The stored day string is turned back into a `Date` through `DateConverter`; a NULL
        // column passes null to it.
        _tmpDate = DateConverter.fromStr(_tmp_1);
        _result.setDate(_tmpDate);
        final long _tmpLastModifyTime;
        // The last-modified value is copied as the same raw long that was stored.
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _result.setLastModifyTime(_tmpLastModifyTime);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _result.setDevice(_tmpDevice);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _result.setStep(_tmpStep);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _result.setCalorie(_tmpCalorie);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.setUploadFlag(_tmpUploadFlag);
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        // Mapping stops at `uploadAttempts`; `createTime` is not copied onto the returned record
        // here.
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
  protected void __deleteRecord(final long userId) {
    // Clears all daily records for the user within one transaction.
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

  @Override
  protected int __deleteExpireRecords(final long userId, final Date expireTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteExpireRecords.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // The cut-off day is converted with `DateConverter`, so it is compared against day-format
    // strings in `date`.
    _tmp = DateConverter.fromDate(expireTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // As with `__deleteExpireItems`, the row count is taken before the commit in `finally` and
      // returned afterwards.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteExpireRecords.release(_stmt);
    }
  }

  @Override
  protected List<StepRecord> __queryRecordsUnUpload(final long userId, final Date expireTime) {
    // Lists pending records created on or before the cut-off, oldest day first. Returns an empty
    // list, never null, when none match.
    final String _sql = "SELECT * FROM step_record WHERE userId = ? AND uploadFlag = 0 AND createTime <= ? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // The cut-off is compared with `createTime`, which was written through `DateConverter`, so
    // both sides use the same string form.
    _tmp = DateConverter.fromDate(expireTime);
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
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      // The list is presized to the cursor's row count, so filling it needs no regrowth.
      final List<StepRecord> _result = new ArrayList<StepRecord>(_cursor.getCount());
      // `moveToNext` starts before the first row, so the loop visits every row exactly once and
      // runs zero times on an empty result.
      while(_cursor.moveToNext()) {
        final StepRecord _item;
        _item = new StepRecord();
        final long _tmpUserId;
        // Each row gets a fresh `StepRecord`, so the returned entities share no state.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.fromStr(_tmp_1);
        _item.setDate(_tmpDate);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _item.setLastModifyTime(_tmpLastModifyTime);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice(_tmpDevice);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        _item.setUploadAttempts(_tmpUploadAttempts);
        // Appends in cursor order, which keeps the ascending day order from the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected int __queryRecordsUnUploadCount(final long userId, final Date expireTime) {
    // Applies the same filter as `__queryRecordsUnUpload`, so for equal arguments the count
    // matches that list's size.
    final String _sql = "SELECT count(0) FROM step_record WHERE userId = ? AND uploadFlag = 0 AND createTime <= ? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.fromDate(expireTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row, so the fallback of 0 applies only if the cursor unexpectedly
      // has no row.
      if(_cursor.moveToFirst()) {
        // The count is read by position 0, the single result column.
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
  protected List<StepRecord> __queryRecordsBetween(final long userId, final Date startTime, final Date endTime) {
    // Both ends are inclusive and the rows come back newest day first. Example: start and end
    // converting to the same day return only that day's record.
    final String _sql = "SELECT * FROM step_record WHERE userId = ? AND date between ? AND ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // Both bounds go through `DateConverter`, matching the stored day strings that BETWEEN
    // compares against.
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
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      // Presized from the row count; an empty range yields an empty list.
      final List<StepRecord> _result = new ArrayList<StepRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepRecord _item;
        _item = new StepRecord();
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
        // The converted day string is read back into a `Date` for each row.
        _tmpDate = DateConverter.fromStr(_tmp_2);
        _item.setDate(_tmpDate);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _item.setLastModifyTime(_tmpLastModifyTime);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice(_tmpDevice);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        _item.setUploadAttempts(_tmpUploadAttempts);
        // Rows are added in cursor order, preserving the descending day order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<StepRecord> liveRecord(final long userId, final Date date) {
    // Same lookup as `__queryRecord`; the arguments are bound once here, and every refresh reuses
    // this bound query.
    final String _sql = "SELECT * FROM step_record WHERE userId = ? AND date = ?";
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
    // Only writes to `step_record` trigger a re-query; changes to `step_item` do not refresh this
    // LiveData. The query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"step_record"}, false, new Callable<StepRecord>() {
      @Override
      public StepRecord call() throws Exception {
        // Runs on Room's query executor each time the LiveData is active and the table has been
        // invalidated.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
          final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
          final StepRecord _result;
          // An absent record is delivered to observers as null, so a day without data emits null
          // rather than an empty record.
          if(_cursor.moveToFirst()) {
            _result = new StepRecord();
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
            final String _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
            }
            _result.setDevice(_tmpDevice);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _result.setStep(_tmpStep);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final float _tmpCalorie;
            _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
            _result.setCalorie(_tmpCalorie);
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
          // Only the cursor is closed per run. The bound query must survive for later re-runs, so
          // it is not released here.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected void __updateRecordsUploadAttempts(final long userId, final Date expireTime, final int maxUploadAttempts) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__updateRecordsUploadAttempts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // The cut-off uses `DateConverter`, matching how `createTime` was stored.
    _tmp = DateConverter.fromDate(expireTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The limit binds to the `<=` guard, so rows already past it are not bumped again.
    _stmt.bindLong(_argIndex, maxUploadAttempts);
    __db.beginTransaction();
    try {
      // All qualifying rows are bumped in one statement inside one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__updateRecordsUploadAttempts.release(_stmt);
    }
  }

  @Override
  public List<StepItem> queryItemsBetweenExcludeStart(final long userId, final Date startTime, final Date endTime) {
    // Strict `>` at the start and `<=` at the end; this differs from the BETWEEN used elsewhere,
    // which includes both ends.
    final String _sql = "SELECT * FROM step_item WHERE userId = ? AND time > ? AND time <= ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // Bounds are converted with `TimeConverter`, the same form as the stored `time` column.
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
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      // Presized list; an empty window yields an empty list rather than null.
      final List<StepItem> _result = new ArrayList<StepItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepItem _item;
        _item = new StepItem();
        final Long _tmpUserId;
        // The item user id is nullable and is copied as null when the column is NULL.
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
        // Each stored time string is converted back into a `Date` per row.
        _tmpTime = TimeConverter.fromStr(_tmp_2);
        _item.setTime(_tmpTime);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice(_tmpDevice);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
        final int _tmpTransformFlag;
        _tmpTransformFlag = _cursor.getInt(_cursorIndexOfTransformFlag);
        _item.setTransformFlag(_tmpTransformFlag);
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        _item.setUploadAttempts(_tmpUploadAttempts);
        // Appended in ascending time order, as sorted by the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected List<StepItem> __queryItemsBetween(final long userId, final Date startTime, final Date endTime) {
    // Same mapping as `queryItemsBetweenExcludeStart`, but BETWEEN includes items stamped exactly
    // at `startTime` as well as at `endTime`.
    final String _sql = "SELECT * FROM step_item WHERE userId = ? AND time between ? and ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // Both ends use `TimeConverter` so they compare with stored times as equal-format text.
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
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfTransformFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "transformFlag");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadAttempts");
      // Presized from the row count; no matching items gives an empty list.
      final List<StepItem> _result = new ArrayList<StepItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepItem _item;
        _item = new StepItem();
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
        // A NULL time column reaches the converter as null.
        _tmpTime = TimeConverter.fromStr(_tmp_2);
        _item.setTime(_tmpTime);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice(_tmpDevice);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
        final int _tmpTransformFlag;
        _tmpTransformFlag = _cursor.getInt(_cursorIndexOfTransformFlag);
        _item.setTransformFlag(_tmpTransformFlag);
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        _item.setUploadAttempts(_tmpUploadAttempts);
        // Rows stay in ascending time order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void __insertItems(final List<StepItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each list element in turn with the INSERT OR REPLACE
      // statement built in the constructor.
      __insertionAdapterOfStepItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if every insert succeeded; otherwise the whole batch is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  protected void __insertRecord(final StepRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that this DAO needs no converter instances supplied to the database, since
   * `DateConverter` and `TimeConverter` are called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
