/*
 * Stores and reads sport sessions in two tables: `SportRecord`, one row per session keyed by
 * `sportId`, and `SportLatLng`, one row per location point tagged with a `sportId`. Each write
 * goes through a prebuilt insertion adapter or shared delete statement and runs in its own
 * transaction. Each read binds its parameters, runs a cursor and maps rows back into entity
 * objects. The converter classes turn UUIDs, Dates and the lat/lng and heart-rate lists into text
 * columns and back. The two bulk save methods run the parent class's logic inside one outer
 * transaction, so the inserts and deletes it makes nest inside that transaction and commit
 * together.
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

import com.garmetor.wristband.app.data.entity.converter.SportHeartRateConverter;
import com.garmetor.wristband.app.data.entity.converter.SportLatLngConverter;
import com.garmetor.wristband.app.data.entity.converter.TimeConverter;
import com.garmetor.wristband.app.data.entity.converter.UUIDConverter;
import com.garmetor.wristband.app.data.entity.data.sport.SportHeartRate;
import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Implements the abstract `SportDao` against one `RoomDatabase`. All statements and adapters are
 * built once in the constructor and reused for the life of the object.
 */
@SuppressWarnings("unchecked")
public final class SportDao_Impl extends SportDao {
  /**
   * The database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Upsert path for `SportRecord`: a row whose key conflicts with an existing one replaces it.
   */
  private final EntityInsertionAdapter<SportRecord> __insertionAdapterOfSportRecord;

  /**
   * Same column list and binding as the upsert adapter, but a conflicting row is left untouched
   * and the insert is skipped.
   */
  private final EntityInsertionAdapter<SportRecord> __insertionAdapterOfSportRecord_1;

  /**
   * Upsert path for single location points; the id column is passed through `nullif`, so an id of
   * 0 is treated as "no id yet".
   */
  private final EntityInsertionAdapter<SportLatLng> __insertionAdapterOfSportLatLng;

  /**
   * Reusable compiled DELETE that removes every location point of one session.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteSportLatlng;

  /**
   * Reusable compiled DELETE that removes the session row itself; it does not touch that session's
   * `SportLatLng` rows.
   */
  private final SharedSQLiteStatement __preparedStmtOf__deleteSportRecord;

