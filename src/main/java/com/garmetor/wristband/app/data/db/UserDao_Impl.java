/*
 * Reads and writes the `user` table through a RoomDatabase: one insert-or-replace of a whole row,
 * a full-row lookup and three single-column lookups by userId, a delete by userId and a delete of
 * every row. Each write runs between beginTransaction and endTransaction on __db and marks success
 * only after its statement runs, so a throw rolls it back. Each read binds the id into a pooled
 * RoomSQLiteQuery, reads at most one cursor row, then closes the cursor and releases the query in
 * finally. The insertion adapter and the two delete statements are built once in the constructor,
 * and every call on this instance shares them.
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

import com.garmetor.wristband.app.data.entity.UserEntity;

import java.util.Collections;
import java.util.List;

public final class UserDao_Impl extends UserDao {
  /**
   * The database every statement runs against; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds a UserEntity into the 16 placeholders of the INSERT, in the same order as its column
   * list.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Compiled delete statement reused across calls; each call must acquire it and then release it
   * in finally, or the next caller cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfdeleteAccount;

  private final SharedSQLiteStatement __preparedStmtOf_deleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
        // row takes its place, so inserting an existing user overwrites all 16 columns instead of
        // failing.
        return "INSERT OR REPLACE INTO `user` (`userId`,`phone`,`email`,`nickName`,`sex`,`birthday`,`height`,`weight`,`avatar`,`identityId`,`hasIdentity`,`hasPassword`,`hasProfile`,`lastModifyTime`,`dirty`,`syncSuccessTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Bind indexes are 1-based and follow the column list, e.g. phone is the 2nd column and so
        // binds at index 2, syncSuccessTime the 16th at index 16.
        stmt.bindLong(1, value.getUserId());
        // A nullable string is bound as SQL NULL through bindNull rather than handed to
        // bindString, so a null field is stored as NULL.
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        // Primitive getters cannot return null, so these values are bound directly with no null
        // branch.
        stmt.bindLong(5, value.getSex());
        if (value.getBirthday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirthday());
        }
        // Height and weight are float fields widened to double for binding; the lookup reads them
        // back with getFloat, which narrows them again.
        stmt.bindDouble(7, value.getHeight());
        stmt.bindDouble(8, value.getWeight());
        if (value.getAvatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatar());
        }
        if (value.getIdentityId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIdentityId());
        }
        // The has-flags and dirty are ints and are stored as SQLite integers.
        stmt.bindLong(11, value.getHasIdentity());
        stmt.bindLong(12, value.getHasPassword());
        stmt.bindLong(13, value.getHasProfile());
        stmt.bindLong(14, value.getLastModifyTime());
        stmt.bindLong(15, value.getDirty());
        stmt.bindLong(16, value.getSyncSuccessTime());
      }
    };
    this.__preparedStmtOfdeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_deleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  protected long _insert(final UserEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected UserEntity _queryByUserId(final long userId) {
    // LIMIT 1 means at most one row is mapped even if several rows share the id.
    final String _sql = "SELECT * FROM user WHERE userId = ? LIMIT 1";
    // The pooled query is sized for one argument; the finally block must release it so it can go
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor and null passes no cancellation signal, so the live
    // cursor is read directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before mapping; getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfIdentityId = CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");
      final int _cursorIndexOfHasIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "hasIdentity");
      final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
      final int _cursorIndexOfHasProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "hasProfile");
      final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfSyncSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncSuccessTime");
      final UserEntity _result;
      // With no matching row moveToFirst is false and the method returns null rather than an empty
      // entity.
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpPhone;
        // Only text columns can be NULL here; each is checked with isNull so a NULL maps to a null
        // field, while numeric columns are read directly.
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _result.setNickName(_tmpNickName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _result.setSex(_tmpSex);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.setBirthday(_tmpBirthday);
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpIdentityId;
        if (_cursor.isNull(_cursorIndexOfIdentityId)) {
          _tmpIdentityId = null;
        } else {
          _tmpIdentityId = _cursor.getString(_cursorIndexOfIdentityId);
        }
        _result.setIdentityId(_tmpIdentityId);
        final int _tmpHasIdentity;
        _tmpHasIdentity = _cursor.getInt(_cursorIndexOfHasIdentity);
        _result.setHasIdentity(_tmpHasIdentity);
        final int _tmpHasPassword;
        _tmpHasPassword = _cursor.getInt(_cursorIndexOfHasPassword);
        _result.setHasPassword(_tmpHasPassword);
        final int _tmpHasProfile;
        _tmpHasProfile = _cursor.getInt(_cursorIndexOfHasProfile);
        _result.setHasProfile(_tmpHasProfile);
        final long _tmpLastModifyTime;
        _tmpLastModifyTime = _cursor.getLong(_cursorIndexOfLastModifyTime);
        _result.setLastModifyTime(_tmpLastModifyTime);
        final int _tmpDirty;
        _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
        _result.setDirty(_tmpDirty);
        final long _tmpSyncSuccessTime;
        _tmpSyncSuccessTime = _cursor.getLong(_cursorIndexOfSyncSuccessTime);
        _result.setSyncSuccessTime(_tmpSyncSuccessTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if mapping throws, so neither is
      // leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected String _queryPhoneByUserId(final long userId) {
    // Only one column is selected, so its cursor index is 0; the result is null both when no row
    // exists and when the stored phone is NULL, and a caller cannot tell the two apart.
    final String _sql = "SELECT phone FROM user WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  protected String _queryEmailByUserId(final long userId) {
    // Same single-column pattern as the phone lookup, and null again covers both no row and a NULL
    // email.
    final String _sql = "SELECT email FROM user WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  protected String _queryAvatarByUserId(final long userId) {
    // Same single-column pattern; null means either no such user or no stored avatar.
    final String _sql = "SELECT avatar FROM user WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public void deleteAccount(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfdeleteAccount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfdeleteAccount.release(_stmt);
    }
  }

  @Override
  protected void _deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_deleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_deleteAll.release(_stmt);
    }
  }

  /**
   * Returns an empty list because every column maps to a primitive or a String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
