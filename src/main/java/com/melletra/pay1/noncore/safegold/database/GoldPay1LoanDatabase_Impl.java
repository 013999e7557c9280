/*
 * Gives Room the open helper, invalidation tracker and DAO for the pincode database. On a first
 * open RoomOpenHelper runs createAllTables and then onCreate; on every open it compares the stored
 * identity hash, and onOpen records the connection and starts change tracking before the builder's
 * callbacks run. The DAO is built on first request and then reused, and clearAllTables empties the
 * single table inside a transaction.
 */
package com.melletra.pay1.noncore.safegold.database;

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

import com.melletra.pay1.noncore.safegold.entity.PincodeDao;
import com.melletra.pay1.noncore.safegold.entity.PincodeDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of GoldPay1LoanDatabase, in the form Room generates: the pincode table of
 * version 1 and its DAO. Room.databaseBuilder finds this class by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoldPay1LoanDatabase_Impl extends GoldPay1LoanDatabase {
  // Written into room_master_table when the tables are created and compared with the stored value
  // when an existing file is opened; a mismatch stops Room from opening the file as this schema.
  private static final String IDENTITY_HASH = "3b8e1f0c5a2d4e6f7a9b0c1d2e3f4a5b";

  // Volatile so the unlocked first read in pincodeDao sees a fully built DAO that another thread
  // published.
  private volatile PincodeDao _pincodeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, matching the version on GoldPay1LoanDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // pincode is the primary key and may not be null; city and state may be, as in
        // GoldPincode.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pincode` (`pincode` TEXT NOT NULL, `city` TEXT, `state` TEXT, PRIMARY KEY(`pincode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one hash row even if this runs again on the same file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Reached when Room falls back to a destructive migration; RoomOpenHelper then calls
        // createAllTables to rebuild the table empty.
        db.execSQL("DROP TABLE IF EXISTS `pincode`");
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
        // Recorded before the callbacks run, so a query from an onOpen callback goes through this
        // connection with change tracking already set up.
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
        // Room's usual pre-migration step; no FTS tables are created here, so it finds no triggers
        // to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Reports the schema valid without reading the table, so opening rests on the identity
        // hash comparison alone.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // File name and SQLite factory come from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the pincode table is watched; the empty maps mean there are no FTS shadow tables and no
    // views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pincode");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in Room's transaction; the finally block ends it and checkpoints the WAL
      // even if the delete threw.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pincode`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer one is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO so Room can check that the converters this DAO needs were given to the builder.
    _typeConvertersMap.put(PincodeDao.class, PincodeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations: this set and the list below are empty, so version changes go through
    // builder-supplied migrations or a destructive rebuild.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public PincodeDao pincodeDao() {
    // Double-checked: the volatile read skips the lock once built, and the second check inside it
    // stops two threads from each building a DAO.
    if (_pincodeDao != null) {
      return _pincodeDao;
    } else {
      synchronized(this) {
        if(_pincodeDao == null) {
          _pincodeDao = new PincodeDao_Impl(this);
        }
        return _pincodeDao;
      }
    }
  }
}
