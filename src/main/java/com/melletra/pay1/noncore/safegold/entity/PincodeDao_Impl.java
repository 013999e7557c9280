/*
 * Implements PincodeDao against a RoomDatabase, mapping GoldPincode objects to the pincode, city
 * and state columns of the pincode table. The constructor prepares an insertion adapter and a
 * shared delete statement that insert and deleteAll reuse, and each write runs in its own
 * transaction. getPincode builds a one-argument query on each call, maps at most the first row
 * back to a GoldPincode, and frees the cursor and query in every case.
 */
package com.melletra.pay1.noncore.safegold.entity;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class PincodeDao_Impl implements PincodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoldPincode> __insertionAdapterOfGoldPincode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PincodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Its SQL uses OR ABORT, so a row that breaks a table constraint throws. Because insert marks
    // the transaction successful only after the whole list, the earlier rows of that batch are
    // rolled back too.
    this.__insertionAdapterOfGoldPincode = new EntityInsertionAdapter<GoldPincode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `pincode` (`pincode`,`city`,`state`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final GoldPincode entity) {
        // bindString does not accept null, so each null field is bound as SQL NULL. Indexes 1 to 3
        // follow the column list in the INSERT.
        if (entity.getPincode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPincode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCity());
        }
        if (entity.getState() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getState());
        }
      }
    };
    // Compiled once and shared; acquire and release in deleteAll hand the same statement back for
    // later calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pincode";
        return _query;
      }
    };
  }

  /**
   * The list is empty because every column is read and written as a String, so no type converters
   * are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<GoldPincode> goldPincode) {
    // Room checks here that the call is not made from within a suspending transaction before it
    // opens a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoldPincode.insert(goldPincode);
      // This line is skipped when insert throws, so endTransaction rolls back the whole list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement is returned even when the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public GoldPincode getPincode(final String pincode) {
    final String _sql = "SELECT * from pincode WHERE pincode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pincode is bound as NULL. Since pincode = NULL is never true in SQL, no row matches
    // and the method returns null.
    if (pincode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pincode);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the column order of SELECT * does not matter; a
      // missing column throws.
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final GoldPincode _result;
      // Only the first row is read, and any further matching rows are ignored; no row at all gives
      // null.
      if (_cursor.moveToFirst()) {
        _result = new GoldPincode();
        if (_cursor.isNull(_cursorIndexOfPincode)) {
          _result.setPincode(null);
        } else {
          _result.setPincode(_cursor.getString(_cursorIndexOfPincode));
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _result.setCity(null);
        } else {
          _result.setCity(_cursor.getString(_cursorIndexOfCity));
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _result.setState(null);
        } else {
          _result.setState(_cursor.getString(_cursorIndexOfState));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both are freed in finally, so an exception while mapping still closes the cursor and
      // returns the query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
