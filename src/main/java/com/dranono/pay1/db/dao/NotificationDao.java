/*
 * Declares Room access to notifications: one user's entries newest first by date, and an insert
 * that replaces a row with a conflicting key.
 */
package com.dranono.pay1.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dranono.pay1.db.entity.Notification;

import java.util.List;

@Dao
public interface NotificationDao {
    @Query("SELECT * FROM notifications where user_id = :userID ORDER BY date DESC")
    public List<Notification> getNotifications(String userID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertPlans(Notification notifications);
}
