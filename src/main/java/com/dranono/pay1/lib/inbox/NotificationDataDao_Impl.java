/*
 * Implements the notification_data queries on a RoomDatabase. The constructor builds three
 * reusable statements: an insert that skips conflicting rows, a delete keyed on uid, and a delete
 * of every row. Each write method runs its statement inside a transaction on the same database.
 * The two read methods run a SELECT, find each column by name, and copy every row into a new
 * NotificationDataEntity, keeping SQL NULL as a null String. Every method first asserts it is not
 * inside a suspending transaction, and every cursor and pooled query is closed or released in a
 * finally block.
 */
package com.dranono.pay1.lib.inbox;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDataDao_Impl implements NotificationDataDao {
  // Shared by all three adapters and both queries; every write opens and closes its own
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationDataEntity> __insertionAdapterOfNotificationDataEntity;

  private final EntityDeletionOrUpdateAdapter<NotificationDataEntity> __deletionAdapterOfNotificationDataEntity;

  // Prepared once and handed out through acquire and release, so repeated delteAll calls can reuse
  // one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDelteAll;

  public NotificationDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDataEntity = new EntityInsertionAdapter<NotificationDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends a uid of 0 as NULL, letting SQLite choose the key; any other uid,
        // e.g. 5, is inserted as given, and if a row already holds it the new row is skipped by OR
        // IGNORE.
        return "INSERT OR IGNORE INTO `notification_data` (`uid`,`title`,`content`,`date`,`image`,`action`,`param1`,`param2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final NotificationDataEntity value) {
        // Placeholders are bound by 1-based position in the column list above, so this order must
        // match it; each String field is bound as NULL when null because bindString does not take
        // null.
        stmt.bindLong(1, value.uid);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
        if (value.image == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image);
        }
        if (value.action == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.action);
        }
        if (value.param1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.param1);
        }
        if (value.param2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.param2);
        }
      }
    };
    this.__deletionAdapterOfNotificationDataEntity = new EntityDeletionOrUpdateAdapter<NotificationDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only uid identifies the row: the other fields of the passed entity play no part, and an
        // entity whose uid matches no row deletes nothing.
        return "DELETE FROM `notification_data` WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final NotificationDataEntity value) {
        stmt.bindLong(1, value.uid);
      }
    };
    this.__preparedStmtOfDelteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notification_data";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final NotificationDataEntity... NotificationDataEntities) {
    // setTransactionSuccessful must run before endTransaction or the writes are rolled back; if
    // any one insert throws it is skipped, so none of the batch is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationDataEntity.insert(NotificationDataEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNotificationData(final NotificationDataEntity fcmData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationDataEntity.insert(fcmData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationDataEntity NotificationDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's uid and runs the delete; the transaction commits only if it
      // returns normally.
      __deletionAdapterOfNotificationDataEntity.handle(NotificationDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the statement goes back to its shared slot even when the
    // delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelteAll.release(_stmt);
    }
  }

  @Override
  public List<NotificationDataEntity> getAllNotificationData() {
    final String _sql = "SELECT * FROM notification_data";
    // No arguments, so the pooled query is acquired with a bind count of 0; it must be released
    // once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, so the column order of SELECT * does not matter; a
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param1");
      final int _cursorIndexOfParam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "param2");
      // getCount presizes the list; an empty table gives an empty list, never null.
      final List<NotificationDataEntity> _result = new ArrayList<NotificationDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationDataEntity _item;
        _item = new NotificationDataEntity();
        // uid is read as an int, while each String column is checked with isNull first so a NULL
        // column becomes a null field.
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _item.action = null;
        } else {
          _item.action = _cursor.getString(_cursorIndexOfAction);
        }
        if (_cursor.isNull(_cursorIndexOfParam)) {
          _item.param1 = null;
        } else {
          _item.param1 = _cursor.getString(_cursorIndexOfParam);
        }
        if (_cursor.isNull(_cursorIndexOfParam2)) {
          _item.param2 = null;
        } else {
          _item.param2 = _cursor.getString(_cursorIndexOfParam2);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationDataEntity> loadAllByIds(final int[] userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM notification_data WHERE uid IN (");
    // A null array still gets one placeholder, bound to NULL below; uid IN (NULL) matches no row,
    // so null gives an empty list.
    final int _inputSize = (userIds == null) ? 1 : userIds.length;
    // For {3, 7} this appends "?,?", making IN (?,?) with 3 bound at index 1 and 7 at index 2; an
    // empty array appends nothing, giving IN (), which SQLite treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The pooled query needs the exact argument count so every bindLong below has a slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : userIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows are mapped the same way as in getAllNotificationData, so a column change has to be
      // made in both places.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param1");
      final int _cursorIndexOfParam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "param2");
      final List<NotificationDataEntity> _result = new ArrayList<NotificationDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationDataEntity _item_1;
        _item_1 = new NotificationDataEntity();
        _item_1.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item_1.title = null;
        } else {
          _item_1.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item_1.content = null;
        } else {
          _item_1.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_1.date = null;
        } else {
          _item_1.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item_1.image = null;
        } else {
          _item_1.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _item_1.action = null;
        } else {
          _item_1.action = _cursor.getString(_cursorIndexOfAction);
        }
        if (_cursor.isNull(_cursorIndexOfParam)) {
          _item_1.param1 = null;
        } else {
          _item_1.param1 = _cursor.getString(_cursorIndexOfParam);
        }
        if (_cursor.isNull(_cursorIndexOfParam2)) {
          _item_1.param2 = null;
        } else {
          _item_1.param2 = _cursor.getString(_cursorIndexOfParam2);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps straight to an int or String field.
    return Collections.emptyList();
  }
}
