/*
 * Shows a reports screen whose content is DGTransactionFragment. The "type", "name" and optional
 * "emp_user_id" extras from the launching intent are passed to the fragment unchanged.
 */
package com.dranono.pay1.banking_service_two.digi.reports

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.dranono.pay1.BaseSplitActivity
import com.dranono.pay1.banking_service_two.R

class DigiTransactionActivity : BaseSplitActivity() {

    /**
     * With no "type" extra this yields "0", because getIntExtra falls back to 0.
     */
    override val serviceIdForScreenshotComplaint: String
        get() = intent.getIntExtra("type", 0).toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_digi_transaction_bs)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.title = getString(R.string.reports)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        val fragment: Fragment =
            DGTransactionFragment.getInstance(
                intent.getIntExtra("type", 0),
                intent.getStringExtra("name"),
                if (intent.hasExtra("emp_user_id")) intent.getStringExtra("emp_user_id") else null
            )
        // The fragment is tagged with its class name. commitAllowingStateLoss lets the replace go
        // through even after the activity's state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, fragment.javaClass.name).commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity, and the item is still handed to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
