/*
 * Implements PlanDao over a RoomDatabase. Inserts and deletes run in transactions through a
 * reusable insertion adapter or shared statement. getPlanTypes queries once and returns a list.
 * getRechargePlans returns LiveData that runs its bound query again whenever the invalidation
 * tracker reports a change to recharge_plans, such as after insertPlans or deleteRechargePlans.
 * Null string arguments are bound as SQL NULL, and because the queries compare with =, a null
 * operator or circle matches no rows.
 */
package com.dranono.pay1.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranono.pay1.db.entity.RechargePlans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanDao_Impl implements PlanDao {
  private final RoomDatabase __db;

  // Writes each RechargePlans with INSERT OR REPLACE, so a plan whose key already exists
  // overwrites the stored row.
  private final EntityInsertionAdapter<RechargePlans> __insertionAdapterOfRechargePlans;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRechargePlans;

  public PlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRechargePlans = new EntityInsertionAdapter<RechargePlans>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL; for an integer primary key, SQLite then picks a
        // new rowid, while a nonzero id such as 17 targets row 17.
        return "INSERT OR REPLACE INTO `recharge_plans` (`id`,`plan_amount`,`plan_validity`,`plan_description`,`show_flag`,`circle_id`,`plan_type`,`operator_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final RechargePlans value) {
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL rather than passed as null to bindString.
        if (value.getPlanAmount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlanAmount());
        }
        if (value.getPlanValidity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlanValidity());
        }
        if (value.getPlanDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlanDescription());
        }
        final int _tmp;
        // SQLite has no boolean type, so showFlag is stored as 1 or 0 and read back as true for
        // any nonzero value.
        _tmp = value.isShowFlag() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getCircleId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCircleId());
        }
        if (value.getPlanType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlanType());
        }
        if (value.getOperatorID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOperatorID());
        }
      }
    };
    this.__preparedStmtOfDeleteRechargePlans = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recharge_plans where operator_id = ? and circle_id = ?";
        return _query;
      }
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  public void insertPlans(final List<RechargePlans> rechargePlans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway through leaves none of the
      // plans inserted.
      __insertionAdapterOfRechargePlans.insert(rechargePlans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRechargePlans(final String operatorID, final String circleId) {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement is bound before the transaction and released in the outer
    // finally, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRechargePlans.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and operator_id = NULL is never true in SQL, so the delete then
    // removes nothing.
    if (operatorID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, operatorID);
    }
    _argIndex = 2;
    if (circleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, circleId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRechargePlans.release(_stmt);
    }
  }

  @Override
  public List<String> getPlanTypes(final String operatorID, final String circleId) {
    final String _sql = "SELECT DISTINCT plan_type FROM recharge_plans where operator_id = ? and circle_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (operatorID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operatorID);
    }
    _argIndex = 2;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each distinct plan_type appears once, and a NULL type becomes a single null entry in the
      // list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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

  @Override
  @SuppressWarnings("unchecked")
  public LiveData<List<RechargePlans>> getRechargePlans(final String operatorID,
      final String circleId) {
    final String _sql = "SELECT * FROM recharge_plans where operator_id = ? and circle_id = ?";
    // The callable captures the bound statement and reuses it on every recompute, so it is
    // released only in finalize, not after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (operatorID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operatorID);
    }
    _argIndex = 2;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    // Watching recharge_plans makes the LiveData query again after writes to that table; false
    // means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"recharge_plans"}, false, new Callable<List<RechargePlans>>() {
      @Override
      @Nullable
      public List<RechargePlans> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name because SELECT * follows table order; a missing column
          // throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_amount");
          final int _cursorIndexOfPlanValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_validity");
          final int _cursorIndexOfPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_description");
          final int _cursorIndexOfShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "show_flag");
          final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
          final int _cursorIndexOfPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_type");
          final int _cursorIndexOfOperatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "operator_id");
          final List<RechargePlans> _result = new ArrayList<RechargePlans>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RechargePlans _item;
            _item = new RechargePlans();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPlanAmount;
            if (_cursor.isNull(_cursorIndexOfPlanAmount)) {
              _tmpPlanAmount = null;
            } else {
              _tmpPlanAmount = _cursor.getString(_cursorIndexOfPlanAmount);
            }
            _item.setPlanAmount(_tmpPlanAmount);
            final String _tmpPlanValidity;
            if (_cursor.isNull(_cursorIndexOfPlanValidity)) {
              _tmpPlanValidity = null;
            } else {
              _tmpPlanValidity = _cursor.getString(_cursorIndexOfPlanValidity);
            }
            _item.setPlanValidity(_tmpPlanValidity);
            final String _tmpPlanDescription;
            if (_cursor.isNull(_cursorIndexOfPlanDescription)) {
              _tmpPlanDescription = null;
            } else {
              _tmpPlanDescription = _cursor.getString(_cursorIndexOfPlanDescription);
            }
            _item.setPlanDescription(_tmpPlanDescription);
            final boolean _tmpShowFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowFlag);
            _tmpShowFlag = _tmp != 0;
            _item.setShowFlag(_tmpShowFlag);
            final String _tmpCircleId;
            if (_cursor.isNull(_cursorIndexOfCircleId)) {
              _tmpCircleId = null;
            } else {
              _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
            }
            _item.setCircleId(_tmpCircleId);
            final String _tmpPlanType;
            if (_cursor.isNull(_cursorIndexOfPlanType)) {
              _tmpPlanType = null;
            } else {
              _tmpPlanType = _cursor.getString(_cursorIndexOfPlanType);
            }
            _item.setPlanType(_tmpPlanType);
            final String _tmpOperatorID;
            if (_cursor.isNull(_cursorIndexOfOperatorID)) {
              _tmpOperatorID = null;
            } else {
              _tmpOperatorID = _cursor.getString(_cursorIndexOfOperatorID);
            }
            _item.setOperatorID(_tmpOperatorID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must stay usable for later
          // recomputes.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs when the callable is garbage-collected, and only then returns the shared statement
        // to the pool.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The plan columns are strings, an int and a boolean, and none of them needs a type converter.
    return Collections.emptyList();
  }
}
