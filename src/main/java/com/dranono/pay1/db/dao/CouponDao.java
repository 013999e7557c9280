/*
 * Declares Room queries over the coupons table, which holds a count per ctId. Reads skip zero
 * counts, inserts never overwrite, and counts change only through the update and reset calls.
 */
package com.dranono.pay1.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dranono.pay1.db.entity.CouponEntity;

import java.util.List;

@Dao
public interface CouponDao {
    @Query("SELECT ctId,count FROM coupons WHERE count!=0")
    public List<CouponEntity> getAllCoupons();

    @Query("SELECT * FROM coupons where ctId = :couponID ")
    CouponEntity getCoupon(long couponID);

    @Query("UPDATE coupons SET count=:count WHERE ctId=:couponID")
    void updateCouponCount(int count,long couponID);

    @Query("UPDATE coupons SET count=0 WHERE 1")
    void resetCouponCount();

    @Query("DELETE FROM coupons WHERE ctId=:couponID")
    void deleteCoupon(long couponID);

    @Query("DELETE FROM coupons")
    void deleteAll();

    /**
     * IGNORE skips a conflicting row and leaves its stored count unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertCoupon(CouponEntity coupon);
}
