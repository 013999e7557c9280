/*
 * Lets a user search transactions by ID or mobile number, filter the results by service, open one
 * transaction's details in a bottom sheet, and from there raise a complaint, print, or share a PDF
 * receipt. A search runs TransactionListTask, whose handler refills listTransaction and rebuilds
 * both adapters. A row tap goes through onItemClick to TransactionDetailsTask, whose response
 * opens showTransactionDetailsBottomSheet. That sheet calls getReceiptData, which builds an
 * off-screen copy of the layout and, when storage permission allows, hands it to savePdf. The
 * fields position, isFromFilterdList, page and name carry state between these steps.
 */
package com.dranono.pay1.ui.complaint

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hendrix.pdfmyxml.PdfDocument
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivitySearchTransactionComplaintBinding
import com.dranono.pay1.databinding.RowComplaintDetailsBinding
import com.dranono.pay1.lib.BtPrinterHomeActivity
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIComponent.complaint.RechargeComplaintsDetailsActivity
import com.dranono.pay1.lib.UIComponent.complaint.TransactionListAdapter
import com.dranono.pay1.lib.UIComponent.complaint.TranscationDetails
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.network.BaseTask
import com.dranono.pay1.lib.shopinsurance.ShopConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Acts as both the row-click listener of TransactionListAdapter and the filter callback of
 * FilterListAdapterNew, and passes itself to both adapters in those roles.
 */
