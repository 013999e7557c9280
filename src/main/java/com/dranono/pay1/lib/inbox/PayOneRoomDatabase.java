package com.dranono.pay1.lib.inbox;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The database of the notification inbox. One instance is shared until destroyInstance closes it;
 * the next getInstance then opens a new one.
 */
@Database(entities = {NotificationDataEntity.class}, version = 1, exportSchema = false)
public abstract class PayOneRoomDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "notification_inbox.db";

    private static PayOneRoomDatabase INSTANCE;

    public abstract NotificationDataDao notificationDataDao();

    public static synchronized PayOneRoomDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), PayOneRoomDatabase.class, DATABASE_NAME).build();
        }
        return INSTANCE;
    }

    public static synchronized void destroyInstance() {
        if (INSTANCE != null) {
            INSTANCE.close();
            INSTANCE = null;
        }
    }
}
