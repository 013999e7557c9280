package com.dranono.pay1.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table counting the coupons of each coupon type (ctId) held on this device.
 */
@Entity(tableName = "coupons")
public class CouponEntity {

    @PrimaryKey
    private long ctId;

    private int count;

    public CouponEntity(long ctId, int count) {
        this.ctId = ctId;
        this.count = count;
    }

    public long getCtId() {
        return ctId;
    }

    public int getCount() {
        return count;
    }
}