class SearchTransactionComplaintActivity : AppCompatActivity(),
    TransactionListAdapter.OnTransactionClickListener, FilterListAdapterNew.SetFilterListner {

    private lateinit var viewBinding: ActivitySearchTransactionComplaintBinding
    val TAG = "SearchTransactionAct"

    /**
     * Refers to this activity itself and is set at construction, so the null-safe calls on it
     * elsewhere never take their null path.
     */
    private val mContext: Context? = this
    /**
     * Results of the latest search, in the order the server returned them. It is cleared and
     * refilled on each successful txnList response, and it is the source for the filter and for
     * the raise-complaint button.
     */
    val listTransaction: ArrayList<TranscationDetails>? = ArrayList()
    /**
     * Subset of listTransaction that matches the chosen service. It is rebuilt on every filter
     * callback and indexed by onItemClick only while isFromFilterdList is true.
     */
    val listTransactionFilter: ArrayList<TranscationDetails>? = ArrayList()
    /**
     * One entry per distinct service_name, each carrying the number of results for that service,
     * as built by getAllUniqueTransaction.
     */
    private var listDistinctTransaction: List<TranscationDetails>? = null

    /**
     * Set from the complaint_taken field of the latest details response, kept as the string the
     * server sent.
     */
    var complaint_taken: String = "0";

    var adapter: TransactionListAdapter? = null
    var filterAdapter: FilterListAdapterNew? = null

    /**
     * Decides which list onItemClick indexes: true after a non-empty service filter, false after
     * the filter is cleared with an empty name.
     */
    var isFromFilterdList = false

    /**
     * Index of the last tapped row, saved so the raise-complaint button in the bottom sheet can
     * read listTransaction at the same index later.
     */
    var position: Int = 0

    /**
     * The toolbar up arrow closes the activity; every item is still passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_complaint_new, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySearchTransactionComplaintBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        title = "Raise Complaint"

        // The launching intent must carry a txnID string extra, since the !! throws when it is
        // absent. A non-empty value pre-fills the search box and searches at once; an empty one
        // leaves the screen waiting for input.
        if (intent.getStringExtra("txnID")!!.length>0){
            viewBinding.edtSearchTransaction.setText(intent.getStringExtra("txnID").toString())
            getTransactionList(viewBinding.edtSearchTransaction.text.toString())
        }

        viewBinding.btnGo.setOnClickListener {
            // Searches only when the box has text; an empty box shows a hint toast and sends no
            // request.
            if (viewBinding.edtSearchTransaction.text.toString().length>0){
                getTransactionList(viewBinding.edtSearchTransaction.text.toString())
            }else{
                Toast.makeText(mContext, "Please enter Transaction ID or Mobile Number", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the txnList request with the typed text as search_query and hands it to
     * TransactionListTask. The response arrives in that task's successResult or failureResult, not
     * as a return value.
     */
    private fun getTransactionList(txn_id: String) {
        try {
            val task = TransactionListTask(this@SearchTransactionComplaintActivity)
            task.setBackground(false)
            task.setSessionCheck(true)
            task.setApiVersion("v2")
            val reqObj = HashMap<String, String>()
            reqObj["method"] = "txnList"
            reqObj["app_name"] = Pay1Library.getAppName()
            reqObj["search_query"] = txn_id
            task.execute(reqObj)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Requests one transaction's details by service ID and transaction ID. The response is handled
     * by TransactionDetailsTask, which opens the bottom sheet.
     */
    private fun getTransactionDetails(service_id: String, txn_id: String) {
        try {
            val task = TransactionDetailsTask(this@SearchTransactionComplaintActivity)
            task.setBackground(false)
            task.setApiVersion("v2")
            val reqObj = HashMap<String, String>()
            reqObj["method"] = "getProductTxnDetail"
            reqObj["app_name"] = Pay1Library.getAppName()
            reqObj["service_id"] = service_id
            reqObj["txn_id"] = txn_id
            task.execute(reqObj)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Handles the getProductTxnDetail response. As an inner class it writes complaint_taken on the
     * activity and opens the details sheet.
     */
    inner class TransactionDetailsTask(context: Context?) :
        BaseTask(context) {
        override fun successResult(response: JSONObject) {
            try {
                // Each required getter throws JSONException when its key is missing. A response
                // lacking data, labels, tags, txn_status, complaint_taken or txn_timestamp is
                // therefore caught below, and no sheet appears.
                val dataObject = response.getJSONObject("data")
                val labelsObject = dataObject.getJSONObject("labels")
                val tagsArray = dataObject.getJSONArray("tags")
                val txn_status = dataObject.getString("txn_status")
                complaint_taken = dataObject.getString("complaint_taken")
                val txnDate = dataObject.getString("txn_timestamp")
                // Exceptions thrown while the sheet is being built, such as a missing txn_id, also
                // land in the catch below.
                showTransactionDetailsBottomSheet(dataObject)
            } catch (ee: java.lang.Exception) {
                ee.printStackTrace()
            }
        }

        override fun failureResult(response: Any) {
            super.failureResult(response)
        }
    }

    /**
     * Handles the txnList response: refills listTransaction, replaces the list and filter
     * adapters, and switches between the list and the empty-state image.
     */
    inner class TransactionListTask(context: Context?) :
        BaseTask(context) {
        override fun successResult(response: JSONObject) {
            try {
                // Cleared first so repeated searches replace earlier results rather than append to
                // them.
                listTransaction?.clear()
                val jsonData = response.getJSONArray("data")
                for (i in 0 until jsonData.length()) {
                    val details = TranscationDetails()
                    // amount and service_id are read as integers and stored as strings, so a
                    // non-numeric value throws and stops the loop.
                    details.amount = jsonData.getJSONObject(i).getInt("amount").toString()
                    details.date = jsonData.getJSONObject(i).getString("date")
                    details.mobile = jsonData.getJSONObject(i).getString("mobile")
                    details.service_id = jsonData.getJSONObject(i).getInt("service_id").toString()
                    details.product_name = jsonData.getJSONObject(i).getString("product_name")
                    details.service_name = jsonData.getJSONObject(i).getString("service_name")
                    details.txn_id = jsonData.getJSONObject(i).getString("txn_id")
                    // icon and iconImage are optional: when icon is absent, the safe call leaves
                    // iconImage null instead of throwing.
                    details.iconImage = jsonData.getJSONObject(i).optJSONObject("icon")?.optString("iconImage")
                    listTransaction?.add(details)
                }

                // New adapters are created on each response instead of updating the old ones, so
                // the views always show the fresh list.
                adapter = TransactionListAdapter(mContext, listTransaction, this@SearchTransactionComplaintActivity)
                viewBinding.recyclerRecentTransaction.adapter = adapter

                // The filter entries are the same objects as the list rows, so the counts written
                // by getAllUniqueTransaction land on the shared TranscationDetails instances.
                listDistinctTransaction = getAllUniqueTransaction(listTransaction!!)
                filterAdapter = FilterListAdapterNew(mContext!!, listDistinctTransaction, this@SearchTransactionComplaintActivity)
                viewBinding.recyclerFilter.adapter = filterAdapter

                // An empty data array shows the no-transaction image and hides the list container.
                if (jsonData.length() > 0) {
                    viewBinding.imgNoTransaction.visibility = View.GONE
                    viewBinding.llListParentSearch.visibility = View.VISIBLE
                } else {
                    viewBinding.imgNoTransaction.visibility = View.VISIBLE
                    viewBinding.llListParentSearch.visibility = View.GONE
                }

            } catch (ee: JSONException) {
                ee.printStackTrace()
            }catch (ee: Exception) {
                ee.printStackTrace()
            }
        }

        /**
         * On request failure the base handling runs first, then the empty-state image replaces the
         * list.
         */
        override fun failureResult(response: Any) {
            super.failureResult(response)
            viewBinding.imgNoTransaction.visibility = View.VISIBLE
            viewBinding.llListParentSearch.visibility = View.GONE
        }
    }

    /**
     * Returns the first item of each service_name, in first-seen order, with count set to how many
     * items share that name. For services Mobile, DTH, Mobile the result is the first Mobile item
     * with count 2, then the DTH item with count 1. The items are the caller's own objects, not
     * copies, so the counts also appear in the original list.
     */
    fun getAllUniqueTransaction(ls: ArrayList<TranscationDetails>): List<TranscationDetails> {
        val data: MutableList<TranscationDetails> = ArrayList()
        val names: MutableList<String> = ArrayList()
        for (d in ls) {
            // names tracks the services already taken, using exact, case-sensitive string
            // matching.
            if (!names.contains(d.service_name)) {
                names.add(d.service_name)
                data.add(d)
            }
        }
        // The second pass tallies each service_name; a missing map entry starts from 0 through the
        // elvis operator.
        val counts: MutableMap<String, Int> = java.util.HashMap()
        for (d in ls) {
            val count = counts[d.service_name]?:0
            counts[d.service_name] = count + 1
        }
        for ((key, value) in counts) {
            var i = 0
            while (i < data.size) {
                // Unlike the distinct pass above, this comparison ignores case.
                if (data[i].service_name.equals(key, true)) {
                    data[i].count = value
                }
                i++
            }
        }
        return data
    }

    /**
     * Saves the tapped index, then fetches that row's details from whichever list the adapter is
     * showing, chosen by isFromFilterdList.
     */
    override fun onItemClick(position: Int) {
        this.position = position
        if (isFromFilterdList) {
            getTransactionDetails(
                listTransactionFilter!![position].service_id,
                listTransactionFilter[position].txn_id
            )
        } else {
            getTransactionDetails(
                listTransaction!![position].service_id,
                listTransaction[position].txn_id
            )
        }

    }

    /**
     * Text handed to BtPrinterHomeActivity as the printString extra by the print button in the
     * details sheet.
     */
    var printTextBuilder: StringBuilder? = null
    /**
     * Downloads/Pay1 path string, recorded by savePdf.
     */
    var extStorageDirectory: String? = null
    /**
     * Shows one transaction's details in a bottom sheet: header fields, a status line chosen from
     * the txn_status text or numeric code, one row per label after the first, and actions to raise
     * a complaint, print or share. It also calls getReceiptData, so the PDF is produced while the
     * sheet is built. Any JSON getter that fails here throws back into
     * TransactionDetailsTask.successResult before the sheet is shown.
     */
    private fun showTransactionDetailsBottomSheet(jDetails: JSONObject) {
        val dialog: Dialog = BottomSheetDialog(this)
        // Not cancelable, so tapping outside or pressing back does not close it; only imgClose and
        // the raise-complaint button dismiss it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.transaction_details_complaint)

        dialog.setOnShowListener {
            // Once the sheet is shown, clears the Material bottom sheet container's background so
            // only the inflated layout's own background is drawn.
            val bottomSheet =
                dialog.findViewById<View>(com.dranono.pay1.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }

        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
        imgClose.setOnClickListener { dialog.dismiss() }
        val txtDateTime = dialog.findViewById<TextView>(R.id.txtDateTime)
        val txtOrderID = dialog.findViewById<TextView>(R.id.txtOrderID)
        val txtTransactionStatus = dialog.findViewById<TextView>(R.id.txtTransactionStatus)
        val llDetails = dialog.findViewById<LinearLayout>(R.id.llDetails)
        val llShare = dialog.findViewById<LinearLayout>(R.id.llShare)
        val llPrint = dialog.findViewById<LinearLayout>(R.id.llPrint)
        val llWhatsappShare = dialog.findViewById<LinearLayout>(R.id.llWhatsappShare)
        val btnRaiseComplaintDetails =
            dialog.findViewById<Button>(R.id.btnRaiseComplaintDetails)



        // success holds the raw txn_timestamp. It is parsed twice with the pattern yyyy-MM-dd
        // HH:mm:ss to show dd MMM yyyy, then a vertical bar, then HH:mm:ss.
        val success: String = jDetails.getString("txn_timestamp")
        val txn_status: String = jDetails.getString("txn_status")
        val tags: JSONArray = jDetails.getJSONArray("tags")
        val txnID: String = jDetails.getString("txn_id")
        txtOrderID.text = txnID
        txtDateTime.text = (ShopConstants.changeDateFormat(
            success,
            "yyyy-MM-dd HH:mm:ss",
            "dd MMM yyyy"
        ) + " | " + ShopConstants.changeDateFormat(
            success,
            "yyyy-MM-dd HH:mm:ss",
            "HH:mm:ss"
        ))
        val detailsLabels: JSONObject = jDetails.getJSONObject("labels")
        val detailsLabelsIterator = detailsLabels.keys()
        // Counts the labels visited so the loop below can skip index 0.
        var countLoop = 0
        // Inflater reused for each detail row.
        val insValue = layoutInflater
        // txn_status may be a word, matched ignoring case, or a numeric code; each known value
        // picks a colour, an icon and a label. Failed and Failure both show Failed, and the word
        // Reversed is drawn in blue.
        if (txn_status.equals("Pending", true)) {
            txtTransactionStatus.setTextColor(resources.getColor(R.color.colorPendingComplaint))
            txtTransactionStatus.setCompoundDrawablesWithIntrinsicBounds(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_pending
                    )
                }, null, null, null
            )
            txtTransactionStatus.text = "Pending"
        } else if (txn_status.equals("Success", true)) {
            txtTransactionStatus.setTextColor(resources.getColor(R.color.colorSuccess))
            txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_check_circle
                    )
                }, null, null, null
            )
            txtTransactionStatus.text = "Success"
        } else if (txn_status.equals("Failed", true) || txn_status.equals(
                "Failure",
                true
            )
        ) {
            txtTransactionStatus.setTextColor(resources.getColor(R.color.pay1Red))
            txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_fail
                    )
                }, null, null, null
            )
            txtTransactionStatus.text = "Failed"
        } else if (txn_status.equals("Reversed", true)) {
            txtTransactionStatus.setTextColor(Color.BLUE)
            txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_fail
                    )
                }, null, null, null
            )
            txtTransactionStatus.text = "Reversed"
        } else {
            // Numeric codes: 0 and 4 show Pending, 1 and 5 show Success, and 2 and 3 show Reversed
            // in red with the fail icon. Any other value is shown unchanged, with no colour or
            // icon change.
            if (txn_status.equals("0", true)) {
                txtTransactionStatus.setTextColor(resources.getColor(R.color.colorPendingComplaint))
                txtTransactionStatus.setCompoundDrawablesWithIntrinsicBounds(
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_pending
                        )
                    }, null, null, null
                )
                txtTransactionStatus.text = "Pending"
            } else if (txn_status.equals("1", true)) {
                txtTransactionStatus.setTextColor(resources.getColor(R.color.colorSuccess))
                txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_check_circle
                        )
                    }, null, null, null
                )
                txtTransactionStatus.text = "Success"
            } else if (txn_status.equals("2", true)) {
                txtTransactionStatus.setTextColor(resources.getColor(R.color.pay1Red))
                txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_fail
                        )
                    }, null, null, null
                )
                txtTransactionStatus.text = "Reversed"
            } else if (txn_status.equals("3", true)) {
                txtTransactionStatus.setTextColor(resources.getColor(R.color.pay1Red))
                txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_fail
                        )
                    }, null, null, null
                )
                txtTransactionStatus.text = "Reversed"
            } else if (txn_status.equals("4", true)) {
                txtTransactionStatus.setTextColor(resources.getColor(R.color.colorPendingComplaint))
                txtTransactionStatus.setCompoundDrawablesWithIntrinsicBounds(
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_pending
                        )
                    }, null, null, null
                )
                txtTransactionStatus.text = "Pending"
            } else if (txn_status.equals("5", true)) {
                txtTransactionStatus.setTextColor(resources.getColor(R.color.colorSuccess))
                txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_check_circle
                        )
                    }, null, null, null
                )
                txtTransactionStatus.text = "Success"
            } else {
                txtTransactionStatus.text = txn_status
            }
        }

        // The first label is skipped
        while (detailsLabelsIterator.hasNext()) {
            val key = detailsLabelsIterator.next().toString()
            if (countLoop != 0) {
                try {
                    // If getString throws for a label, that row is left out and the loop moves on
                    // to the next key.
                    val value: Any = detailsLabels.getString(key)
                    // attachToRoot is false, so the row gets llDetails' layout params but is added
                    // explicitly a few lines below.
                    val rowView = insValue.inflate(R.layout.row_complaint_details, llDetails, false)
                    rowView.findViewById<TextView>(R.id.key).text = key
                    rowView.findViewById<TextView>(R.id.value).text =
                        value.toString()
                    llDetails.addView(rowView)
                } catch (ee: JSONException) {
                }
            }
            countLoop++
        }

        // Dismisses the sheet and opens RechargeComplaintsDetailsActivity. It passes the
        // listTransaction item at the saved position under TxnDetails, with showComplaintFlag set
        // to false.
        btnRaiseComplaintDetails.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(mContext, RechargeComplaintsDetailsActivity::class.java)
            intent.putExtra("TxnDetails", listTransaction!![position])
            intent.putExtra("showComplaintFlag", false)
            startActivity(intent)
        }

        // Builds the PDF receipt and, when allowed, saves it now, before the share buttons are
        // wired. That save sets name, which the share listeners read when tapped.
        getReceiptData(jDetails)

        // Shares the receipt PDF from Downloads/Pay1 as a content URI. Any exception, such as a
        // path outside the provider's configured paths, is swallowed, so the tap then does
        // nothing.
        llShare.setOnClickListener {
            try {
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/Pay1/pay1_" + name + ".pdf"
                )
                // The authority is the package name plus .provider, which must match a
                // FileProvider declared with that authority for this app.
                val uri = FileProvider.getUriForFile(
                    this@SearchTransactionComplaintActivity,
                    applicationContext.packageName.toString() + ".provider",
                    file
                )
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                // Grants the receiving app read access to the content URI while it handles this
                // intent.
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Receipt")
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // setPackage limits the intent to that one app; startActivity throws if it is not
                // installed, and the catch above absorbs that.
                sendIntent.setPackage("com.whatsapp")
                startActivity(sendIntent)

            } catch (e: java.lang.Exception) {
            }
        }
        // Opens BtPrinterHomeActivity with the text of printTextBuilder as the printString extra.
        llPrint.setOnClickListener {
            val btPrintIntent = Intent(this@SearchTransactionComplaintActivity, BtPrinterHomeActivity::class.java)
            btPrintIntent.putExtra("printString", printTextBuilder.toString())
            startActivity(btPrintIntent)
        }
        // Builds the same share intent as llShare.
        llWhatsappShare.setOnClickListener {
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/Pay1/pay1_" + name + ".pdf"
            )
            val uri = FileProvider.getUriForFile(
                this@SearchTransactionComplaintActivity,
                applicationContext.packageName.toString() + ".provider",
                file
            )
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Receipt")
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sendIntent.setPackage("com.whatsapp")
            startActivity(sendIntent)

        }
        // Shown only after all views are filled and all listeners are set.
        dialog.show()
    }

    /**
     * Progress dialog shown while the receipt renderer is built; each showDialog call replaces
     * this reference with a new dialog.
     */
    private var progressDialog: ProgressDialog? = null
    fun showDialog(msg: String?, isCancelable: Boolean) {
        progressDialog = ProgressDialog(this@SearchTransactionComplaintActivity)
        progressDialog!!.setMessage(msg)
        progressDialog!!.setCancelable(isCancelable)
        progressDialog!!.show()
    }

    /**
     * Must follow showDialog, since the !! throws if no dialog was ever created.
     */
    fun hideDialog() {
        progressDialog!!.dismiss()
    }

    /**
     * Off-screen renderer for the receipt layout, set by getReceiptData and passed to PdfDocument
     * by savePdf.
     */
    private var page: AbstractViewRenderer? = null
    /**
     * Set to true at the start of getReceiptData, before the renderer is created.
     */
    private var isLoaded = false

    /**
     * Builds an AbstractViewRenderer that fills a second copy of the details layout from
     * jsonObject, then in finally checks storage permission and, if it is granted, calls savePdf.
     * initView runs when the PDF library renders the page, not here, so jsonObject must stay
     * unchanged until then. Unlike the sheet, the receipt shows the raw timestamp, includes every
     * label and hides the buttons.
     */
    private fun getReceiptData(jsonObject: JSONObject) {
        showDialog(getString(R.string.please_wait), false)

        try {
            isLoaded = true
            page = object : AbstractViewRenderer(
                this@SearchTransactionComplaintActivity,
                R.layout.transaction_details_complaint
            ) {
                override fun initView(view: View) {
                    val txtDateTime = view.findViewById<TextView>(R.id.txtDateTime)
                    val txtOrderID = view.findViewById<TextView>(R.id.txtOrderID)
                    val txtTransactionStatus = view.findViewById<TextView>(R.id.txtTransactionStatus)
                    val llDetails = view.findViewById<LinearLayout>(R.id.llDetails)
                    val llButtons = view.findViewById<LinearLayout>(R.id.llButtons)
                    val btnRaiseComplaintDetails =
                        view.findViewById<Button>(R.id.btnRaiseComplaintDetails)
                    // Action buttons are hidden so the PDF shows only transaction data.
                    llButtons.visibility = View.GONE
                    btnRaiseComplaintDetails.visibility = View.GONE


                    val txtDate: String = jsonObject.getString("txn_timestamp")
                    txtDateTime.text = (txtDate)
                    txtOrderID.text = jsonObject.getString("txn_id")
                    val labelsObject = jsonObject.getJSONObject("labels")
                    val detailsLabelsIterator = labelsObject.keys()
                    while (detailsLabelsIterator.hasNext()) {
                        val key = detailsLabelsIterator.next().toString()
                        try {
                            val value: String = labelsObject.getString(key)
                            // Each row is inflated with no parent, so llDetails gives it default
                            // layout params when it is added.
                            val rowComplaintDetailsBinding =
                                RowComplaintDetailsBinding.inflate(layoutInflater)
                            rowComplaintDetailsBinding.root.findViewById<TextView>(R.id.key).text = key
                            rowComplaintDetailsBinding.root.findViewById<TextView>(R.id.value).text =
                                value
                            llDetails.addView(rowComplaintDetailsBinding.root)
                        } catch (ee: JSONException) {
                        }
                    }
                    // Same word and numeric-code mapping as the sheet, but it sets text only, with
                    // no colours or icons.
                    val txn_status: String = jsonObject.getString("txn_status")
                    if (txn_status.equals("Pending", true)) {
                        txtTransactionStatus.text = "Pending"
                    } else if (txn_status.equals("Success", true)) {
                        txtTransactionStatus.text = "Success"
                    } else if (txn_status.equals("Failed", true) || txn_status.equals(
                            "Failure",
                            true
                        )
                    ) {
                        txtTransactionStatus.text = "Failed"
                    } else if (txn_status.equals("Reversed", true)) {
                        txtTransactionStatus.text = "Reversed"
                    } else {
                        if (txn_status.equals("0", true)) {
                            txtTransactionStatus.text = "Pending"
                        } else if (txn_status.equals("1", true)) {
                            txtTransactionStatus.text = "Success"
                        } else if (txn_status.equals("2", true)) {
                            txtTransactionStatus.text = "Reversed"
                        } else if (txn_status.equals("3", true)) {
                            txtTransactionStatus.text = "Reversed"
                        } else if (txn_status.equals("4", true)) {
                            txtTransactionStatus.text = "Pending"
                        } else if (txn_status.equals("5", true)) {
                            txtTransactionStatus.text = "Success"
                        } else {
                            txtTransactionStatus.text = txn_status
                        }
                    }
                }

            }
            (page as AbstractViewRenderer).setReuseBitmap(true)
            hideDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // On API 29 and above this check always passes. Below that, a missing storage
            // permission triggers a request and saving is skipped for this call.
            if (isPermissionGranted(1001)) {
                if (isLoaded) {
                    try {
                        // page stays null only when the renderer constructor threw; returning from
                        // finally then ends the method without saving.
                        if (page == null) {
                            return
                        }
                        savePdf()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    UIUtility.showAlertDialog(
                        this@SearchTransactionComplaintActivity,
                        getString(R.string.something_went_wrong),
                        getString(R.string.unable_to_download_receipt),
                        getString(R.string.ok),
                        null, null, null
                    )
                }
            }
        }
    }

    var name = ""
    /**
     * Writes the rendered page as a landscape A4 PDF into Downloads/Pay1, creating that folder
     * when it is missing, and records the base name in name. The base name is the txnID extra, or
     * the current time in milliseconds when that extra is blank or absent. The file is named from
     * it with a _pay1 suffix. PdfDocument shows its own progress messages and reports completion
     * or errors through the callback.
     */
    private fun savePdf() {
        extStorageDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/Pay1/"
        val extStorageDirectory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/Pay1/"
        )
        if (!extStorageDirectory.exists()) {
            extStorageDirectory.mkdirs()
        }
        val path = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Pay1"
        )
        // ifBlank covers an empty or whitespace extra and the elvis covers an absent one, so name
        // is never blank.
        name = intent.getStringExtra("txnID")?.ifBlank { System.currentTimeMillis().toString() }
            ?: System.currentTimeMillis().toString()
        PdfDocument.Builder(this).addPage(page).saveDirectory(path).filename(
            "${name}_pay1"
        ).orientation(PdfDocument.A4_MODE.LANDSCAPE).progressMessage(R.string.please_wait)
            .progressTitle(R.string.please_wait).renderWidth(2115)
            .renderHeight(1500).listener(object : PdfDocument.Callback {
                // Completion needs no action here; errors are only logged, so the user sees no
                // message when a save fails.
                override fun onComplete(file: File) {
                }

                override fun onError(e: Exception) {
                    e.printStackTrace()
                }
            }).create().createPdf(this)
    }

    /**
     * Returns true at once on API 29 and above. Below that it checks WRITE_EXTERNAL_STORAGE; if
     * the permission is not held, it asks for it with request code req and returns false. The
     * request is asynchronous, so false only means saving cannot happen in this call.
     */
    fun isPermissionGranted(req: Int): Boolean {
        if (Build.VERSION.SDK_INT >= 29) return true
        var isPermissionGranted = true
        val permList = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (permList.size > 0) {
            isPermissionGranted = false
            val arr = arrayOfNulls<String>(permList.size)
            if (permList.size > 0) {
                for (i in permList.indices) arr[i] = permList[i]
                ActivityCompat.requestPermissions(this, arr, req)
            }
        }
        return isPermissionGranted
    }

    /**
     * Finishes the activity after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Filter callback from FilterListAdapterNew. An empty serviceName restores the full list and
     * unfiltered indexing. Any other name keeps only the items whose service_name equals it
     * exactly, case included, and shows that subset. The adapter is replaced in both cases, and
     * position is not used. serviceName must be non-null, since the !! throws otherwise.
     */
    override fun updateListAfterFilter(position: Int, serviceName: String?) {
        listTransactionFilter!!.clear()

        if (serviceName!!.isEmpty()) {
            isFromFilterdList = false
            for (d in listTransaction!!) {
                if (d.service_name.equals(serviceName)) {
                    listTransactionFilter.add(d)
                }
            }

            adapter = TransactionListAdapter(mContext, listTransaction, this@SearchTransactionComplaintActivity)
            viewBinding.recyclerRecentTransaction
                .setAdapter(adapter)
        } else {
            // From here on, onItemClick indexes listTransactionFilter, matching the adapter set
            // below.
            isFromFilterdList = true
            for (d in listTransaction!!) {
                if (d.service_name.equals(serviceName)) {
                    listTransactionFilter.add(d)
                }
            }

            adapter = TransactionListAdapter(mContext, listTransactionFilter, this@SearchTransactionComplaintActivity)
            viewBinding.recyclerRecentTransaction
                .setAdapter(adapter)
        }
    }
}
