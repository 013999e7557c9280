/*
 * Shows the confirmation screen after a membership plan purchase or upgrade, filling its texts
 * from the intent extras description, PlanName and PlanPrice. Every exit button sets RESULT_OK
 * with an empty Intent and finishes, so the launching screen can react to it. An upgraedFlag extra
 * of 1 swaps the home link for a Done button.
 */
package com.dranono.pay1.lib.membershipplans

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityMembershipSuccessBinding

class MembershipSuccessActivity: BaseScreenshotActivity() {

    private lateinit var viewBinding: ActivityMembershipSuccessBinding

    override fun onBackPressed() {
        super.onBackPressed()
        setResult (Activity.RESULT_OK, Intent());
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMembershipSuccessBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.title = "Membership Success"
        viewBinding.txtSuccessMsg.text = intent.getStringExtra("description")
        viewBinding.txtPlanName.text = intent.getStringExtra("PlanName")
        // The price is prefixed with the R.string.inr text; if PlanPrice is absent, String plus
        // null appends the word null.
        viewBinding.txtPlanPrice.text = "${getString(R.string.inr) + intent.getStringExtra("PlanPrice")}"

        if (intent.getIntExtra("upgraedFlag", 0) == 1){
            viewBinding.btnDone.visibility = View.VISIBLE
            viewBinding.txtHome.visibility = View.GONE
        }
        viewBinding.txtHome.setOnClickListener { startActivity(Intent(applicationContext,
            MemberShipPlansActivity::class.java)); finish(); }
        viewBinding.btnDone.setOnClickListener { setResult (Activity.RESULT_OK, Intent()); finish(); }
        // A view keeps a single click listener, so this replaces the one set above, and tapping
        // txtHome returns RESULT_OK instead of opening MemberShipPlansActivity.
        viewBinding.txtHome.setOnClickListener { setResult (Activity.RESULT_OK, Intent()); finish(); }
        viewBinding.imgHome.setOnClickListener { setResult (Activity.RESULT_OK, Intent()); finish(); }
    }
}
