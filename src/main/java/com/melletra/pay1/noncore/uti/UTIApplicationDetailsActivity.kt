/*
 * Fills the labels from the record stored in UtiMainActivity under "applicationDetails": the
 * coupon number, batch type, name on card and status, with "-" in the PAN field. The button opens
 * the PAN card home and finishes this screen, so the back key does not return here.
 */
package com.melletra.pay1.noncore.uti

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.dranono.pay1.BaseScreenshotActivity
import com.melletra.pay1.noncore.databinding.ActivityUtiapplicationDetailsBinding
import com.melletra.pay1.noncore.pancard.PanCardHomeActivity

/**
 * Tracks the PAN application just submitted: its number, type, applicant and status, from the
 * details UtiMainActivity stored under "applicationDetails"; the PAN is not allotted yet.
 */
class UTIApplicationDetailsActivity : BaseScreenshotActivity() {

    private lateinit var viewBinding: ActivityUtiapplicationDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityUtiapplicationDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Application Details"
        // Reads UtiMainActivity's shared store by key. The key must match the one used when the
        // details were stored.
        val details = UtiMainActivity.getObject("applicationDetails")
        viewBinding.txtApplicationNumber.text = details.coupon_no
        viewBinding.txtApplicationType.text = details.batch_type
        viewBinding.txtApplicantName.text = details.name_on_card
        viewBinding.txtStatus.text = details.status
        viewBinding.txtPanNo.text = "-"
        // Opening the PAN card home also finishes this screen, which removes it from the back
        // stack.
        viewBinding.btnGoToPancard.setOnClickListener {
            startActivity(Intent(this, PanCardHomeActivity::class.java))
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
