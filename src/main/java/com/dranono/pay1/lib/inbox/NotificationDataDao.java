/*
 * Declares the Room queries for the notification_data table: reading all rows or rows by uid,
 * inserting one or many rows while skipping conflicting ones, and deleting one row or the whole
 * table.
 */
package com.dranono.pay1.lib.inbox;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NotificationDataDao {

    @Query("SELECT * FROM notification_data")
    List<NotificationDataEntity> getAllNotificationData();

    @Query("SELECT * FROM notification_data WHERE uid IN (:userIds)")
    List<NotificationDataEntity> loadAllByIds(int[] userIds);

    /**
     * IGNORE skips a row whose key clashes with an existing row instead of failing the whole call.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(NotificationDataEntity... NotificationDataEntities);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertNotificationData(NotificationDataEntity fcmData);

    @Delete
    void delete(NotificationDataEntity NotificationDataEntity);

    @Query("DELETE FROM notification_data")
    void delteAll();
}
