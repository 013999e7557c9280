/*
 * Implements CouponDao on a RoomDatabase by binding arguments into SQL that mirrors each annotated
 * query. Writes reuse one prepared statement per query; each statement is acquired, run inside a
 * transaction and then released. Reads acquire a pooled RoomSQLiteQuery and map each cursor row
 * into a CouponEntity, then close the cursor and release the query in finally. Every method first
 * asserts that it is not inside a suspending transaction, so these blocking calls must not be made
 * from a coroutine-held transaction.
 */
package com.dranono.pay1.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranono.pay1.db.entity.CouponEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDao_Impl implements CouponDao {
  private final RoomDatabase __db;

  // Builds the INSERT OR IGNORE statement for insertCoupon and fills its two placeholders from
  // each entity.
  private final EntityInsertionAdapter<CouponEntity> __insertionAdapterOfCouponEntity;

  // Each SharedSQLiteStatement compiles its SQL once and hands the same statement out on acquire,
  // so every caller must release it in finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponCount;

  private final SharedSQLiteStatement __preparedStmtOfResetCouponCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCoupon;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CouponDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCouponEntity = new EntityInsertionAdapter<CouponEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `coupons` (`ctId`,`count`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CouponEntity value) {
        // Placeholder 1 is ctId and placeholder 2 is count, matching the order of the column list
        // in the INSERT.
        stmt.bindLong(1, value.getCtId());
        stmt.bindLong(2, value.getCount());
      }
    };
    this.__preparedStmtOfUpdateCouponCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE coupons SET count=? WHERE ctId=?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCouponCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // WHERE 1 is true for every row, so every coupon's count becomes zero and getAllCoupons
        // then returns an empty list.
        final String _query = "UPDATE coupons SET count=0 WHERE 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCoupon = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM coupons WHERE ctId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM coupons";
        return _query;
      }
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  public void insertCoupon(final CouponEntity coupon) {
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful was reached, so an exception from
    // the insert rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCouponEntity.insert(coupon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCouponCount(final int count, final long couponID) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction: count goes to placeholder 1 and couponID to
    // placeholder 2, matching count=? WHERE ctId=?. Swapping them would update the wrong row or
    // none.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, couponID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement for reuse even when the update
      // throws.
      __preparedStmtOfUpdateCouponCount.release(_stmt);
    }
  }

  @Override
  public void resetCouponCount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCouponCount.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetCouponCount.release(_stmt);
    }
  }

  @Override
  public void deleteCoupon(final long couponID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoupon.acquire();
    int _argIndex = 1;
    // Deleting an id that has no row affects zero rows and raises no error.
    _stmt.bindLong(_argIndex, couponID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCoupon.release(_stmt);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CouponEntity> getAllCoupons() {
    final String _sql = "SELECT ctId,count FROM coupons WHERE count!=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The SELECT names ctId and then count, so indexes 0 and 1 are fixed; getCoupon has to look
      // its indexes up by name instead.
      final int _cursorIndexOfCtId = 0;
      final int _cursorIndexOfCount = 1;
      // Sizing the list to the cursor's row count avoids regrowth; an empty result yields an empty
      // list, not null.
      final List<CouponEntity> _result = new ArrayList<CouponEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CouponEntity _item;
        final long _tmpCtId;
        _tmpCtId = _cursor.getLong(_cursorIndexOfCtId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new CouponEntity(_tmpCtId,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public CouponEntity getCoupon(final long couponID) {
    final String _sql = "SELECT * FROM coupons where ctId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, couponID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns columns in table order, so indexes are resolved by name, and a missing
      // column throws.
      final int _cursorIndexOfCtId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final CouponEntity _result;
      // Only the first row is read; with no match the method returns null, so callers must check
      // for it.
      if (_cursor.moveToFirst()) {
        final long _tmpCtId;
        _tmpCtId = _cursor.getLong(_cursorIndexOfCtId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result = new CouponEntity(_tmpCtId,_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because both columns map to a primitive long and int.
    return Collections.emptyList();
  }
}
