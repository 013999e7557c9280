package com.dranono.pay1.lib.inbox;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One message of the notification inbox, as received from the messaging service. A uid of 0 lets
 * the database give the row a new key.
 */
@Entity(tableName = "notification_data")
public class NotificationDataEntity {

    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "content")
    public String content;

    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "image")
    public String image;

    @ColumnInfo(name = "action")
    public String action;

    @ColumnInfo(name = "param1")
    public String param1;

    @ColumnInfo(name = "param2")
    public String param2;
}
