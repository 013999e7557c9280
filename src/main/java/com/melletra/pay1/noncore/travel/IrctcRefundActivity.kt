/*
 * Lists the retailer's IRCTC refunds and lets a new refund be started. The view model drives the
 * screen through three LiveData streams. The loading stream shows or hides one shared progress
 * dialog, alert messages become toasts, and each ticket list is stored in refunds and displayed.
 * The PNR search filters that stored list locally without a new request. The start-refund form
 * checks its two fields, calls initiatePendingRefund, shows the returned status and then reloads
 * the list. A tapped row opens the pending refunds screen or shows its status in an alert,
 * depending on its redirect flag.
 */
package com.melletra.pay1.noncore.travel

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dranono.pay1.BaseSplitActivity
import com.dranono.pay1.lib.UIUtility
import com.melletra.pay1.noncore.databinding.ActivityIrctcRefundBinding
import com.melletra.pay1.noncore.databinding.ItemIrctcRefundBinding

/**
 * IRCTC refunds of the retailer: the refund list (searchable by PNR), where a refund that waits
 * for the passenger's OTP opens the pending refunds, and a form that starts the refund of a
 * cancelled ticket from its PNR and cancellation id.
 */
class IrctcRefundActivity : BaseSplitActivity() {

    private lateinit var viewBinding: ActivityIrctcRefundBinding
    private lateinit var viewModel: IrctcRefundActivityViewModel
    private lateinit var progressDialog: ProgressDialog
    /**
     * Holds the last list from the view model. The PNR search always filters this full list, not
     * the rows on screen, so an empty search box brings every refund back.
     */
    private var refunds: List<Tickets> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityIrctcRefundBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "IRCTC Refund"
        // Built once and reused, and only the loading observer shows or dismisses it.
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Loading")
        progressDialog.setCancelable(false)
        viewModel = ViewModelProvider(this).get(IrctcRefundActivityViewModel::class.java)

        viewModel.loadingObserver.observe(this) { loading ->
            if (loading) progressDialog.show() else progressDialog.dismiss()
        }
        viewModel.alertMessageObserver.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        // Each new list replaces refunds and is shown whole, which drops any search applied to the
        // previous list.
        viewModel.ticketsObserver.observe(this) { list ->
            refunds = list
            showRefunds(list)
        }

        // The start-refund form starts hidden, and the getRefund button toggles its visibility.
        viewBinding.getRefundContainer.visibility = View.GONE
        viewBinding.getRefund.setOnClickListener {
            viewBinding.getRefundContainer.visibility =
                if (viewBinding.getRefundContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        viewBinding.pnrNumberSearchButton.setOnClickListener {
            val pnr = viewBinding.pnrNumberSearch.text.toString().trim()
            // Uses a substring match, so "4512" matches the PNR 2345127890, and an empty box shows
            // every refund.
            showRefunds(if (pnr.isEmpty()) refunds else refunds.filter { it.pnr.contains(pnr) })
        }
        viewBinding.initRefundButton.setOnClickListener {
            val pnr = viewBinding.pnrNumber.text.toString().trim()
            val cancellationId = viewBinding.cancellationId.text.toString().trim()
            // The fields are checked in order and only the first empty one gets an error. Both
            // errors are cleared only after both fields are filled.
            if (pnr.isEmpty()) {
                viewBinding.pnrNumberLayout.error = "Please enter PNR number"
                return@setOnClickListener
            }
            if (cancellationId.isEmpty()) {
                viewBinding.cancellationIdLayout.error = "Please enter cancellation id"
                return@setOnClickListener
            }
            viewBinding.pnrNumberLayout.error = null
            viewBinding.cancellationIdLayout.error = null
            // When the status arrives it is written to refundStatus, and the list is requested
            // again so the new refund can appear.
            viewModel.initiatePendingRefund(pnr, cancellationId).observe(this) { status ->
                viewBinding.refundStatus.text = status
                viewModel.requestPendingRefunds()
            }
        }
        // The initial load, made after all observers are registered.
        viewModel.requestPendingRefunds()
    }

    private fun showRefunds(list: List<Tickets>) {
        // A new adapter is created for each list instead of updating the old one.
        viewBinding.recyclerViewRefund.adapter = RefundAdapter(list)
        // refundStatus serves both as the empty-list notice and as the status of the last refund
        // started.
        if (list.isEmpty()) {
            viewBinding.refundStatus.text = "No refunds found"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An inner class so that rows can start activities and show dialogs with this activity as the
     * context.
     */
    private inner class RefundAdapter(private val list: List<Tickets>) :
        RecyclerView.Adapter<RefundAdapter.Holder>() {

        inner class Holder(val binding: ItemIrctcRefundBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemIrctcRefundBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val ticket = list[position]
            holder.binding.txtPnr.text = "PNR: " + ticket.pnr
            holder.binding.txtTrainNumber.text = ticket.train_no
            holder.binding.txtTrainName.text = ticket.train_no
            holder.binding.txtFromStationCode.text = ticket.from
            holder.binding.txtToStationCode.text = ticket.to
            holder.binding.txtFromDate.text = ticket.boarding_date
            // Tickets has no arrival date, so the field is blanked. This also stops a recycled row
            // from keeping an earlier text.
            holder.binding.txtToDate.text = ""
            holder.binding.txtStatus.text = ticket.status
            // txtView2 shows the cancellation id.
            holder.binding.txtView2.text = ticket.cancellationId
            holder.binding.rlParent.setOnClickListener {
                // redirectFlag is a string. Only "1" opens the pending refunds screen; null or any
                // other value shows the status in an alert.
                if (ticket.redirectFlag == "1") {
                    startActivity(Intent(this@IrctcRefundActivity, IrctcRefundPendingActivity::class.java))
                } else {
                    UIUtility.showAlertDialog(this@IrctcRefundActivity, "Refund", ticket.status, "OK", null, null, null)
                }
            }
        }
    }
}
