/*
 * Shows the review-order screen; onCreate only inflates its layout on top of
 * BaseScreenshotActivity's own setup.
 */
package com.melletra.pay1.noncore.shop1

import android.os.Bundle
import com.dranono.pay1.BaseScreenshotActivity
import com.melletra.pay1.noncore.R

class ShopOneReviewOrderActivity : BaseScreenshotActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_one_review_order)
    }

}
