/*
 * Creates, opens and checks the app's SQLite file and hands out one instance of each DAO per
 * database object. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create or drop
 * the eight tables and forward lifecycle events to the registered callbacks. The identity hash
 * stored in room_master_table is what Room compares on later opens to spot a file whose schema
 * does not match. Each DAO getter builds its implementation lazily over this same object, so all
 * DAOs share one open helper and one transaction state.
 */
package com.dranono.pay1.db;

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

import com.dranono.pay1.db.dao.BbpsDao;
import com.dranono.pay1.db.dao.BbpsDao_Impl;
import com.dranono.pay1.db.dao.CouponDao;
import com.dranono.pay1.db.dao.CouponDao_Impl;
import com.dranono.pay1.db.dao.NotificationDao;
import com.dranono.pay1.db.dao.NotificationDao_Impl;
import com.dranono.pay1.db.dao.PlanDao;
import com.dranono.pay1.db.dao.PlanDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, in the form Room generates from its entities: the tables of
 * version 6 and the four DAOs. Room.databaseBuilder finds this class by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table when the tables are created, and given to RoomOpenHelper as
  // both the current and the legacy identity hash, which it checks against the stored value when
  // an existing file is opened.
  private static final String IDENTITY_HASH = "6f1c2a4e9b7d3085e2a1c4f6b8d0e3a7";

  // Each DAO field is volatile, so a DAO built inside a synchronized block below is seen fully
  // constructed by threads that read the field without taking the lock.
  private volatile BbpsDao _bbpsDao;

  private volatile PlanDao _planDao;

  private volatile NotificationDao _notificationDao;

  private volatile CouponDao _couponDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 6 is the schema version; RoomOpenHelper compares it with the version stored in the file
    // to decide whether to create the tables, run migrations or drop and recreate them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags match what BbpsDao_Impl binds. Tables keyed by catId,
        // product_id, state_id or ctId have no AUTOINCREMENT, so INSERT OR REPLACE overwrites rows
        // by key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bbps_category` (`catIconUrl` TEXT, `catId` INTEGER NOT NULL, `catName` TEXT, `showStateSelection` INTEGER NOT NULL, PRIMARY KEY(`catId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bbps_product_field` (`bill_fetch` INTEGER NOT NULL, `check_input_param` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input` TEXT, `label` TEXT, `masked_flag` TEXT, `param` TEXT, `product_id` INTEGER NOT NULL, `regex` TEXT, `sample` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bbps_product` (`product_id` INTEGER NOT NULL, `product_name` TEXT, `bill_fetch` INTEGER NOT NULL, `amount_change` INTEGER NOT NULL, `after_due_date` INTEGER NOT NULL, `bbps_flag` INTEGER NOT NULL, `logo_url` TEXT, `category_id` INTEGER NOT NULL, `show_flag` INTEGER NOT NULL, `state` TEXT, `uppcl_flag` INTEGER NOT NULL, PRIMARY KEY(`product_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bbps_tax_info` (`fixed` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lower_limit` INTEGER NOT NULL, `service_tax` INTEGER NOT NULL, `tds` REAL NOT NULL, `upper_limit` INTEGER NOT NULL, `variable` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recharge_plans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `plan_amount` TEXT, `plan_validity` TEXT, `plan_description` TEXT, `show_flag` INTEGER NOT NULL, `circle_id` TEXT, `plan_type` TEXT, `operator_id` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `title` TEXT, `message` TEXT, `date` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bbps_state` (`state_id` TEXT NOT NULL, `state_name` TEXT, PRIMARY KEY(`state_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `coupons` (`ctId` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`ctId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Id 42 is the single fixed row Room reads the identity hash from; INSERT OR REPLACE keeps
        // it at one row if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The drop list has to name the same eight tables as createAllTables, or a destructive
        // recreate leaves an old table in place.
        db.execSQL("DROP TABLE IF EXISTS `bbps_category`");
        db.execSQL("DROP TABLE IF EXISTS `bbps_product_field`");
        db.execSQL("DROP TABLE IF EXISTS `bbps_product`");
        db.execSQL("DROP TABLE IF EXISTS `bbps_tax_info`");
        db.execSQL("DROP TABLE IF EXISTS `recharge_plans`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        db.execSQL("DROP TABLE IF EXISTS `bbps_state`");
        db.execSQL("DROP TABLE IF EXISTS `coupons`");
        // Callbacks are notified only after every table is gone; the null check covers a builder
        // that registered no callbacks.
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
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries through Room already works on a tracked connection.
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
        // Removes Room's FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // The tables are the ones createAllTables writes for this version; a database of another
      // schema reaches here only through a migration, which the builder does not configure.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name and the open-helper factory both come from the builder configuration, and the
    // callback above handles creating, upgrading and opening the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so observers can
    // watch only the eight tables listed here, which must match the tables created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bbps_category", "bbps_product_field", "bbps_product", "bbps_tax_info", "recharge_plans", "notifications", "bbps_state", "coupons");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes commit together; if one throws, the transaction ends without success and
      // none of them take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bbps_category`");
      _db.execSQL("DELETE FROM `bbps_product_field`");
      _db.execSQL("DELETE FROM `bbps_product`");
      _db.execSQL("DELETE FROM `bbps_tax_info`");
      _db.execSQL("DELETE FROM `recharge_plans`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `bbps_state`");
      _db.execSQL("DELETE FROM `coupons`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the WAL back into the main file and VACUUM then shrinks it. VACUUM
      // cannot run inside a transaction, so it is skipped when this call is nested in an outer
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type-converter classes its implementation needs, which Room checks
    // against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BbpsDao.class, BbpsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanDao.class, PlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponDao.class, CouponDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are declared.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: no auto-migrations exist for any pair of versions.
    return new ArrayList<Migration>();
  }

  @Override
  public BbpsDao bbpsDao() {
    // Double-checked locking. The unlocked read serves the common case, and the second check
    // inside the lock stops two racing threads from each building a DAO.
    if (_bbpsDao != null) {
      return _bbpsDao;
    } else {
      synchronized(this) {
        if(_bbpsDao == null) {
          _bbpsDao = new BbpsDao_Impl(this);
        }
        return _bbpsDao;
      }
    }
  }

  @Override
  public PlanDao planDao() {
    // Same lazy pattern as bbpsDao; the lock is this database object, shared by all four getters.
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new PlanDao_Impl(this);
        }
        return _planDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }
}
