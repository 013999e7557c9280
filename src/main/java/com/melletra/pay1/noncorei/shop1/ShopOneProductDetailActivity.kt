/*
 * Shows the shop product detail screen by inflating its layout on creation, with other behavior
 * coming from BaseScreenshotActivity.
 */
package com.melletra.pay1.noncorei.shop1

import android.os.Bundle

import com.dranono.pay1.BaseScreenshotActivity
import com.melletra.pay1.noncore.R

class ShopOneProductDetailActivity : BaseScreenshotActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_shop_one_product_detail)


    }
}
