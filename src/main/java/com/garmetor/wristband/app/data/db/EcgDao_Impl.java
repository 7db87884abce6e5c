/*
 * Implements ECG record storage on a RoomDatabase with fixed SQL. The constructor prepares two
 * insert adapters that differ only in conflict handling, plus four reusable statements for the
 * delete and update methods. UUIDConverter, TimeConverter, EcgDetailConverter and
 * EcgReportConverter turn ids, times, sample lists and reports into strings on the way in. Their
 * fromStr methods turn the strings back on the way out. Each write runs in its own transaction;
 * the reads run outside one and close their cursor and pooled query in finally.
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

import com.garmetor.wristband.app.data.entity.converter.EcgDetailConverter;
import com.garmetor.wristband.app.data.entity.converter.EcgReportConverter;
import com.garmetor.wristband.app.data.entity.converter.TimeConverter;
import com.garmetor.wristband.app.data.entity.converter.UUIDConverter;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgReport;
import com.garmetor.wristband.app.data.entity.data.ecg.SimpleEcgRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class EcgDao_Impl extends EcgDao {
  /**
   * Every statement and transaction below goes through this shared database handle.
   */
  private final RoomDatabase __db;

  /**
   * This is the OR REPLACE insert that insertRecord uses.
   */
  private final EntityInsertionAdapter<EcgRecord> __insertionAdapterOfEcgRecord;

  /**
   * This is the OR IGNORE insert that __insertRecordIgnore uses. It binds exactly as the REPLACE
   * adapter does, so both must change together.
   */
  private final EntityInsertionAdapter<EcgRecord> __insertionAdapterOfEcgRecord_1;

  /**
   * acquire hands out the cached compiled statement when it is free and a new one otherwise, so
   * each call gets its own bindings. Every acquire is matched by a release in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteExpireRecords;

  private final SharedSQLiteStatement __preparedStmtOf__updateUploadFlag;

  private final SharedSQLiteStatement __preparedStmtOf__updateReports;

  private final SharedSQLiteStatement __preparedStmtOfdeleteAccount;

  /**
   * The constructor only builds the adapter and statement holders; no SQL runs here.
   */
  public EcgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEcgRecord = new EntityInsertionAdapter<EcgRecord>(__db) {
      @Override
      public String createQuery() {
        // REPLACE removes any stored row that conflicts and writes this one, so every column is
        // overwritten, including reports and uploadFlag.
        return "INSERT OR REPLACE INTO `EcgRecord` (`userId`,`ecgId`,`time`,`detail`,`sampleBase`,`scaleValue`,`deviceAddress`,`reports`,`lastModifyTime`,`uploadFlag`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EcgRecord value) {
        // The eleven bind indexes follow the column order in createQuery. The IGNORE adapter below
        // must keep the same order.
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        // A converted value that comes back null is bound as NULL, because bindString takes no
        // null.
        _tmp = UUIDConverter.fromUUID(value.getEcgId());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TimeConverter.fromDate(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        // The sample list is stored as a single string. Whatever EcgDetailConverter returns is
        // written, or NULL if it returns null.
        _tmp_2 = EcgDetailConverter.fromList(value.getDetail());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // sampleBase, scaleValue, lastModifyTime, uploadFlag and type are bound as integers with
        // no null branch.
        stmt.bindLong(5, value.getSampleBase());
        stmt.bindLong(6, value.getScaleValue());
        if (value.getDeviceAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceAddress());
        }
        final String _tmp_3;
        _tmp_3 = EcgReportConverter.fromList(value.getReports());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        stmt.bindLong(9, value.getLastModifyTime());
        stmt.bindLong(10, value.getUploadFlag());
        stmt.bindLong(11, value.getType());
      }
    };
    this.__insertionAdapterOfEcgRecord_1 = new EntityInsertionAdapter<EcgRecord>(__db) {
      @Override
      public String createQuery() {
        // IGNORE skips the row when it conflicts with a stored one, and the stored row keeps every
        // value. For example, a server summary for an id already held at flag 0 leaves it at 0.
        return "INSERT OR IGNORE INTO `EcgRecord` (`userId`,`ecgId`,`time`,`detail`,`sampleBase`,`scaleValue`,`deviceAddress`,`reports`,`lastModifyTime`,`uploadFlag`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EcgRecord value) {
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        _tmp = UUIDConverter.fromUUID(value.getEcgId());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TimeConverter.fromDate(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = EcgDetailConverter.fromList(value.getDetail());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        stmt.bindLong(5, value.getSampleBase());
        stmt.bindLong(6, value.getScaleValue());
        if (value.getDeviceAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceAddress());
        }
        final String _tmp_3;
        _tmp_3 = EcgReportConverter.fromList(value.getReports());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        stmt.bindLong(9, value.getLastModifyTime());
        stmt.bindLong(10, value.getUploadFlag());
        stmt.bindLong(11, value.getType());
      }
    };
    this.__preparedStmtOf__deleteExpireRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The test is strictly before expire, so a record stamped exactly at expire stays. Times
        // are compared in the string form TimeConverter stores.
        final String _query = "DELETE FROM EcgRecord WHERE userId = ? AND time < ?";
        return _query;
      }
    };
    this.__preparedStmtOf__updateUploadFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is matched by ecgId alone, across all users.
        final String _query = "UPDATE EcgRecord SET uploadFlag = ? WHERE ecgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf__updateReports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the reports column changes; samples and the upload flag are left as they are.
        final String _query = "UPDATE EcgRecord SET reports = ? WHERE ecgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfdeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every record of the user, whatever its upload flag.
        final String _query = "DELETE FROM EcgRecord WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertRecord(final EcgRecord record) {
    // This rejects a call from inside a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is not marked successful and endTransaction rolls it
      // back.
      __insertionAdapterOfEcgRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long __insertRecordIgnore(final EcgRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This returns the new row id, or -1 when the conflict made the insert be ignored.
      final long _result = __insertionAdapterOfEcgRecord_1.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected EcgRecord __queryRecord(final UUID ecgId) {
    final String _sql = "SELECT * FROM EcgRecord WHERE ecgId = ?";
    // The query has one argument slot, and the pooled query is released in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = UUIDConverter.fromUUID(ecgId);
    // A null id binds NULL, and ecgId = NULL matches no row, so the method returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, not copied, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query selects every column, so all eleven are looked up. A missing one throws before
      // any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfSampleBase = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleBase");
      final int _cursorIndexOfScaleValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleValue");
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");
      final int _cursorIndexOfReports = CursorUtil.getColumnIndexOrThrow(_cursor, "reports");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final EcgRecord _result;
      // Only the first matching row is read. With no row the method returns null, which
      // getEcgRecord turns into DbResultNoneException.
      if(_cursor.moveToFirst()) {
        _result = new EcgRecord();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final UUID _tmpEcgId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEcgId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEcgId);
        }
        // A NULL column reaches the converter as a null string, and whatever the converter returns
        // is set as is.
        _tmpEcgId = UUIDConverter.fromStr(_tmp_1);
        _result.setEcgId(_tmpEcgId);
        final Date _tmpTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = TimeConverter.fromStr(_tmp_2);
        _result.setTime(_tmpTime);
        final List<Integer> _tmpDetail;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDetail);
        }
        _tmpDetail = EcgDetailConverter.fromStr(_tmp_3);
        _result.setDetail(_tmpDetail);
        final int _tmpSampleBase;
        // Integer columns are read with getInt or getLong without a NULL check.
        _tmpSampleBase = _cursor.getInt(_cursorIndexOfSampleBase);
        _result.setSampleBase(_tmpSampleBase);
        final int _tmpScaleValue;
        _tmpScaleValue = _cursor.getInt(_cursorIndexOfScaleValue);
        _result.setScaleValue(_tmpScaleValue);
        final String _tmpDeviceAddress;
        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
          _tmpDeviceAddress = null;
        } else {
          _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        }
        _result.setDeviceAddress(_tmpDeviceAddress);
        final List<EcgReport> _tmpReports;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReports)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReports);
        }
        _tmpReports = EcgReportConverter.fromStr(_tmp_4);
        _result.setReports(_tmpReports);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _result.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.setUploadFlag(_tmpUploadFlag);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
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
  protected List<SimpleEcgRecord> __queryRecordsBetween(final long userId, final Date start, final Date end) {
    // Only ecgId and time are selected, so just those two columns are looked up. BETWEEN includes
    // both ends, so a record stamped exactly at start or end is returned.
    final String _sql = "SELECT ecgId, time FROM EcgRecord WHERE userId = ? AND time BETWEEN ? AND ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The arguments are bound in SQL order: userId first, then start, then end.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(start);
    // A bound that converts to null becomes NULL, and BETWEEN with NULL matches no row, which
    // gives an empty list.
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
      final int _cursorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Nothing matching gives an empty list, never null.
      final List<SimpleEcgRecord> _result = new ArrayList<SimpleEcgRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SimpleEcgRecord _item;
        _item = new SimpleEcgRecord();
        final UUID _tmpEcgId;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEcgId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEcgId);
        }
        _tmpEcgId = UUIDConverter.fromStr(_tmp_2);
        _item.setEcgId(_tmpEcgId);
        final Date _tmpTime;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = TimeConverter.fromStr(_tmp_3);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected List<EcgRecord> __queryUnUploadRecords(final long userId) {
    // Only this user's flag 0 rows are returned; rows with flag 1 or 2 are left out.
    final String _sql = "SELECT * FROM EcgRecord WHERE userId = ? AND uploadFlag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfSampleBase = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleBase");
      final int _cursorIndexOfScaleValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleValue");
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");
      final int _cursorIndexOfReports = CursorUtil.getColumnIndexOrThrow(_cursor, "reports");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Each row is built in full, samples and reports included.
      final List<EcgRecord> _result = new ArrayList<EcgRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EcgRecord _item;
        _item = new EcgRecord();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final UUID _tmpEcgId;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEcgId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEcgId);
        }
        _tmpEcgId = UUIDConverter.fromStr(_tmp);
        _item.setEcgId(_tmpEcgId);
        final Date _tmpTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = TimeConverter.fromStr(_tmp_1);
        _item.setTime(_tmpTime);
        final List<Integer> _tmpDetail;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDetail);
        }
        _tmpDetail = EcgDetailConverter.fromStr(_tmp_2);
        _item.setDetail(_tmpDetail);
        final int _tmpSampleBase;
        _tmpSampleBase = _cursor.getInt(_cursorIndexOfSampleBase);
        _item.setSampleBase(_tmpSampleBase);
        final int _tmpScaleValue;
        _tmpScaleValue = _cursor.getInt(_cursorIndexOfScaleValue);
        _item.setScaleValue(_tmpScaleValue);
        final String _tmpDeviceAddress;
        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
          _tmpDeviceAddress = null;
        } else {
          _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        }
        _item.setDeviceAddress(_tmpDeviceAddress);
        final List<EcgReport> _tmpReports;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReports)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfReports);
        }
        _tmpReports = EcgReportConverter.fromStr(_tmp_3);
        _item.setReports(_tmpReports);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _item.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected int __deleteExpireRecords(final long userId, final Date expire) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in the finally
    // after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteExpireRecords.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(expire);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // This is the number of rows removed, 0 when none are older than expire. deleteExpireData
      // discards it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs before release, so the statement goes back to its holder only after
      // the write is committed or rolled back.
      __db.endTransaction();
      __preparedStmtOf__deleteExpireRecords.release(_stmt);
    }
  }

  @Override
  protected void __updateUploadFlag(final UUID ecgId, final int uploadFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__updateUploadFlag.acquire();
    int _argIndex = 1;
    // The arguments follow the SQL order, with the flag first and then ecgId.
    _stmt.bindLong(_argIndex, uploadFlag);
    _argIndex = 2;
    final String _tmp;
    _tmp = UUIDConverter.fromUUID(ecgId);
    // A null id binds NULL, which matches no row.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // An id with no row updates zero rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf__updateUploadFlag.release(_stmt);
    }
  }

  @Override
  protected void __updateReports(final UUID ecgId, final List<EcgReport> reports) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__updateReports.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The reports are converted and bound first, matching the SET-before-WHERE order of the SQL. A
    // null conversion stores NULL.
    _tmp = EcgReportConverter.fromList(reports);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1;
    _tmp_1 = UUIDConverter.fromUUID(ecgId);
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
      __preparedStmtOf__updateReports.release(_stmt);
    }
  }

  @Override
  public void deleteAccount(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfdeleteAccount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // This runs in one transaction, so either all of the user's records are removed or none are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfdeleteAccount.release(_stmt);
    }
  }

  /**
   * The list is empty because the converters above are reached only through static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
