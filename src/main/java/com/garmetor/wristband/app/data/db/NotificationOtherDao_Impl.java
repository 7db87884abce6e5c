/*
 * Runs the notification_other SQL for NotificationOtherDao against a RoomDatabase. Insert and
 * delete reuse two statements compiled in the constructor, bind them on each call and execute them
 * inside their own transaction. The package query builds a fresh pooled query on each call and
 * maps its single column to strings.
 */
package com.garmetor.wristband.app.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationOtherDao_Impl extends NotificationOtherDao {
  private final RoomDatabase __db;

  /**
   * Shared across calls; every acquire is paired with a release in the finally blocks below, so
   * the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfaddPackage;

  private final SharedSQLiteStatement __preparedStmtOfdeletePackage;

  public NotificationOtherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfaddPackage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO notification_other (userId, packageName, appName) VALUES (?, ?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfdeletePackage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_other WHERE userId = ? AND packageName = ?";
        return _query;
      }
    };
  }

  @Override
  public void addPackage(final long userId, final String appName, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfaddPackage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    // packageName binds at index 2 and appName at 3 to follow the column order of the SQL, not the
    // order of the method's arguments.
    _argIndex = 2;
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    _argIndex = 3;
    if (appName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appName);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the write back; release still runs.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfaddPackage.release(_stmt);
    }
  }

  @Override
  public void deletePackage(final long userId, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfdeletePackage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfdeletePackage.release(_stmt);
    }
  }

  @Override
  public List<String> queryAllPackage(final long userId) {
    final String _sql = "SELECT packageName FROM notification_other WHERE userId = ?";
    // Acquires a pooled query with one argument slot; it is released in finally after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from getCount; no matching rows give an empty list, and a NULL packageName is
      // kept as a null entry rather than skipped.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty: none of these statements needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
