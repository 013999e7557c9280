/*
 * Room's generated DAO for the notifications table, working on the RoomDatabase passed to the
 * constructor. Writes go through one insertion adapter built once in the constructor, with its own
 * bind step for each row. Reads bind the user id, query on the calling thread and copy every
 * cursor row into a new Notification, newest date first. Each call opens and closes its own cursor
 * or transaction, so the DAO keeps no state between calls.
 */
package com.dranono.pay1.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranono.pay1.db.entity.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of NotificationDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0, the int default of a new Notification, into NULL so
        // SQLite assigns the next autoincrement id. A nonzero id instead replaces the existing row
        // with that id, through OR REPLACE.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`user_id`,`title`,`message`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Notification value) {
        // Indexes 1 to 5 follow the column order in the query above; reordering one without the
        // other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getUserId());
        bindString(stmt, 3, value.getTitle());
        bindString(stmt, 4, value.getMessage());
        bindString(stmt, 5, value.getDate());
      }
    };
  }

  // A null field is bound as SQL NULL rather than passed to bindString, so nullable entity strings
  // are stored as NULL.
  private static void bindString(final SupportSQLiteStatement stmt, final int index, final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertPlans(final Notification notifications) {
    // The insert runs in its own transaction. It commits only because setTransactionSuccessful
    // runs before endTransaction; if insert throws, endTransaction in the finally block rolls it
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Notification> getNotifications(final String userID) {
    final String _sql = "SELECT * FROM notifications where user_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null user id is bound as NULL. In SQL "user_id = NULL" is never true, so that call returns
    // an empty list.
    if (userID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. getColumnIndexOrThrow fails fast if
      // the table has no such column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item = new Notification();
        // Only id is read without a null check: it is the integer primary key, which the insert
        // always fills.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setMessage(_cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage));
        _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement sit in the finally block, so both
      // happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The entity has only int and String fields, so Room needs no type converters here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
