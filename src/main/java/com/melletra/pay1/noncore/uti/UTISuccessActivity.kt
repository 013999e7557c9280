/*
 * Shows a confirmation screen for a submitted UTI application. onCreate inflates the binding
 * first, then setData fills the labels from the UTIPersonalDetails object that
 * UtiMainActivity.getObject returns for "applicationDetails". setData also asks Pay1Library for
 * document info and fills the name, area and code labels in a callback. Two buttons open either
 * the application-details screen or the PAN card home, and each one closes this screen.
 */
package com.melletra.pay1.noncore.uti

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.utility.CrashlyticsUtility
import com.melletra.pay1.noncore.databinding.ActivityUtisuccessBinding
import com.melletra.pay1.noncore.pancard.PanCardHomeActivity
import com.melletra.pay1.noncore.uti.module.UTIPersonalDetails
import org.json.JSONObject

class UTISuccessActivity : BaseScreenshotActivity() {
    /**
     * Assigned only in setData, so reading it before onCreate has run throws an
     * uninitialized-property exception.
     */
    lateinit var utiPersonalDetails: UTIPersonalDetails
    private lateinit var viewBinding: ActivityUtisuccessBinding

    private fun registerListener() {
        viewBinding.btnTrackApplication.setOnClickListener {
            startActivity(Intent(this, UTIApplicationDetailsActivity::class.java))
            // finish drops this screen from the back stack, so pressing back from the next screen
            // does not return here.
            finish()
        }
        viewBinding.btnGoToPancard.setOnClickListener {
            startActivity(Intent(this, PanCardHomeActivity::class.java))
            finish()
        }
    }

    private fun setData() {
        utiPersonalDetails = UtiMainActivity.getObject("applicationDetails")
        // The double-bang throws if the activity theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.txtApplicationNumber.setText(utiPersonalDetails.coupon_no)
        viewBinding.txtBatchName.setText(utiPersonalDetails.batch_no)
        viewBinding.txtNoOfApplication.setText(utiPersonalDetails.no_of_application)
        viewBinding.txtBatchType.setText(utiPersonalDetails.batch_type)
        viewBinding.txtDate.setText(utiPersonalDetails.created_date)
        viewBinding.txtAmount.setText(utiPersonalDetails.price)
        viewBinding.txtFirstName.setText(utiPersonalDetails.first_name)
        viewBinding.txtMiddleName.setText(utiPersonalDetails.middle_name)
        viewBinding.txtLastName.setText(utiPersonalDetails.last_name)
        viewBinding.txtContactNo.setText(utiPersonalDetails.consumer_mobile)
        // The callback receives a nullable JSONObject. If any step throws, it is logged and the
        // later labels are not set; for example, a failure while reading "name" leaves the
        // location and code unset.
        Pay1Library.getDocumentInfo(
            this@UTISuccessActivity,
            "25",
            false
        ) { result: JSONObject? ->
            try {
                viewBinding.txtName.setText(
                    Pay1Library.getTextualValue(
                        result,
                        "name"
                    )
                )
                viewBinding.txtLocation.setText(
                    Pay1Library.getTextualValue(
                        result,
                        "shop_area"
                    )
                )
                viewBinding.txtCode.setText(Pay1Library.getUserId())
            } catch (e: Exception) {
                CrashlyticsUtility.logException(e)
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityUtisuccessBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // setData and registerListener both read viewBinding, so they must run after it is
        // inflated.
        setData()
        registerListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After finishing on the up arrow, the item still goes to super, and the method returns
        // super's result.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
