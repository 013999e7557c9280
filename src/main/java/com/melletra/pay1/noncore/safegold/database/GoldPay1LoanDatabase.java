package com.melletra.pay1.noncore.safegold.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melletra.pay1.noncore.safegold.entity.GoldPincode;
import com.melletra.pay1.noncore.safegold.entity.PincodeDao;

/**
 * Local store of the SafeGold pincode list. The registration and address forms look a pincode up
 * as it is typed, on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {GoldPincode.class}, version = 1, exportSchema = false)
public abstract class GoldPay1LoanDatabase extends RoomDatabase {

    private static volatile GoldPay1LoanDatabase INSTANCE;

    public abstract PincodeDao pincodeDao();

    public static GoldPay1LoanDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (GoldPay1LoanDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            GoldPay1LoanDatabase.class, "gold_pincode.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
