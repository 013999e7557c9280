/*
 * Displays the tracking details of one order passed in as a parcelable OrderData under the
 * "oderData" extra. onCreate inflates the binding and then calls setData, which copies the order
 * number, dates, delivery partner and AWB number into text views. A non-null shipping date darkens
 * the bought segment and the shipping dot to mark that stage reached. An empty delivery partner
 * hides both the partner and AWB rows.
 */
package com.dranono.pay1.ui.dhanak

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityTrackOrderBinding
import com.dranono.pay1.ui.dhanak.model.OrderData

class TrackOrderActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityTrackOrderBinding
    private lateinit var mContext: Context
    private fun registerListener() {

    }

    private fun setData() {

        mContext = this
        setSupportActionBar(findViewById(R.id.toolbar))
        title = "Track Order"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The extra key is "oderData"; the caller must use the same spelling, and a missing extra
        // makes the assertion below throw.
        val orderData = intent.getParcelableExtra<OrderData>("oderData",)
        viewBinding.txtOrderID.text = orderData!!.order_no
        viewBinding.txtExpectedDate.text = orderData.deliveryTime
        viewBinding.txtBoughtDate.text = orderData.order_date
        viewBinding.txtShippingDate.text = orderData.shipping_date
        viewBinding.txtDeliveryPartner.text = orderData.delivery_partner
        viewBinding.txtDeliveryDate.text = orderData.delivery_date
        viewBinding.txtAwb.text = orderData.awb_pod_no
        // Only the presence of shipping_date changes the timeline colors; delivery_date does not
        // alter any indicator.
        if (orderData.shipping_date!=null){
            viewBinding.viewBought.setBackgroundColor(ContextCompat.getColor(mContext,R.color.black))
            viewBinding.imgShippingDate.setBackgroundResource(R.drawable.dot_black)
        }

        // The AWB rows are hidden together with the partner rows, so the AWB number is never shown
        // without a partner name.
        if (orderData.delivery_partner.isEmpty()){
            viewBinding.txtAwbKey.visibility = View.GONE
            viewBinding.txtAwb.visibility = View.GONE
            viewBinding.txtDeliveryPartnerKey.visibility = View.GONE
            viewBinding.txtDeliveryPartner.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTrackOrderBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setData()
        registerListener()
    }

    /**
     * The up arrow closes this screen and returns to whatever launched it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
