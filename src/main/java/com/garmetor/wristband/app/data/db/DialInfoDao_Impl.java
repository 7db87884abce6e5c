/*
 * Stores, removes and watches DialInfo rows in the SQLite table DialInfo through Room. The
 * constructor builds one insert adapter and one delete adapter on the shared RoomDatabase, and
 * both are reused on every call. save and delete each wrap their adapter in a transaction that
 * commits only if no exception escapes. query binds three filter values into a pooled statement
 * and returns a Flowable that re-runs the SELECT whenever Room reports a change to DialInfo,
 * turning each cursor row into a new DialInfo.
 */
package com.garmetor.wristband.app.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmetor.wristband.app.data.entity.dial.DialInfo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DialInfoDao_Impl extends DialInfoDao {
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes with an existing one on a unique constraint
   * overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<DialInfo> __insertionAdapterOfDialInfo;

  private final EntityDeletionOrUpdateAdapter<DialInfo> __deletionAdapterOfDialInfo;

  public DialInfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDialInfo = new EntityInsertionAdapter<DialInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: index 1 is projectNum through index
        // 11 binSize, so the list and bind must change together.
        return "INSERT OR REPLACE INTO `DialInfo` (`projectNum`,`lcd`,`toolVersion`,`dialNum`,`binVersion`,`imgUrl`,`deviceImgUrl`,`binUrl`,`name`,`downloadCount`,`binSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialInfo value) {
        // Nullable String fields bind SQL NULL when absent; int and long fields are always bound
        // as numbers.
        if (value.getProjectNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectNum());
        }
        stmt.bindLong(2, value.getLcd());
        if (value.getToolVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToolVersion());
        }
        stmt.bindLong(4, value.getDialNum());
        stmt.bindLong(5, value.getBinVersion());
        if (value.getImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgUrl());
        }
        if (value.getDeviceImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceImgUrl());
        }
        if (value.getBinUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBinUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        stmt.bindLong(10, value.getDownloadCount());
        stmt.bindLong(11, value.getBinSize());
      }
    };
    this.__deletionAdapterOfDialInfo = new EntityDeletionOrUpdateAdapter<DialInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on projectNum and dialNum, so every other field of the object
        // passed in has no effect on what is deleted.
        return "DELETE FROM `DialInfo` WHERE `projectNum` = ? AND `dialNum` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialInfo value) {
        if (value.getProjectNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectNum());
        }
        stmt.bindLong(2, value.getDialNum());
      }
    };
  }

  @Override
  public void save(final DialInfo style) {
    // Room checks here that the call is not made from inside a suspending transaction before
    // opening a blocking one.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back.
      __insertionAdapterOfDialInfo.insert(style);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final DialInfo style) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle deletes the matching row; the count of removed rows it yields is discarded.
      __deletionAdapterOfDialInfo.handle(style);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flowable<List<DialInfo>> query(final String projectNum, final int lcd,
      final String toolVersion) {
    // toolVersion is bound as a string, so if the column holds text the comparison runs character
    // by character: "1.10" <= "1.9" is true because '1' sorts before '9'.
    final String _sql = "SELECT * FROM DialInfo WHERE projectNum=? AND lcd=? AND toolVersion<=?";
    // The statement comes from Room's shared pool with room for 3 arguments and is handed back in
    // finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (projectNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNum);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, lcd);
    _argIndex = 3;
    if (toolVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toolVersion);
    }
    // The false flag means the query runs outside a transaction; listing "DialInfo" makes any
    // write to that table, including save and delete above, trigger a fresh emission.
    return RxRoom.createFlowable(db, false, new String[]{"DialInfo"}, new Callable<List<DialInfo>>() {
      @Override
      public List<DialInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once per run rather than per row; a missing column
          // throws before any row is read.
          final int _cursorIndexOfProjectNum = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNum");
          final int _cursorIndexOfLcd = CursorUtil.getColumnIndexOrThrow(_cursor, "lcd");
          final int _cursorIndexOfToolVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "toolVersion");
          final int _cursorIndexOfDialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dialNum");
          final int _cursorIndexOfBinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "binVersion");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfDeviceImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImgUrl");
          final int _cursorIndexOfBinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "binUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
          final int _cursorIndexOfBinSize = CursorUtil.getColumnIndexOrThrow(_cursor, "binSize");
          // The list is sized to the row count, so an empty result yields an empty list, never
          // null.
          final List<DialInfo> _result = new ArrayList<DialInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DialInfo _item;
            _item = new DialInfo();
            final String _tmpProjectNum;
            if (_cursor.isNull(_cursorIndexOfProjectNum)) {
              _tmpProjectNum = null;
            } else {
              _tmpProjectNum = _cursor.getString(_cursorIndexOfProjectNum);
            }
            _item.setProjectNum(_tmpProjectNum);
            final int _tmpLcd;
            // Android's SQLite cursor returns 0 from getInt for a NULL cell, so NULL numeric
            // columns come back as 0, not null.
            _tmpLcd = _cursor.getInt(_cursorIndexOfLcd);
            _item.setLcd(_tmpLcd);
            final String _tmpToolVersion;
            if (_cursor.isNull(_cursorIndexOfToolVersion)) {
              _tmpToolVersion = null;
            } else {
              _tmpToolVersion = _cursor.getString(_cursorIndexOfToolVersion);
            }
            _item.setToolVersion(_tmpToolVersion);
            final int _tmpDialNum;
            _tmpDialNum = _cursor.getInt(_cursorIndexOfDialNum);
            _item.setDialNum(_tmpDialNum);
            final int _tmpBinVersion;
            _tmpBinVersion = _cursor.getInt(_cursorIndexOfBinVersion);
            _item.setBinVersion(_tmpBinVersion);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpDeviceImgUrl;
            if (_cursor.isNull(_cursorIndexOfDeviceImgUrl)) {
              _tmpDeviceImgUrl = null;
            } else {
              _tmpDeviceImgUrl = _cursor.getString(_cursorIndexOfDeviceImgUrl);
            }
            _item.setDeviceImgUrl(_tmpDeviceImgUrl);
            final String _tmpBinUrl;
            if (_cursor.isNull(_cursorIndexOfBinUrl)) {
              _tmpBinUrl = null;
            } else {
              _tmpBinUrl = _cursor.getString(_cursorIndexOfBinUrl);
            }
            _item.setBinUrl(_tmpBinUrl);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpDownloadCount;
            _tmpDownloadCount = _cursor.getInt(_cursorIndexOfDownloadCount);
            _item.setDownloadCount(_tmpDownloadCount);
            final long _tmpBinSize;
            // binSize is read with getLong to match the long it was bound with, avoiding int
            // truncation of large sizes.
            _tmpBinSize = _cursor.getLong(_cursorIndexOfBinSize);
            _item.setBinSize(_tmpBinSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the pooled statement only when this callable is garbage-collected keeps it
        // valid for every re-run of the Flowable.
        _statement.release();
      }
    });
  }

  /**
   * DialInfo needs no type converters, so the list of required ones is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
