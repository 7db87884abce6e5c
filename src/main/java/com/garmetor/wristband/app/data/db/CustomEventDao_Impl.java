/*
 * Implements the event table access on a RoomDatabase with fixed SQL. The constructor builds one
 * insertion adapter and one deletion adapter around the shared database. save and delete each run
 * their adapter inside a transaction. __queryAll maps every row of the table into a new
 * CustomEvent. The column names in the SQL, the bind indexes and the cursor lookups by name must
 * all match the CustomEvent table, or binding and reading go wrong.
 */
package com.garmetor.wristband.app.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmetor.wristband.app.data.entity.CustomEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CustomEventDao_Impl extends CustomEventDao {
  /**
   * This is the database every statement and transaction of this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * This insert statement is reused for each save instead of being built per call.
   */
  private final EntityInsertionAdapter<CustomEvent> __insertionAdapterOfCustomEvent;

  /**
   * This delete-by-id statement is reused for every event in a delete call.
   */
  private final EntityDeletionOrUpdateAdapter<CustomEvent> __deletionAdapterOfCustomEvent;

  public CustomEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomEvent = new EntityInsertionAdapter<CustomEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL in place of an id of 0. ABORT makes a conflicting row throw,
        // which leaves save's transaction unmarked so nothing is kept.
        return "INSERT OR ABORT INTO `CustomEvent` (`id`,`eventName`,`eventTime`,`appVersion`,`osInfo`,`phoneModel`,`hardwareInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomEvent value) {
        // Bind indexes 1 to 7 follow the column list in createQuery, so adding or reordering a
        // column means changing both.
        stmt.bindLong(1, value.getId());
        // A null string needs bindNull, because bindString does not accept null.
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        // eventTime is bound as a long with no null branch.
        stmt.bindLong(3, value.getEventTime());
        if (value.getAppVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppVersion());
        }
        if (value.getOsInfo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOsInfo());
        }
        if (value.getPhoneModel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneModel());
        }
        if (value.getHardwareInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHardwareInfo());
        }
      }
    };
    this.__deletionAdapterOfCustomEvent = new EntityDeletionOrUpdateAdapter<CustomEvent>(__db) {
      @Override
      public String createQuery() {
        // Rows match on id alone; the other fields of the passed events play no part in the
        // delete.
        return "DELETE FROM `CustomEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomEvent value) {
        // The id is the only value bound, so an event read back from __queryAll carries all the
        // delete needs.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void save(final CustomEvent customEvent) {
    // This rejects a call made from inside a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // rolls the insert back.
      __insertionAdapterOfCustomEvent.insert(customEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<CustomEvent> customEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every event in the list is deleted in this one transaction, so a failure partway keeps all
      // rows. An empty list deletes nothing, and an id with no stored row removes nothing without
      // raising an error.
      __deletionAdapterOfCustomEvent.handleMultiple(customEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<CustomEvent> __queryAll() {
    final String _sql = "SELECT * FROM CustomEvent";
    // The query object comes from a shared pool with zero arguments and must be released exactly
    // once, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, without copying it, and null means the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once. A missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfOsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "osInfo");
      final int _cursorIndexOfPhoneModel = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneModel");
      final int _cursorIndexOfHardwareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareInfo");
      // getCount presizes the list. An empty table gives an empty list, never null.
      final List<CustomEvent> _result = new ArrayList<CustomEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomEvent _item;
        _item = new CustomEvent();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEventName;
        // Each text column is checked for NULL first, so a stored NULL reaches the setter as null.
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final long _tmpEventTime;
        _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
        _item.setEventTime(_tmpEventTime);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        _item.setAppVersion(_tmpAppVersion);
        final String _tmpOsInfo;
        if (_cursor.isNull(_cursorIndexOfOsInfo)) {
          _tmpOsInfo = null;
        } else {
          _tmpOsInfo = _cursor.getString(_cursorIndexOfOsInfo);
        }
        _item.setOsInfo(_tmpOsInfo);
        final String _tmpPhoneModel;
        if (_cursor.isNull(_cursorIndexOfPhoneModel)) {
          _tmpPhoneModel = null;
        } else {
          _tmpPhoneModel = _cursor.getString(_cursorIndexOfPhoneModel);
        }
        _item.setPhoneModel(_tmpPhoneModel);
        final String _tmpHardwareInfo;
        if (_cursor.isNull(_cursorIndexOfHardwareInfo)) {
          _tmpHardwareInfo = null;
        } else {
          _tmpHardwareInfo = _cursor.getString(_cursorIndexOfHardwareInfo);
        }
        _item.setHardwareInfo(_tmpHardwareInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, so the query is not returned
      // while rows are still being read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every event column is a plain long or string that needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
