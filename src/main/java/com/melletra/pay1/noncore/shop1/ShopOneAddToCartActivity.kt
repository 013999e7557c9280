/*
 * Inflates the add-to-cart layout and does nothing else; any other behaviour comes from
 * BaseScreenshotActivity.
 */
package com.melletra.pay1.noncore.shop1

import android.os.Bundle
import com.dranono.pay1.BaseScreenshotActivity
import com.melletra.pay1.noncore.R

class ShopOneAddToCartActivity : BaseScreenshotActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_one_add_to_cart)
    }
}
