/*
 * Runs the two UserCardDao operations against the database it is given. addUserCard binds a card's
 * nine fields into an INSERT OR REPLACE inside a transaction. getItembyId wraps a one-row SELECT
 * in LiveData from the invalidation tracker, so observers get the card again after each write to
 * user_card. The two private helpers turn Java null into SQL NULL and back, one column at a time.
 */
package com.dranono.pay1.cricketfantasy.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranono.pay1.cricketfantasy.data.remote.UserCard;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of UserCardDao, in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCardDao_Impl implements UserCardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserCard> __insertionAdapterOfUserCard;

  public UserCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the statement once and reuses it for every insert. bind must follow the
    // column order of createQuery, so index 8 is user_img and index 9 is series_id.
    this.__insertionAdapterOfUserCard = new EntityInsertionAdapter<UserCard>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_card` (`user_id`,`total_match_played`,`best_score`,`user_name`,`rank_in_series`,`total_points_earned`,`user_city`,`user_img`,`series_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserCard value) {
        bindString(stmt, 1, value.getUserId());
        bindString(stmt, 2, value.getTotalMatchPlayed());
        bindString(stmt, 3, value.getBestScore());
        bindString(stmt, 4, value.getUserName());
        bindString(stmt, 5, value.getRankInSeries());
        bindString(stmt, 6, value.getTotalPointsEarned());
        bindString(stmt, 7, value.getUserCity());
        bindString(stmt, 8, value.getUserImage());
        bindString(stmt, 9, value.getSeriesId());
      }
    };
  }

  // A null field becomes SQL NULL instead of being passed to bindString.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void addUserCard(final UserCard userCard) {
    // Room forbids this blocking call inside a suspending transaction. The explicit transaction
    // makes the insert atomic, and it is committed only when setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCard.insert(userCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<UserCard> getItembyId(final String userId) {
    final String _sql = "SELECT * FROM user_card WHERE user_id = ?";
    // The pooled query is kept for the whole life of the LiveData and run again on each
    // invalidation, so it is released in finalize rather than after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // false means the query is not wrapped in a transaction. The Callable runs on Room's query
    // executor whenever observers are active and user_card has changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_card"}, false, new Callable<UserCard>() {
      @Override
      @Nullable
      public UserCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // When no row has this id the result is null, so observers must handle a missing card.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          final UserCard _result = new UserCard();
          _result.setUserId(string(_cursor, "user_id"));
          _result.setTotalMatchPlayed(string(_cursor, "total_match_played"));
          _result.setBestScore(string(_cursor, "best_score"));
          _result.setUserName(string(_cursor, "user_name"));
          _result.setRankInSeries(string(_cursor, "rank_in_series"));
          _result.setTotalPointsEarned(string(_cursor, "total_points_earned"));
          _result.setUserCity(string(_cursor, "user_city"));
          _result.setUserImage(string(_cursor, "user_img"));
          _result.setSeriesId(string(_cursor, "series_id"));
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static String string(Cursor cursor, String column) {
    // Columns are found by name, so the column order of SELECT * does not matter; a missing column
    // throws.
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
