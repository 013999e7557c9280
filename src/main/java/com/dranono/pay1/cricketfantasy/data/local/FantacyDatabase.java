package com.dranono.pay1.cricketfantasy.data.local;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.cricketfantasy.data.remote.UserCard;

/**
 * The fantasy cricket screens' own database: the user card of the onboarding answer, kept so the
 * toolbars can show it.
 */
@Database(entities = {UserCard.class}, version = 1, exportSchema = false)
public abstract class FantacyDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "fantacy.db";

    private static volatile FantacyDatabase INSTANCE;

    public abstract UserCardDao getUserCardModel();

    public static FantacyDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (FantacyDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(MerchantApp.getInstance().getApplicationContext(),
                            FantacyDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return INSTANCE;
    }
}
