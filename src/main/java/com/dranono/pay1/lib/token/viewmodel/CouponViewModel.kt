/*
 * AndroidViewModel that forwards coupon inserts and coupon count changes to a TokenRepository. It
 * builds the repository from the Application in its init block, so each instance owns its own
 * repository.
 */
package com.dranono.pay1.lib.token.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dranono.pay1.db.entity.CouponEntity
import com.dranono.pay1.lib.token.repository.TokenRepository

class CouponViewModel(application: Application) : AndroidViewModel(application) {

    private var mRepository: TokenRepository
    private var mAllCoupons: List<CouponEntity>? = null

    init {
        mRepository = TokenRepository(application)
    }

    fun getAllCoupons(): List<CouponEntity>? {
        return mAllCoupons
    }

    fun insert(couponEntity: CouponEntity) {
        mRepository.insertCoupon(couponEntity)
    }

    fun resetCouponCount() {
        mRepository.resetCouponCount()
    }

    /**
     * Passes the new count and the coupon ID to the repository in that order.
     */
    fun updateCouponCount(count: Int, couponID: Long) {
        mRepository.updateCouponCount(count, couponID)
    }
}
