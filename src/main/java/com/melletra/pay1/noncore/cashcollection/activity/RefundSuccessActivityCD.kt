/*
 * Shows the result of a cash-collection refund, using a parcelable report and a status string
 * passed in the launching intent. onCreate inflates the binding, sets the toolbar title, and fills
 * the views from the extras. Both home controls open HomeActivity and close this screen. Both
 * new-transaction controls only finish, which returns to whatever screen lies beneath this one.
 */
package com.melletra.pay1.noncore.cashcollection.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.lib.token.tokenconstant.TokenConstants
import com.dranono.pay1.ui.dashboard.HomeActivity
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.cashcollection.model.CashCollectionReportModel
import com.melletra.pay1.noncore.databinding.ActivityRefundSuccessCdBinding

class RefundSuccessActivityCD : BaseScreenshotActivity() {

    private lateinit var viewBinding: ActivityRefundSuccessCdBinding
    private var cashCollectionReportModel: CashCollectionReportModel? = null

    /**
     * Runs only when the intent carries extras. If extras exist but either key is absent, the !!
     * assertions throw a NullPointerException before any view is filled.
     */
    private fun getIntentData() {
        if (intent != null && intent.extras != null) {
            cashCollectionReportModel =
                intent.getParcelableExtra("cash_collection_report")
            val status = intent.getStringExtra("status")

            setDataInUI(cashCollectionReportModel!!, status!!)
        }
    }


    private fun redirectToHome() {
        startActivity(Intent(this@RefundSuccessActivityCD, HomeActivity::class.java))
        finish()
    }

    private fun setDataInUI(cashCollectionReport: CashCollectionReportModel, status: String) {

        // The amount is written only when non-null, prefixed with the currency string. Otherwise
        // the view keeps its layout text.
        cashCollectionReport.amount?.let {
            viewBinding.txtAmount.text =
                getString(R.string.inr) + cashCollectionReport.amount
        }


        viewBinding.txtDepositorName.text = cashCollectionReport.customerName
        viewBinding.txtCompanyName.text = cashCollectionReport.billerName

        viewBinding.txtTransactionId.text = getString(
            R.string.transaction_id_cd,
            cashCollectionReport.transactionId.toString()
        )

        viewBinding.txtStatus.text = status

        // The single createdAt value is formatted twice, once as a date and once as a time, then
        // joined with a space.
        val date = TokenConstants.getDateInDDMMM(cashCollectionReport.createdAt)
        val time = TokenConstants.getTimeFromDate(cashCollectionReport.createdAt)
        viewBinding.txtDateTime.text = "$date $time"


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRefundSuccessCdBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarRefund))
        supportActionBar?.title = getString(R.string.refund_status_cd)

        // Must come after viewBinding is assigned, since setDataInUI writes to its views and an
        // uninitialized lateinit would throw.
        getIntentData()

        viewBinding.txtBackToHome.setOnClickListener {
            redirectToHome()
        }

        viewBinding.imgBackToHome.setOnClickListener {
            redirectToHome()
        }

        viewBinding.txtNewTrans.setOnClickListener {
            startNewTransaction()
        }

        viewBinding.imgNewTrans.setOnClickListener {
            startNewTransaction()
        }

    }

    private fun startNewTransaction() {
        finish()
    }
}
