/*
 * Implements the timeline DAO on top of Room. Reads bind their parameters into a pooled query, map
 * the first cursor row into a result or return null, and always close and release in a finally
 * block. Writes reuse one precompiled statement per SQL text and wrap each execution in a
 * transaction. The three template methods run the parent's step sequence inside an outer
 * transaction, so the inner write transactions nest within it and commit or roll back together.
 * Dates are converted to strings by DateConverter before binding, and back again when read.
 */
package com.garmetor.wristband.app.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.wh.MenstruationConfig;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class MenstruationTimelineDao_Impl extends MenstruationTimelineDao {
  /**
   * This is the database that supplies the queries, statements and transactions used by every
   * method.
   */
  private final RoomDatabase __db;

  /**
   * Each shared statement compiles its SQL once and hands it out through acquire(). The matching
   * release() in a finally block lets the next call reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteConfigsFrom;

  private final SharedSQLiteStatement __preparedStmtOf__insertConfig;

  private final SharedSQLiteStatement __preparedStmtOfclearMenstruationEndDate;

  private final SharedSQLiteStatement __preparedStmtOf__insertEndDate;

  private final SharedSQLiteStatement __preparedStmtOf__deleteConfigs;

  private final SharedSQLiteStatement __preparedStmtOf__deleteEndDates;

  /**
   * Only the SQL text is supplied here. Each statement is compiled the first time it is acquired.
   */
  public MenstruationTimelineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOf__deleteConfigsFrom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order (userId, then latest) must match the bind indices used in
        // __deleteConfigsFrom.
        final String _query = "DELETE FROM menstruation_config WHERE userId = ? AND latest >= ?";
        return _query;
      }
    };
    this.__preparedStmtOf__insertConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO menstruation_config (userId, latest, advance, duration, cycle) VALUES (?, ?, ?, ?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfclearMenstruationEndDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menstruation_end_date WHERE userId = ? AND date >= ? AND date < ?";
        return _query;
      }
    };
    this.__preparedStmtOf__insertEndDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite replace any existing row that conflicts on a uniqueness
        // constraint, rather than failing the insert.
        final String _query = "INSERT OR REPLACE INTO menstruation_end_date (userId, date) VALUES (?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteConfigs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menstruation_config WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__deleteEndDates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menstruation_end_date WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public MenstruationConfig getLatestMenstruationConfig(final long userId) {
    final String _sql = "SELECT * FROM menstruation_config WHERE userId = ? ORDER BY latest DESC LIMIT 1";
    // The pooled query is sized for one argument and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indices start at 1, not 0.
    _statement.bindLong(_argIndex, userId);
    // Room's check that this blocking read is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is missing from the result, so schema drift fails loudly
      // instead of returning wrong fields.
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "advance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
      final MenstruationConfig _result;
      // When the user has no rows, the cursor is empty and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new MenstruationConfig();
        final Date _tmpLatest;
        final String _tmp;
        // A NULL column reaches DateConverter as a null string.
        if (_cursor.isNull(_cursorIndexOfLatest)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLatest);
        }
        _tmpLatest = DateConverter.fromStr(_tmp);
        _result.setLatest(_tmpLatest);
        final int _tmpAdvance;
        _tmpAdvance = _cursor.getInt(_cursorIndexOfAdvance);
        _result.setAdvance(_tmpAdvance);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpCycle;
        _tmpCycle = _cursor.getInt(_cursorIndexOfCycle);
        _result.setCycle(_tmpCycle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing happen even if mapping throws, so neither the cursor nor the pooled
      // query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MenstruationConfig getSegmentBeginConfig(final long userId, final Date testDate) {
    final String _sql = "SELECT * FROM menstruation_config WHERE userId = ? AND latest <= ? ORDER BY latest DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.fromDate(testDate);
    // When the converted date is null, it is bound as SQL NULL. "latest <= NULL" matches no row,
    // so the method then returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "advance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
      final MenstruationConfig _result;
      if(_cursor.moveToFirst()) {
        _result = new MenstruationConfig();
        final Date _tmpLatest;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLatest)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLatest);
        }
        _tmpLatest = DateConverter.fromStr(_tmp_1);
        _result.setLatest(_tmpLatest);
        final int _tmpAdvance;
        _tmpAdvance = _cursor.getInt(_cursorIndexOfAdvance);
        _result.setAdvance(_tmpAdvance);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpCycle;
        _tmpCycle = _cursor.getInt(_cursorIndexOfCycle);
        _result.setCycle(_tmpCycle);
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
  public Date getSegmentEndDate(final long userId, final Date segmentLatest) {
    // The config at exactly segmentLatest is excluded by ">". The ascending order picks the
    // nearest later start.
    final String _sql = "SELECT latest FROM menstruation_config WHERE userId = ? AND latest > ? ORDER BY latest ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.fromDate(segmentLatest);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final String _tmp_1;
        // Only one column is selected, so it is read by position 0 instead of by name.
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        _result = DateConverter.fromStr(_tmp_1);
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
  protected void __deleteConfigsFrom(final long userId, final Date latest) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteConfigsFrom.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.fromDate(latest);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // This opens its own transaction. When called from saveMenstruationConfig, it nests inside the
    // outer one, so a failure here also rolls back the surrounding steps.
    __db.beginTransaction();
    try {
      // The number of affected rows is not used. Deleting zero rows is a normal outcome.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful rolls the write back.
      __db.endTransaction();
      __preparedStmtOf__deleteConfigsFrom.release(_stmt);
    }
  }

  @Override
  protected void __insertConfig(final long userId, final Date latest, final int advance, final int duration, final int cycle) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__insertConfig.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.fromDate(latest);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The int values are widened to long for binding. This is the only integer bind the statement
    // API offers.
    _stmt.bindLong(_argIndex, advance);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, duration);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, cycle);
    __db.beginTransaction();
    try {
      // The same update call runs the INSERT, and any generated row id is not read.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__insertConfig.release(_stmt);
    }
  }

  @Override
  public void saveMenstruationConfig(final long userId, final MenstruationConfig config) {
    // Both the delete and the insert run inside this transaction. A throw from either one leaves
    // the old timeline intact.
    __db.beginTransaction();
    try {
      super.saveMenstruationConfig(userId, config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Date getMenstruationEndDate(final long userId, final Date cycleStart, final Date cycleEnd) {
    // cycleStart is inclusive and cycleEnd is exclusive, so an end date on cycleEnd belongs to the
    // next range.
    final String _sql = "SELECT date FROM menstruation_end_date WHERE userId = ? AND date >= ? AND date < ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.fromDate(cycleStart);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    // With a null cycleEnd, "date < NULL" matches nothing, so the method returns null.
    _tmp_1 = DateConverter.fromDate(cycleEnd);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final String _tmp_2;
        if (_cursor.isNull(0)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(0);
        }
        _result = DateConverter.fromStr(_tmp_2);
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
  public void clearMenstruationEndDate(final long userId, final Date cycleStart, final Date cycleEnd) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfclearMenstruationEndDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.fromDate(cycleStart);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = DateConverter.fromDate(cycleEnd);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    // Removes every end date for the user inside [cycleStart, cycleEnd).
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfclearMenstruationEndDate.release(_stmt);
    }
  }

  @Override
  protected void __insertEndDate(final long userId, final Date endDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__insertEndDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.fromDate(endDate);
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
      __preparedStmtOf__insertEndDate.release(_stmt);
    }
  }

  @Override
  public void saveMenstruationEndDate(final long userId, final Date endDate, final Date cycleStart, final Date cycleEnd) {
    // The clear and the insert commit together. If the insert fails, the previously cleared dates
    // return.
    __db.beginTransaction();
    try {
      super.saveMenstruationEndDate(userId, endDate, cycleStart, cycleEnd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void __deleteConfigs(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteConfigs.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    // Removes all of the user's configs in one statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteConfigs.release(_stmt);
    }
  }

  @Override
  protected void __deleteEndDates(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteEndDates.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__deleteEndDates.release(_stmt);
    }
  }

  @Override
  public void deleteAccount(final long userId) {
    // Config rows and end dates are removed as one unit. A failure in the second delete restores
    // the first.
    __db.beginTransaction();
    try {
      super.deleteAccount(userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No converter instances are needed, because DateConverter is only called through static
   * methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
