/*
 * Declares the Room operations on the pincode table: insert a batch of rows, delete every row, and
 * look up one row by its pincode value.
 */
package com.melletra.pay1.noncore.safegold.entity;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PincodeDao {

    @Insert
    void insert(List<GoldPincode> goldPincode);

    @Query("DELETE FROM pincode")
    void deleteAll();

    @Query("SELECT * from pincode WHERE pincode = :pincode")
    GoldPincode getPincode(String pincode);
}
