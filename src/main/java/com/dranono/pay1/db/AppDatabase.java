/*
 * Declares the Room database over eight entity tables at schema version 6 and exposes four DAOs,
 * whose implementations Room generates. getDatabase lazily builds one shared instance stored as
 * pay1.db. A static four-thread pool is kept alongside it.
 */
package com.dranono.pay1.db;

import android.content.Context;

import androidx.annotation.VisibleForTesting;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dranono.pay1.db.dao.BbpsDao;
import com.dranono.pay1.db.dao.CouponDao;
import com.dranono.pay1.db.dao.NotificationDao;
import com.dranono.pay1.db.dao.PlanDao;
import com.dranono.pay1.db.entity.BBPSCategoryEntity;
import com.dranono.pay1.db.entity.BBPSFieldEntity;
import com.dranono.pay1.db.entity.BBPSProductEntity;
import com.dranono.pay1.db.entity.BBPSStates;
import com.dranono.pay1.db.entity.BBPSTaxInfo;
import com.dranono.pay1.db.entity.CouponEntity;
import com.dranono.pay1.db.entity.Notification;
import com.dranono.pay1.db.entity.RechargePlans;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Changing any entity needs a higher version, and because the builder adds no migrations, an
 * existing database at an older version then fails to open.
 */
@Database(entities = {BBPSCategoryEntity.class, BBPSFieldEntity.class, BBPSProductEntity.class,
        BBPSTaxInfo.class, RechargePlans.class, Notification.class, BBPSStates.class,
        CouponEntity.class},
        version = 6, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract BbpsDao bbpsDao();

    public abstract PlanDao planDao();

    public abstract NotificationDao notificationDao();

    public abstract CouponDao couponDao();

    @VisibleForTesting
    public static final String DATABASE_NAME = "pay1.db";

    // volatile lets the unsynchronized first check see a fully built instance that another thread
    // published.
    private static volatile AppDatabase INSTANCE;

    private static final int NUMBER_OF_THREADS = 4;

    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                // Rechecked under the lock so that two threads which both saw null do not each
                // build a database.
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding an Activity; once
                    // INSTANCE is set, the context passed to later calls is ignored.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }

        return INSTANCE;
    }
}
