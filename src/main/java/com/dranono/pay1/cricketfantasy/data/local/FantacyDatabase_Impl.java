/*
 * Builds the SQLite side of FantacyDatabase. createOpenHelper gives the configuration's
 * open-helper factory a RoomOpenHelper whose delegate creates, drops and opens the user_card
 * table. createInvalidationTracker registers that table so LiveData queries run again after
 * writes. The DAO is created on first request and shared after that. Callbacks added on the
 * builder (mCallbacks) are passed on at create, open and destructive migration.
 */
package com.dranono.pay1.cricketfantasy.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of FantacyDatabase, in the form Room generates from its entity: the
 * user_card table of version 1 and its DAO. Room.databaseBuilder finds this class by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FantacyDatabase_Impl extends FantacyDatabase {
  // Written into room_master_table when the tables are created, and given to RoomOpenHelper as
  // both the expected and the legacy hash. On open, Room compares it with the stored value to
  // catch a file whose schema does not match version 1.
  private static final String IDENTITY_HASH = "3b8e6f1d2c4a5097e8d1b2c3a4f5e6d7";

  // Volatile, so the double-checked creation in getUserCardModel hands other threads a fully built
  // DAO.
  private volatile UserCardDao _userCardDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version. When it differs from the file's version,
    // RoomOpenHelper looks for migrations, and dropAllTables runs only when a destructive
    // migration is used.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // user_id is the primary key and the only NOT NULL column, which is what lets
        // UserCardDao's REPLACE insert overwrite a user's earlier card.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_card` (`user_id` TEXT NOT NULL, `total_match_played` TEXT, `best_score` TEXT, `user_name` TEXT, `rank_in_series` TEXT, `total_points_earned` TEXT, `user_city` TEXT, `user_img` TEXT, `series_id` TEXT, PRIMARY KEY(`user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row even if table creation runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user_card`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open database for RoomDatabase's own work and installs the tracker's
        // bookkeeping on it before any user callback sees the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only user_card is tracked, with no shadow tables or views; the LiveData in getItembyId
    // observes this name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_card");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below all do disk work
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_card`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the deletion into the main
      // file. VACUUM then shrinks it, but it cannot run inside a transaction, so the inTransaction
      // check skips it while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserCardDao needs no type converters: UserCardDao_Impl reports an empty list, since every
    // column is TEXT.
    _typeConvertersMap.put(UserCardDao.class, UserCardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public UserCardDao getUserCardModel() {
    // The fast path skips the lock once the DAO exists; the second null check inside the lock
    // stops two racing threads from each building one.
    if (_userCardDao != null) {
      return _userCardDao;
    } else {
      synchronized(this) {
        if(_userCardDao == null) {
          _userCardDao = new UserCardDao_Impl(this);
        }
        return _userCardDao;
      }
    }
  }
}
