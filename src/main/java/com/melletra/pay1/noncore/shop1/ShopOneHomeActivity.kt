/*
 * Hosts the shop's navigation graph. onCreate finds the NavController of the R.id.fragment host
 * and binds it to the action bar, so the title and up arrow follow the current destination, and
 * onSupportNavigateUp passes up presses back to that controller.
 */
package com.melletra.pay1.noncore.shop1

import android.content.Context
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupActionBarWithNavController

import com.dranono.pay1.BaseScreenshotActivity
import com.melletra.pay1.noncore.R

class ShopOneHomeActivity : BaseScreenshotActivity() {
    lateinit var navController: NavController
    val mContext: Context = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_one_home)
        navController = Navigation.findNavController(this, R.id.fragment)
        setupActionBarWithNavController(navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }
}