  /**
   * Compiles nothing here: each adapter and shared statement receives its SQL from `createQuery`
   * when it is first used.
   */
  public SportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two pieces: the SQL text and a `bind` that fills its 14
    // placeholders from one `SportRecord`.
    this.__insertionAdapterOfSportRecord = new EntityInsertionAdapter<SportRecord>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind indexes in `bind` below; adding or
        // reordering a column means renumbering every `bindX` call to match.
        return "INSERT OR REPLACE INTO `SportRecord` (`userId`,`sportId`,`time`,`duration`,`distance`,`calorie`,`step`,`climb`,`locationType`,`sportType`,`latLngs`,`heartRates`,`lastModifyTime`,`uploadFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list: userId is 1, sportId is 2, time is 3,
      // and so on up to uploadFlag at 14.
      @Override
      public void bind(SupportSQLiteStatement stmt, SportRecord value) {
        // `bindLong` takes a long, so int getters such as duration or step widen without loss.
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        // The UUID is stored as the text `UUIDConverter` produces; a null result from the
        // converter becomes SQL NULL rather than the string "null".
        _tmp = UUIDConverter.fromUUID(value.getSportId());
        // Binding null through `bindString` would fail, so each converted value is checked and
        // routed to `bindNull` when it is absent.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // Time is kept as converter text, not as a number, so every later comparison on `time` in
        // this class is a text comparison on that format.
        _tmp_1 = TimeConverter.fromDate(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Numeric fields are bound directly with no null handling, so these getters are expected
        // to return primitives.
        stmt.bindLong(4, value.getDuration());
        // Distance, calorie and climb are bound as doubles; the read paths below fetch them back
        // with `getFloat`.
        stmt.bindDouble(5, value.getDistance());
        stmt.bindDouble(6, value.getCalorie());
        stmt.bindLong(7, value.getStep());
        stmt.bindDouble(8, value.getClimb());
        stmt.bindLong(9, value.getLocationType());
        stmt.bindLong(10, value.getSportType());
        final String _tmp_2;
        // The whole lat/lng list goes into one text column of the session row, separate from the
        // per-point rows in `SportLatLng`.
        _tmp_2 = SportLatLngConverter.fromList(value.getLatLngs());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3;
        // Heart-rate samples are likewise folded into one text column; there is no separate table
        // for them here.
        _tmp_3 = SportHeartRateConverter.fromList(value.getHeartRates());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // The last two columns are plain longs copied straight from the entity.
        stmt.bindLong(13, value.getLastModifyTime());
        stmt.bindLong(14, value.getUploadFlag());
      }
    };
    // The second record adapter differs from the first only in its conflict clause.
    this.__insertionAdapterOfSportRecord_1 = new EntityInsertionAdapter<SportRecord>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that hits a uniqueness conflict is dropped without error, and
        // `insertAndReturnId` then reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `SportRecord` (`userId`,`sportId`,`time`,`duration`,`distance`,`calorie`,`step`,`climb`,`locationType`,`sportType`,`latLngs`,`heartRates`,`lastModifyTime`,`uploadFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding is identical to the upsert adapter, index for index.
      @Override
      public void bind(SupportSQLiteStatement stmt, SportRecord value) {
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        _tmp = UUIDConverter.fromUUID(value.getSportId());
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
        stmt.bindLong(4, value.getDuration());
        stmt.bindDouble(5, value.getDistance());
        stmt.bindDouble(6, value.getCalorie());
        stmt.bindLong(7, value.getStep());
        stmt.bindDouble(8, value.getClimb());
        stmt.bindLong(9, value.getLocationType());
        stmt.bindLong(10, value.getSportType());
        final String _tmp_2;
        _tmp_2 = SportLatLngConverter.fromList(value.getLatLngs());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = SportHeartRateConverter.fromList(value.getHeartRates());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        stmt.bindLong(13, value.getLastModifyTime());
        stmt.bindLong(14, value.getUploadFlag());
      }
    };
    // The adapter for single location points has seven placeholders, bound one per field of a
    // `SportLatLng`.
    this.__insertionAdapterOfSportLatLng = new EntityInsertionAdapter<SportLatLng>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns a bound id of 0 into NULL. With an integer primary key, SQLite then
        // picks a fresh id: a new point with id 0 is inserted, while a point with id 17 replaces
        // row 17.
        return "INSERT OR REPLACE INTO `SportLatLng` (`id`,`sportId`,`lat`,`lng`,`timestamp`,`duration`,`isRestart`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportLatLng value) {
        // The id is always bound as a number; the SQL, not this code, decides whether it counts as
        // "unset".
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = UUIDConverter.fromUUID(value.getSportId());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Latitude and longitude are stored at full double precision and read back with
        // `getDouble`, unlike the float fields of a record.
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLng());
        stmt.bindLong(5, value.getTimestamp());
        stmt.bindLong(6, value.getDuration());
        // `isRestart` is bound as an integer, as returned by its getter.
        stmt.bindLong(7, value.getIsRestart());
      }
    };
    // A `SharedSQLiteStatement` keeps one compiled statement and hands it out through
    // `acquire`/`release`, so repeated deletes skip recompiling.
    this.__preparedStmtOf__deleteSportLatlng = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL sportId matches no rows under `=`, so deleting with a null UUID removes nothing.
        final String _query = "DELETE FROM SportLatLng WHERE sportId=?";
        return _query;
      }
    };
    // The session delete follows the same one-parameter pattern as the point delete.
    this.__preparedStmtOf__deleteSportRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SportRecord WHERE sportId=?";
        return _query;
      }
    };
  }

  /**
   * Upserts one session and returns the SQLite row id of the stored row.
   */
  @Override
  public long insertRecord(final SportRecord record) {
    // Room throws here if the calling thread is inside a suspending coroutine transaction, where
    // this blocking call would not take part in it.
    __db.assertNotSuspendingTransaction();
    // Wrapping even a single insert in a transaction lets it nest inside any outer transaction the
    // caller has already opened.
    __db.beginTransaction();
    try {
      // With REPLACE, a conflicting row is deleted and reinserted, so the returned id is that of
      // the new row.
      final long _result = __insertionAdapterOfSportRecord.insertAndReturnId(record);
      // Only a transaction marked successful before `endTransaction` commits; an exception in the
      // insert skips this line and rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // `finally` makes sure the transaction is always closed, whether it commits or rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Protected, so only `SportDao` and its subclasses can reach this insert-if-absent path.
   */
  @Override
  protected long __insertRecordIgnore(final SportRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when a row with the same key already exists, which lets a caller tell a new row
      // from a skipped one.
      final long _result = __insertionAdapterOfSportRecord_1.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one location point through the upsert adapter, discarding the row id.
   */
  @Override
  public void insertLatlng(final SportLatLng record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `insert` on the adapter does not return the row id, unlike `insertAndReturnId`.
      __insertionAdapterOfSportLatLng.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch form: every point in the list is written with the same compiled statement.
   */
  @Override
  public void insertLatlng(final List<SportLatLng> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inside one transaction, so a failure on any point rolls back all of
      // them; an empty list commits nothing and returns normally.
      __insertionAdapterOfSportLatLng.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent's save logic inside one transaction rather than adding SQL of its own.
   */
  @Override
  public void savRecordsFromNet(final long userId, final List<SportRecord> records) {
    // Unlike the single-statement methods, there is no suspending-transaction check before this
    // `beginTransaction`.
    __db.beginTransaction();
    try {
      // Inserts and deletes made by the parent call go through the methods of this class; their
      // own `beginTransaction` calls nest inside this one, so everything commits or rolls back as
      // one unit.
      super.savRecordsFromNet(userId, records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional wrapper as the network variant, around the parent's device-side save logic.
   */
  @Override
  public void savRecordsFromDevice(final long userId, final List<SportRecord> records) {
    __db.beginTransaction();
    try {
      // An exception from the parent propagates after `finally` rolls back every nested change.
      super.savRecordsFromDevice(userId, records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all location points for one session; the number of deleted rows is not returned.
   */
  @Override
  protected void __deleteSportLatlng(final UUID sportId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be handed back with `release` in every path,
    // which the `finally` below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteSportLatlng.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The UUID is converted with the same converter used at insert time, so the text matches what
    // is stored.
    _tmp = UUIDConverter.fromUUID(sportId);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Parameters are bound before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // `executeUpdateDelete` returns the affected row count, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after `endTransaction`, so the statement is returned to the shared slot only
      // once the delete has finished.
      __preparedStmtOf__deleteSportLatlng.release(_stmt);
    }
  }

  /**
   * Removes one session row by its UUID, using the same acquire, bind, execute and release
   * sequence as the point delete.
   */
  @Override
  protected void __deleteSportRecord(final UUID sportId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf__deleteSportRecord.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = UUIDConverter.fromUUID(sportId);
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
      // Without this release, the next `acquire` would have to compile a new statement instead of
      // reusing this one.
      __preparedStmtOf__deleteSportRecord.release(_stmt);
    }
  }

  /**
   * Returns the summed distance and the row count of one user's sessions between two times whose
   * uploadFlag is 0.
   */
  @Override
  protected QueryTotal __queryTotal(final long userId, final Date start, final Date end) {
    // An aggregate with no GROUP BY always yields exactly one row. With no matching sessions, that
    // row has count 0 and a NULL sum.
    final String _sql = "SELECT SUM(distance) AS distance,COUNT(*) AS count FROM SportRecord WHERE userId=? AND time BETWEEN ? AND ? AND uploadFlag=0";
    // `RoomSQLiteQuery.acquire` takes a pooled query object sized for three bind arguments;
    // `release` in `finally` returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // BETWEEN is inclusive at both ends, so sessions whose time text equals start or end are
    // counted; the comparison follows the text order of `TimeConverter`'s output.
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
    // The `false` argument asks for a plain cursor rather than a copy held in memory; `null` means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QueryTotal _result;
      // Because the aggregate always returns a row, this branch is taken even when no session
      // matches, and the null result below is never reached in practice.
      if(_cursor.moveToFirst()) {
        _result = new QueryTotal();
        // A NULL sum is read by the cursor as 0.0, so zero matching sessions give distance 0 and
        // count 0 rather than a null distance.
        _result.distance = _cursor.getFloat(0);
        _result.count = _cursor.getInt(1);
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
   * Returns the uploadFlag of one session, or 0 when no row has that sportId, so a missing session
   * and a stored flag of 0 look the same to callers.
   */
  @Override
  public int queryRecordUploadFlag(final UUID sportId) {
    // The sportId is expected to be unique; if several rows matched, only the first one the cursor
    // returns would be used.
    final String _sql = "SELECT uploadFlag FROM SportRecord WHERE sportId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = UUIDConverter.fromUUID(sportId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback for no matching row; with a null UUID this branch is always taken, because NULL
        // never equals anything.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the stored location points of one session.
   */
  @Override
  public int querySportLatlngCount(final UUID sportId) {
    // COUNT(*) always returns a single row, so the result is 0 for a session with no points.
    final String _sql = "SELECT COUNT(*) FROM SportLatLng WHERE sportId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = UUIDConverter.fromUUID(sportId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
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

  /**
   * Loads every location point of one session as entity objects, in whatever order SQLite returns
   * them; the query has no ORDER BY.
   */
  @Override
  public List<SportLatLng> querySportLatlngs(final UUID sportId) {
    // `SELECT *` means the columns are located by name below, not by position, so column order in
    // the table does not matter here.
    final String _sql = "SELECT * FROM SportLatLng WHERE sportId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = UUIDConverter.fromUUID(sportId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop; a missing column throws at this point
      // instead of producing wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsRestart = CursorUtil.getColumnIndexOrThrow(_cursor, "isRestart");
      // Presizing with the row count avoids growing the list while rows are copied; with no rows
      // the result is an empty list, never null.
      final List<SportLatLng> _result = new ArrayList<SportLatLng>(_cursor.getCount());
      // `moveToNext` starts before the first row, so this loop visits every row, including the
      // first, exactly once.
      while(_cursor.moveToNext()) {
        final SportLatLng _item;
        _item = new SportLatLng();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final UUID _tmpSportId;
        final String _tmp_1;
        // A NULL sportId is passed to the converter as null instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSportId);
        }
        // The converter turns the stored text back into a UUID, undoing the conversion made by the
        // insert adapter.
        _tmpSportId = UUIDConverter.fromStr(_tmp_1);
        _item.setSportId(_tmpSportId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpIsRestart;
        // Every numeric field is read without a null check, so a NULL in these columns comes back
        // as 0.
        _tmpIsRestart = _cursor.getInt(_cursorIndexOfIsRestart);
        _item.setIsRestart(_tmpIsRestart);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one user's sessions whose uploadFlag is 0 and whose time is at or after `limitTime`.
   */
  @Override
  protected List<SportRecord> __queryUnUploadRecord(final long userId, final Date limitTime) {
    // Using `>=` includes a session whose time equals `limitTime`, compared as converter text.
    final String _sql = "SELECT * FROM SportRecord WHERE userId=? AND time>=? AND uploadFlag=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // A null `limitTime` is bound as NULL, and `time>=NULL` is never true, so the result is then
    // an empty list.
    _tmp = TimeConverter.fromDate(limitTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfLatLngs = CursorUtil.getColumnIndexOrThrow(_cursor, "latLngs");
      final int _cursorIndexOfHeartRates = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRates");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      // Mapping a row to a full `SportRecord` follows the same 14 steps in each record query
      // below.
      final List<SportRecord> _result = new ArrayList<SportRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportRecord _item;
        _item = new SportRecord();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final UUID _tmpSportId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSportId);
        }
        _tmpSportId = UUIDConverter.fromStr(_tmp_1);
        _item.setSportId(_tmpSportId);
        final Date _tmpTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTime);
        }
        // The stored time text is parsed back into a Date by the same converter that wrote it.
        _tmpTime = TimeConverter.fromStr(_tmp_2);
        _item.setTime(_tmpTime);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final float _tmpDistance;
        // Distance was written as a double but is read here as a float, so values keep about seven
        // significant digits; for example, 12345.6789 reads back close to 12345.68.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final float _tmpClimb;
        _tmpClimb = _cursor.getFloat(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpLocationType;
        _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
        _item.setLocationType(_tmpLocationType);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        _item.setSportType(_tmpSportType);
        final List<SportLatLng> _tmpLatLngs;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLatLngs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLatLngs);
        }
        // The lat/lng list is rebuilt from the session's own text column; the separate
        // `SportLatLng` table is not read here.
        _tmpLatLngs = SportLatLngConverter.fromStr(_tmp_3);
        _item.setLatLngs(_tmpLatLngs);
        final List<SportHeartRate> _tmpHeartRates;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHeartRates)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfHeartRates);
        }
        // Heart rates are rebuilt from their text column in the same way; a NULL column reaches
        // the converter as null.
        _tmpHeartRates = SportHeartRateConverter.fromStr(_tmp_4);
        _item.setHeartRates(_tmpHeartRates);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _item.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one session by UUID, or returns null when no row matches.
   */
  @Override
  protected SportRecord __queryRecord(final UUID sportId) {
    // Only the first matching row is mapped; any further rows with the same sportId would be
    // ignored.
    final String _sql = "SELECT * FROM SportRecord WHERE sportId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = UUIDConverter.fromUUID(sportId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfLatLngs = CursorUtil.getColumnIndexOrThrow(_cursor, "latLngs");
      final int _cursorIndexOfHeartRates = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRates");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      final SportRecord _result;
      // `moveToFirst` is false on an empty result, which is the only way this method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SportRecord();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final UUID _tmpSportId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSportId);
        }
        _tmpSportId = UUIDConverter.fromStr(_tmp_1);
        _result.setSportId(_tmpSportId);
        final Date _tmpTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = TimeConverter.fromStr(_tmp_2);
        _result.setTime(_tmpTime);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _result.setCalorie(_tmpCalorie);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _result.setStep(_tmpStep);
        final float _tmpClimb;
        _tmpClimb = _cursor.getFloat(_cursorIndexOfClimb);
        _result.setClimb(_tmpClimb);
        final int _tmpLocationType;
        _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
        _result.setLocationType(_tmpLocationType);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        _result.setSportType(_tmpSportType);
        final List<SportLatLng> _tmpLatLngs;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLatLngs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLatLngs);
        }
        _tmpLatLngs = SportLatLngConverter.fromStr(_tmp_3);
        _result.setLatLngs(_tmpLatLngs);
        final List<SportHeartRate> _tmpHeartRates;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHeartRates)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfHeartRates);
        }
        _tmpHeartRates = SportHeartRateConverter.fromStr(_tmp_4);
        _result.setHeartRates(_tmpHeartRates);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _result.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.setUploadFlag(_tmpUploadFlag);
      } else {
        // Callers must handle null here, unlike the list queries, which return an empty list.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of a user's sessions at or after `limitTime`, newest first.
   */
  @Override
  protected List<SportRecord> __queryRecordsPage(final long userId, final Date limitTime,
      final int limit, final int offset) {
    // With limit 20 and offset 40, rows 41 to 60 of the newest-first ordering are returned. The
    // order is that of the time text, so it matches chronological order only if that text sorts
    // chronologically.
    final String _sql = "SELECT * FROM SportRecord WHERE userId=? AND time>=? ORDER BY time DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimeConverter.fromDate(limitTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // `limit` and `offset` are ints widened to long. A negative LIMIT in SQLite means no upper
    // bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    // An offset past the last row yields an empty page, not an error.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfLatLngs = CursorUtil.getColumnIndexOrThrow(_cursor, "latLngs");
      final int _cursorIndexOfHeartRates = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRates");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      // The rows are already sorted by SQL, so the list keeps cursor order without any sorting in
      // Java.
      final List<SportRecord> _result = new ArrayList<SportRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportRecord _item;
        _item = new SportRecord();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final UUID _tmpSportId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSportId);
        }
        _tmpSportId = UUIDConverter.fromStr(_tmp_1);
        _item.setSportId(_tmpSportId);
        final Date _tmpTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = TimeConverter.fromStr(_tmp_2);
        _item.setTime(_tmpTime);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final float _tmpClimb;
        _tmpClimb = _cursor.getFloat(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpLocationType;
        _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
        _item.setLocationType(_tmpLocationType);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        _item.setSportType(_tmpSportType);
        final List<SportLatLng> _tmpLatLngs;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLatLngs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLatLngs);
        }
        _tmpLatLngs = SportLatLngConverter.fromStr(_tmp_3);
        _item.setLatLngs(_tmpLatLngs);
        final List<SportHeartRate> _tmpHeartRates;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHeartRates)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfHeartRates);
        }
        _tmpHeartRates = SportHeartRateConverter.fromStr(_tmp_4);
        _item.setHeartRates(_tmpHeartRates);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _item.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all of a user's sessions strictly earlier than `expireTime`.
   */
  @Override
  protected List<SportRecord> __queryExpireRecords(final long userId, final Date expireTime) {
    // The strict `<` leaves out a session whose time equals `expireTime`, so given the same date,
    // this query and the `>=` query above split the rows without overlap.
    final String _sql = "SELECT * FROM SportRecord WHERE userId=? AND time<?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // As in the other time filters, a null `expireTime` binds NULL and matches nothing.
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
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfLatLngs = CursorUtil.getColumnIndexOrThrow(_cursor, "latLngs");
      final int _cursorIndexOfHeartRates = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRates");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      // The full records are loaded, including their serialized lat/lng and heart-rate lists.
      final List<SportRecord> _result = new ArrayList<SportRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportRecord _item;
        _item = new SportRecord();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final UUID _tmpSportId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSportId);
        }
        _tmpSportId = UUIDConverter.fromStr(_tmp_1);
        _item.setSportId(_tmpSportId);
        final Date _tmpTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = TimeConverter.fromStr(_tmp_2);
        _item.setTime(_tmpTime);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final float _tmpClimb;
        _tmpClimb = _cursor.getFloat(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpLocationType;
        _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
        _item.setLocationType(_tmpLocationType);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        _item.setSportType(_tmpSportType);
        final List<SportLatLng> _tmpLatLngs;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLatLngs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLatLngs);
        }
        _tmpLatLngs = SportLatLngConverter.fromStr(_tmp_3);
        _item.setLatLngs(_tmpLatLngs);
        final List<SportHeartRate> _tmpHeartRates;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHeartRates)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfHeartRates);
        }
        _tmpHeartRates = SportHeartRateConverter.fromStr(_tmp_4);
        _item.setHeartRates(_tmpHeartRates);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _item.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every session stored for one user, with no time or flag filter and no ordering.
   */
  @Override
  protected List<SportRecord> __queryRecords(final long userId) {
    // Only `userId` is bound, so this query needs no converter calls on the parameter side.
    final String _sql = "SELECT * FROM SportRecord WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfLatLngs = CursorUtil.getColumnIndexOrThrow(_cursor, "latLngs");
      final int _cursorIndexOfHeartRates = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRates");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfUploadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFlag");
      // A user with no sessions yields an empty list rather than null.
      final List<SportRecord> _result = new ArrayList<SportRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportRecord _item;
        _item = new SportRecord();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final UUID _tmpSportId;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSportId);
        }
        // The temporary names are shifted by one compared with the other record readers, but the
        // mapping is the same: sportId, then time, lat/lngs and heart rates.
        _tmpSportId = UUIDConverter.fromStr(_tmp);
        _item.setSportId(_tmpSportId);
        final Date _tmpTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = TimeConverter.fromStr(_tmp_1);
        _item.setTime(_tmpTime);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final float _tmpClimb;
        _tmpClimb = _cursor.getFloat(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpLocationType;
        _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
        _item.setLocationType(_tmpLocationType);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        _item.setSportType(_tmpSportType);
        final List<SportLatLng> _tmpLatLngs;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLatLngs)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLatLngs);
        }
        _tmpLatLngs = SportLatLngConverter.fromStr(_tmp_2);
        _item.setLatLngs(_tmpLatLngs);
        final List<SportHeartRate> _tmpHeartRates;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHeartRates)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfHeartRates);
        }
        _tmpHeartRates = SportHeartRateConverter.fromStr(_tmp_3);
        _item.setHeartRates(_tmpHeartRates);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _item.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpUploadFlag;
        _tmpUploadFlag = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.setUploadFlag(_tmpUploadFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters that must be supplied to the database, since this class calls its
   * converters' static methods directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
