/*
 * Shows either recent transactions or raised complaints on one screen and switches between them
 * with a toggle button; the user can search, filter by service or status, pick a date range and
 * open one transaction's details. Data comes from three BaseTask subclasses (txnList,
 * getComplaints and getProductTxnDetail requests), whose success callbacks refill the lists and
 * rebuild the RecyclerView adapters. The fields intentType, currentDate and endDate are the shared
 * state that decides which request runs and with which dates. onResume issues the load each time
 * the screen comes to the foreground, so onCreate only sets up state. Tapping a transaction
 * fetches its details, then a bottom sheet shows them while getReceiptData renders the same layout
 * offscreen and savePdf writes it to Downloads/Pay1 for the share buttons.
 */
package com.dranono.pay1.ui.complaint

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.borax12.materialdaterangepicker.date.DatePickerDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hendrix.pdfmyxml.PdfDocument
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityViewAllComplaintActivtyBinding
import com.dranono.pay1.databinding.RowComplaintDetailsBinding
import com.dranono.pay1.lib.BtPrinterHomeActivity
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIComponent.complaint.ComplaintAdapter
import com.dranono.pay1.lib.UIComponent.complaint.ComplaintData
import com.dranono.pay1.lib.UIComponent.complaint.ComplaintsDetailsActivity
import com.dranono.pay1.lib.UIComponent.complaint.RechargeComplaintsDetailsActivity
import com.dranono.pay1.lib.UIComponent.complaint.TransactionListAdapter
import com.dranono.pay1.lib.UIComponent.complaint.TranscationDetails
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.network.BaseTask
import com.dranono.pay1.lib.shopinsurance.ShopConstants
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the click listener for transaction rows and as the callback for both filter chip
 * adapters, so every row tap and chip selection comes back into this activity.
 */
class ViewAllComplaintActivity : AppCompatActivity(),
    TransactionListAdapter.OnTransactionClickListener, FilterListAdapterNew.SetFilterListner,
    FilterStatusAdapter.SetFilterStatusListner {
    val TAG = "ViewAllComplaintActy"
    private lateinit var viewBinding: ActivityViewAllComplaintActivtyBinding
    /**
     * Offscreen renderer for the receipt; getReceiptData assigns it and savePdf adds it as the
     * single page of the PDF.
     */
    private var page: AbstractViewRenderer? = null
    /**
     * Initialised from this activity itself, so it is not null once the object exists; the many
     * mContext?.let calls below always run their block.
     */
    private val mContext: Context? = this

    lateinit var imgClosedate: ImageView
    lateinit var dateLayout: LinearLayout
    /**
     * Start of the date range sent to the server; setCurrentDate fills it with today as
     * yyyy-MM-dd, the date picker fills it without zero padding, and complaint mode clears it so
     * the request carries no date limit.
     */
    private var currentDate: String = ""
    /**
     * Full result of the last txnList request; TransactionListTask clears and refills it, and the
     * date picker clears it before reloading.
     */
    val listTransaction: ArrayList<TranscationDetails>? =
        ArrayList<TranscationDetails>()
    /**
     * Rows of listTransaction whose service name equals the selected filter chip; onItemClick
     * reads from it while isFromFilterdList is true.
     */
    val listTransactionFilter: ArrayList<TranscationDetails>? =
        ArrayList<TranscationDetails>()
    /**
     * Complaints whose status equals the selected status chip.
     */
    val listComplaintFilter: ArrayList<ComplaintData>? =
        ArrayList<ComplaintData>()
    /**
     * Complaints from the last getComplaints response, or, in transaction mode, the list passed in
     * the "response" extra; search, status filtering and getDataInPosition all read it.
     */
    private var listComplaint: ArrayList<ComplaintData>? =
        ArrayList<ComplaintData>()
    /**
     * One representative row per service name, with its count, shown as filter chips in
     * transaction mode.
     */
    private var listDistinctTransaction: List<TranscationDetails>? = null
    /**
     * One representative complaint per status, with its count, shown as filter chips in complaint
     * mode.
     */
    private var listDistinctStatus: List<ComplaintData>? = null
    var adapter: TransactionListAdapter? = null
    var complaintAdapter: ComplaintAdapter? = null
    var filterAdapter: FilterListAdapterNew? = null
    var filterStatusAdapter: FilterStatusAdapter? = null
    /**
     * Index of the last tapped transaction row; the raise-complaint button in the bottom sheet
     * reads it from listTransaction.
     */
    var position: Int = 0
    /**
     * Overwritten with the "complaint_taken" value of each details response.
     */
    var complaint_taken = "0"
    private var endDate: String = ""
    /**
     * One "comment_list" string per complaint, handed to ComplaintAdapter beside listComplaint;
     * ComplaintListTask appends to it on each load.
     */
    private val listComment: ArrayList<String>? =
        ArrayList<String>()

    /**
     * Passed as text to the Bluetooth print screen; no method in this class assigns it.
     */
    var printTextBuilder: StringBuilder? = null
    private var progressDialog: ProgressDialog? = null
    var extStorageDirectory: String? = null
    /**
     * Set at the start of getReceiptData so its finally block can tell whether the renderer was
     * built.
     */
    private var isLoaded = false
    /**
     * Base name, without extension, of the last PDF savePdf wrote; the share buttons rebuild the
     * file path from it.
     */
    var name: String =""

    /**
     * True while the transaction list on screen is a chip-filtered subset, so onItemClick indexes
     * listTransactionFilter instead of listTransaction; both chip callbacks set it.
     */
    var isFromFilterdList = false
    /**
     * Never read by any method in this class.
     */
    var isDateSelected = false

    /**
     * Screen mode: 1 means recent transactions, any other value means raised complaints; onCreate
     * reads it from the "type" extra and the toggle button flips it between 1 and 2.
     */
    var intentType = -1

    /**
     * Local search over the complaint list: an empty query restores the full list, otherwise a
     * complaint is kept when its complaintId or mobileNumber contains the query, ignoring case.
     * For example, query "12" keeps a complaint with id 4123. When nothing matches, only a toast
     * appears and the adapter keeps whatever list it showed before.
     */
    private fun filter(text: String) {
        if (text.length == 0) {
            complaintAdapter!!.filterList(listComplaint)
        } else {
            val filterdNames = java.util.ArrayList<ComplaintData>()
            for (s in listComplaint!!) {
                //if the existing elements contains the search input
                if (s.complaintId.toString().lowercase(Locale.getDefault())
                        .contains(text.lowercase(Locale.getDefault())) ||
                    s.mobileNumber.toString().lowercase(Locale.getDefault())
                        .contains(text.lowercase(Locale.getDefault()))
                ) {
                    //adding the element to filtered list
                    filterdNames.add(s)
                }
            }

            if (filterdNames.isEmpty()) {
                Toast.makeText(this@ViewAllComplaintActivity, "No Data Found..", Toast.LENGTH_SHORT)
                    .show()
            } else {
                //calling a method of the adapter class and passing the filtered list
                complaintAdapter!!.filterList(filterdNames)
            }
        }
    }

    /**
     * Requests the complaint list for the current date range; in complaint mode both dates are
     * blank, so the request carries no date limit. ComplaintListTask handles the reply.
     */
    private fun getComplaintListFromServer() {
        try {
            val task =
                ComplaintListTask(this@ViewAllComplaintActivity)
            val taskParam: MutableMap<String, String> = HashMap()
            taskParam["method"] = "getComplaints"
            taskParam["app_name"] = Pay1Library.getAppName()
            taskParam["service_id"] = ""
            taskParam["date"] = ""
            taskParam["start_date"] = currentDate
            taskParam["end_date"] = endDate

            // Runs in the foreground with a session check, as the other list requests here do.
            task.setBackground(false)
            task.setSessionCheck(true)
            task.setApiVersion("v2")
            task.execute(taskParam)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds an offscreen copy of the transaction details layout for the PDF receipt and then
     * saves it. Unlike the bottom sheet, this copy lists every label, first one included, and
     * hides the buttons row and the raise-complaint button so they do not appear on the receipt.
     * The progress dialog is shown before the try block, because hideDialog inside it dismisses
     * that same dialog.
     */
    private fun getReceiptData(jsonObject: JSONObject) {
        showDialog(getString(R.string.please_wait), false)
        try {
            isLoaded = true
            page = object : AbstractViewRenderer(
                this@ViewAllComplaintActivity,
                R.layout.transaction_details_complaint
            ) {
                // Runs when the renderer inflates its layout, so the JSON fields are read from the
                // captured jsonObject at that time, not when getReceiptData is called.
                override fun initView(view: View) {
                    val txtDateTime = view.findViewById<TextView>(R.id.txtDateTime)
                    val txtOrderID = view.findViewById<TextView>(R.id.txtOrderID)
                    val txtTransactionStatus =
                        view.findViewById<TextView>(R.id.txtTransactionStatus)
                    val llDetails = view.findViewById<LinearLayout>(R.id.llDetails)
                    val llButtons = view.findViewById<LinearLayout>(R.id.llButtons)
                    val llRaiseComplaint = view.findViewById<Button>(R.id.btnRaiseComplaintDetails)


                    llButtons.visibility = GONE
                    llRaiseComplaint.visibility = GONE

                    var binding: RowComplaintDetailsBinding
                    txtDateTime.text = jsonObject.getString("txn_timestamp")
                    txtOrderID.text = jsonObject.getString("txn_id")

                    val labels = jsonObject.getJSONObject("labels")
                    // Adds one key/value row to llDetails for each entry in "labels", in the order
                    // the JSONObject iterator returns them.
                    val iterator: Iterator<*> = labels.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next().toString()
                        try {
                            val value = labels.getString(key)
                            // A new row binding is inflated for each label, because a single view
                            // cannot be added to llDetails twice.
                            binding = com.dranono.pay1.databinding.RowComplaintDetailsBinding.inflate(
                                layoutInflater
                            )
                            val tvKey = binding.root.findViewById<TextView>(R.id.key)
                            tvKey.text = key
                            val tvValue = binding.root.findViewById<TextView>(R.id.value)
                            tvValue.text = value
                            llDetails.addView(binding.root)
                        } catch (e: JSONException) {

                            // Something went wrong!
                        }
                    }

                    // Word forms are matched ignoring case, and numeric codes are shown with the
                    // same labels; any other value is shown as it arrives.
                    val text = jsonObject.getString("txn_status")

                    if (text.equals("Pending", true)) {
                        txtTransactionStatus.text = "Pending"
                    } else if (text.equals("Success", true)) {
                        txtTransactionStatus.text = "Success"
                    } else if (text.equals("Failed", true) || text.equals("Failure", true)) {
                        txtTransactionStatus.text = "Failed"
                    } else if (text.equals("Reversed", true)) {
                        txtTransactionStatus.text = "Reversed"
                    } else if (text.equals("0", true)) {
                        txtTransactionStatus.text = "Pending"
                    } else if (text.equals("1", true)) {
                        txtTransactionStatus.text = "Success"
                    } else if (text.equals("2", true)) {
                        txtTransactionStatus.text = "Reversed"
                    } else if (text.equals("3", true)) {
                        txtTransactionStatus.text = "Reversed"
                    } else if (text.equals("4", true)) {
                        txtTransactionStatus.text = "Pending"
                    } else if (text.equals("5", true)) {
                        txtTransactionStatus.text = "Success"
                    } else {
                        txtTransactionStatus.text = text
                    }

                }
            }
            (page as AbstractViewRenderer).setReuseBitmap(true)

            hideDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (isPermissionGranted(1001)) {
                if (isLoaded) {
                    try {
                        if (page == null) {
                            return
                        }
                        savePdf()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    UIUtility.showAlertDialog(
                        this@ViewAllComplaintActivity,
                        getString(R.string.something_went_wrong),
                        getString(R.string.unable_to_download_receipt),
                        getString(R.string.ok),
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }


    /**
     * Asks the server for one transaction's full details by service and transaction id;
     * TransactionDetailsTask opens the bottom sheet from the reply. Errors raised while building
     * the request are caught and dropped.
     */
    private fun getTransactionDetails(service_id: String, txn_id: String) {
        try {
            val task =
                TransactionDetailsTask(this@ViewAllComplaintActivity)
            val taskParam = HashMap<String, String>()

            taskParam["method"] =
                "getProductTxnDetail"
            taskParam["app_name"] = Pay1Library.getAppName()
            taskParam["service_id"] = service_id
            taskParam["txn_id"] = txn_id
            task.setBackground(false)
            task.setApiVersion("v2")
            task.execute(taskParam)
        } catch (e: Exception) {
            val message = e.message
        }
    }

    /**
     * Date-range form of the txnList request: the dates always come from the currentDate and
     * endDate fields, and an empty mobile or txn_id leaves those filters blank.
     * TransactionListTask handles the reply.
     */
    private fun getTransactionList(mobileNo: String, nextDate: String, txn_id: String) {
        try {
            val task =
                TransactionListTask(this@ViewAllComplaintActivity)
            val taskParam: MutableMap<String, String> = HashMap()
            taskParam["method"] = "txnList"
            taskParam["app_name"] = Pay1Library.getAppName()
            taskParam["service_id"] = ""
            taskParam["txn_id"] = txn_id
            taskParam["start_date"] = currentDate
            taskParam["end_date"] = endDate
            taskParam["mobile"] = mobileNo
            task.setBackground(false)
            task.setSessionCheck(true)
            task.setApiVersion("v2")
            task.execute(taskParam)
        } catch (e: Exception) {
            val message = e.message
        }
    }

    /**
     * Wires the mode toggle, the filter button, the Go button and the Enter key of the search box.
     */
    private fun registerListener() {
        viewBinding.txtViewRaisedComplaints.setOnClickListener {
            // The current mode is read from the button's own text, so this string must match
            // exactly the text set in onCreate and below, or every tap takes the else branch.
            if (viewBinding.txtViewRaisedComplaints.text.equals("View Raised Complaints")) {
                viewBinding.txtViewRaisedComplaints.text = "View Recent Transactions"
                title = "Raised Complaints"
                // Complaint mode clears both dates, so the complaint request has no date range and
                // the date bar is hidden.
                currentDate = ""
                endDate = ""
                intentType = 2
                dateLayout.visibility = GONE
                // Asks the framework to rebuild the options menu after the mode changes.
                invalidateOptionsMenu()
                viewBinding.recyclerRecentTransactionViewAll.visibility = GONE
                viewBinding.recyclerRaisedComplaintsViewAll.visibility = VISIBLE
                viewBinding.recyclerFilterViewAll.visibility = VISIBLE
                getComplaintListFromServer()
            } else {
                viewBinding.txtViewRaisedComplaints.text = "View Raised Complaints"
                title = "Recent Transactions"
                intentType = 1
                invalidateOptionsMenu()
                viewBinding.recyclerRecentTransactionViewAll.visibility = VISIBLE
                viewBinding.recyclerRaisedComplaintsViewAll.visibility = GONE
                viewBinding.recyclerFilterViewAll.visibility = GONE
                getTransactionList("", currentDate, "")
            }
        }

        // Shows or hides the chip row; each task's success handler sets the row's visibility again
        // when new data arrives.
        viewBinding.btnFilter.setOnClickListener {
            if (viewBinding.recyclerFilterViewAll.visibility == VISIBLE) {
                viewBinding.recyclerFilterViewAll.visibility = GONE
            } else {
                viewBinding.recyclerFilterViewAll.visibility = VISIBLE
            }
        }

        // In complaint mode the query filters the loaded list on the device; in transaction mode a
        // non-empty query is sent to the server as search_query, with no dates.
        viewBinding.btnGoViewAll.setOnClickListener {
            if (intentType != 1) {
                filter(viewBinding.edtSearchTransactionViewAll.text.toString())
            } else {
                if (viewBinding.edtSearchTransactionViewAll.text.toString().isNotEmpty()) {
                    getTransactionList(
                        viewBinding.edtSearchTransactionViewAll.text.toString()
                    )
                } else {
                    Toast.makeText(
                        mContext,
                        "Please enter Transaction ID or Mobile Number",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Same actions as the Go button, on the key-down event of Enter or the D-pad centre key;
        // returning true there consumes the key, and every other key falls through to the default
        // handling.
        viewBinding.edtSearchTransactionViewAll.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                        if (intentType != 1) {
                            filter(viewBinding.edtSearchTransactionViewAll.text.toString())
                        } else {
                            if (viewBinding.edtSearchTransactionViewAll.text.toString().isNotEmpty()) {
                                getTransactionList(
                                    viewBinding.edtSearchTransactionViewAll.text.toString()
                                )
                            } else {
                                Toast.makeText(
                                    mContext,
                                    "Please enter Transaction ID or Mobile Number",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        return@setOnKeyListener true
                    }
                    else -> {}
                }
            }
            false
        }
    }

    /**
     * Writes the receipt renderer to Downloads/Pay1/<current time in milliseconds>.pdf as a
     * landscape A4 page rendered at 2115 by 1500. The callbacks only log the result, so nothing on
     * screen changes when the file is done or fails. Requires page to be set, which getReceiptData
     * does before calling this.
     */
    private fun savePdf() {
        extStorageDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/" + "Pay1" + "/"

        val folder = File(extStorageDirectory!!)

        // mkdirs creates Pay1 and any missing parent folders; its result is not checked.
        if (!folder.exists()) {
            folder.mkdirs()
        }

        val fileDirectory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "Pay1"
        )

        // Stored in the field because the share buttons in the bottom sheet rebuild this same path
        // later.
        name = System.currentTimeMillis().toString()
        PdfDocument.Builder(this)
            .addPage(page)
            .saveDirectory(fileDirectory)
            .filename(name)
            .orientation(PdfDocument.A4_MODE.LANDSCAPE)
            .progressMessage(R.string.please_wait)
            .progressTitle(R.string.please_wait)
            .renderWidth(2115)
            .renderHeight(1500)
            .listener(object : PdfDocument.Callback {
                override fun onComplete(file: File) {
                    Log.i(
                        "PdfCreatorActivity",
                        "Complete: " + file.absolutePath
                    )
                }

                override fun onError(e: Exception) {
                    Log.e("PdfCreatorActivity", "Error: " + e.message)
                }
            })
            .create()
            .createPdf(this@ViewAllComplaintActivity)
    }

    /**
     * Sets both ends of the range to today formatted as yyyy-MM-dd and returns that string;
     * inputDate is not used.
     */
    private fun setCurrentDate(inputDate: String): String? {
        val userAge =
            Calendar.getInstance().time
        val dfDate = SimpleDateFormat("yyyy-MM-dd")
        val today = dfDate.format(userAge)
        currentDate = today
        endDate = today
        return currentDate
    }

    /**
     * Opens a date range picker that starts on today and cannot go past today. On selection it
     * stores both ends, shows them in the date bar and reloads the list for the current mode.
     */
    private fun showCalender() {
        val now = Calendar.getInstance()
        val dpd = DatePickerDialog.newInstance(
            { view, year, monthOfYear, dayOfMonth, year1, monthOfYearEnd, dayOfMonthEnd ->
                listTransaction!!.clear()
                // monthOfYear is zero-based, so the picker's month 2 becomes "3"; neither month
                // nor day is zero-padded here, unlike the yyyy-MM-dd text from setCurrentDate.
                currentDate =
                    year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                endDate =
                    (year1.toString()
                            + "-" + (monthOfYearEnd + 1) + "-"
                            + dayOfMonthEnd)

                dateLayout.visibility = VISIBLE
                dateLayout.background =
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_fillter
                        )
                    }
                imgClosedate.visibility = VISIBLE
                viewBinding.txtDate.setText(currentDate  + " to " + endDate)
                if (intentType == 1) {
                    title = "Recent Transactions"
                    getTransactionList("", currentDate, "")
                } else {
                    title = "Raised Complaints"
                    getComplaintListFromServer()
                }
            },
            now[Calendar.YEAR],  // Initial year selection
            now[Calendar.MONTH],  // Initial month selection
            now[Calendar.DAY_OF_MONTH] // Initial day selection
        )
        dpd.setMaxDate(now)
        // Uses the framework fragmentManager, not supportFragmentManager.
        dpd.show(fragmentManager, "Datepickerdialog")
    }

    /**
     * Shows one transaction in a bottom sheet that only the close icon or an action button can
     * dismiss. It sets the timestamp, the id and a status with its own colour and icon, lists the
     * labels, and wires the raise-complaint, share, WhatsApp and print buttons. Missing
     * "txn_timestamp", "txn_status", "labels", "tags" or "complaint_taken" makes these get calls
     * throw, and the caller then catches the exception, so no sheet appears.
     */
    private fun showTransactionDetailsBottomSheet(jsonObject: JSONObject) {
        val dialog: Dialog = BottomSheetDialog(this@ViewAllComplaintActivity)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.transaction_details_complaint)

        // Clears the background of the design_bottom_sheet container once the dialog is shown.
        dialog.setOnShowListener { dialogInterface ->
            val dialog1 = dialogInterface as Dialog
            val sheet =
                dialog1.findViewById<View>(R.id.design_bottom_sheet)
            if (sheet != null) {
                sheet.setBackgroundResource(android.R.color.transparent)
            }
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
        val llRaiseComplaint = dialog.findViewById<Button>(R.id.btnRaiseComplaintDetails)




        val date = jsonObject.getString("txn_timestamp")
        val txn_status = jsonObject.getString("txn_status")
        val labels = jsonObject.getJSONObject("labels")
        val tags = jsonObject.getJSONArray("tags")
        // Local Int that shadows the String property of the same name; the raise-complaint button
        // below uses this local.
        val complaint_taken = jsonObject.getInt("complaint_taken")
        txtOrderID.setText(jsonObject.getString("txn_id"))
        // changeDateFormat is called twice on the same input, once for the date and once for the
        // time, joined by " | ".
        txtDateTime.setText(
            ShopConstants.changeDateFormat(
                date,
                "yyyy-MM-dd HH:mm:ss",
                "dd MMM yyyy"
            ) + " | " + ShopConstants.changeDateFormat(
                date,
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm:ss"
            )
        )


        val key: Iterator<*> = labels.keys()
        val layoutInflater = layoutInflater
        // Each status gets a text colour and a start drawable; numeric codes use the same colour
        // and icon as the matching word form, and an unknown value is shown as it arrives, keeping
        // the layout's default colour and icon.
        if (txn_status.equals("Pending", true)) {
            txtTransactionStatus.setTextColor(resources.getColor(R.color.colorPendingComplaint))
            txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_pending
                    )
                },
                null, null, null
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
                },
                null, null, null
            )
            txtTransactionStatus.text = "Success"
        } else if (txn_status.equals("Failed", true) || txn_status.equals("Failure", true)) {
            txtTransactionStatus.setTextColor(resources.getColor(R.color.pay1Red))
            txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_fail
                    )
                },
                null, null, null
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
                },
                null, null, null
            )
            txtTransactionStatus.text = "Reversed"
        } else if (txn_status.equals("0", true)) {
            txtTransactionStatus.setTextColor(resources.getColor(R.color.colorPendingComplaint))
            txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_pending
                    )
                },
                null, null, null
            )
            txtTransactionStatus.setText("Pending")
        } else if (txn_status.equals("1", true)) {
            txtTransactionStatus.setTextColor(resources.getColor(R.color.colorSuccess))
            txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_check_circle
                    )
                },
                null, null, null
            )
            txtTransactionStatus.setText("Success")
        } else if (txn_status.equals("2", true)) {
            txtTransactionStatus.setTextColor(resources.getColor(R.color.pay1Red))
            txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_fail
                    )
                },
                null, null, null
            )
            txtTransactionStatus.setText("Reversed")
        } else if (txn_status.equals("3", true)) {
            txtTransactionStatus.setTextColor(resources.getColor(R.color.pay1Red))
            txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_fail
                    )
                },
                null, null, null
            )
            txtTransactionStatus.setText("Reversed")
        } else if (txn_status.equals("4", true)) {
            txtTransactionStatus.setTextColor(resources.getColor(R.color.colorPendingComplaint))
            txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_pending
                    )
                },
                null, null, null
            )
            txtTransactionStatus.setText("Pending")
        } else if (txn_status.equals("5", true)) {
            txtTransactionStatus.setTextColor(resources.getColor(R.color.colorSuccess))
            txtTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_check_circle
                    )
                },
                null, null, null
            )
            txtTransactionStatus.setText("Success")
        } else {
            txtTransactionStatus.setText(txn_status)
        }
        // the first label is skipped, the rest are listed
        var i = 0
        while (key.hasNext()) {
            val keys = key.next().toString()
            if (i != 0) {
                try {
                    val value = labels.getString(keys)
                    // Inflated with llDetails as parent but not attached, so the row gets its
                    // layout params from llDetails before addView.
                    val view = layoutInflater.inflate(
                        R.layout.row_complaint_details,
                        llDetails,
                        false
                    )
                    val tvKey = view.findViewById<TextView>(R.id.key)
                    tvKey.text = keys
                    val tvValue = view.findViewById<TextView>(R.id.value)
                    tvValue.text = value
                    llDetails.addView(view)
                } catch (e: JSONException) {

                    // Something went wrong!
                }
                continue
            }
            i++
        }
        // When a complaint already exists for this transaction it opens that complaint, found by
        // txn_id in listComplaint, and does nothing if no match is found. Otherwise it opens the
        // raise-complaint screen for listTransaction at the stored position, with the complaint
        // flag set to false.
        llRaiseComplaint.setOnClickListener {
            dialog.dismiss()
            if (complaint_taken == 1) {
                if (getDataInPosition(jsonObject.getString("txn_id")) != null) {
                    val intent = Intent(mContext, ComplaintsDetailsActivity::class.java)
                    intent.putExtra("complaintData", getDataInPosition(jsonObject.getString("txn_id")))
                    mContext!!.startActivity(intent)
                }
            } else {
                val mIntent = Intent(mContext, RechargeComplaintsDetailsActivity::class.java)
                mIntent.putExtra("TxnDetails", listTransaction!![position])
                mIntent.putExtra("showComplaintFlag", false)
                startActivity(mIntent)
            }
        }
        // Called before the share buttons are wired, so savePdf, when permission allows, sets name
        // before either share button can be tapped.
        getReceiptData(jsonObject)
        llShare.setOnClickListener {
            try {
                // Same path savePdf wrote to, built from the name field of the last saved PDF.
                val fileDirectory = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/" + "Pay1" + "/" + name + ".pdf"
                )
                // The FileProvider authority is the package name plus ".provider", and must match
                // the provider the app declares.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this@ViewAllComplaintActivity,
                    this@ViewAllComplaintActivity.applicationContext.packageName + ".provider",
                    fileDirectory
                )
                var share = Intent()
                share.action = Intent.ACTION_SEND
                // Assigning flags replaces any earlier flags; the read and write URI grants added
                // next let the receiving app open the content URI.
                share.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // set your type
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT, "Receipt")
                share.putExtra(Intent.EXTRA_STREAM, photoURI)
                startActivity(share)
            } catch (e: Exception) {
            }
        }

        llPrint.setOnClickListener {
            val intent = Intent(this@ViewAllComplaintActivity, BtPrinterHomeActivity::class.java)
            intent.putExtra("printString", printTextBuilder.toString())
            startActivity(intent)
        }
        // Same share intent restricted to the WhatsApp package; unlike the general share it has no
        // try/catch, so a missing WhatsApp install makes startActivity throw.
        llWhatsappShare.setOnClickListener {
            val fileDirectory = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/" + "Pay1" + "/" + name + ".pdf"
            )
            val photoURI: Uri = FileProvider.getUriForFile(
                this@ViewAllComplaintActivity,
                this@ViewAllComplaintActivity.applicationContext.packageName + ".provider",
                fileDirectory
            )
            var share = Intent()
            share.action = Intent.ACTION_SEND
            share.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // set your type
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_TEXT, "Receipt")
            share.setPackage("com.whatsapp")
            share.putExtra(Intent.EXTRA_STREAM, photoURI)
            startActivity(share)
        }
        dialog.show()
    }

    /**
     * Returns one complaint per distinct complaintStatus, the first seen for each, with count set
     * from a tally. The tally starts at 1 and adds 1 per occurrence, so a status seen three times
     * ends with count 4. The returned objects are the same instances held in listTran, so their
     * count changes in the source list too.
     */
    fun getAllUniqueStatus(listTran: ArrayList<ComplaintData>): List<ComplaintData> {
        val listDistinct: MutableList<ComplaintData> =
            ArrayList()
        val listUniqueService: MutableList<String> =
            ArrayList()
        for (tn in listTran) {
            // The distinct check is case-sensitive, while the count step below matches ignoring
            // case.
            if (!listUniqueService.contains(tn.complaintStatus)) {
                listUniqueService.add(tn.complaintStatus)
                listDistinct.add(tn)
            }
        }


        val map1: MutableMap<String, Int> =
            HashMap()

        for (tn in listTran) {
            val val1 = map1[tn.complaintStatus] ?: 1
            map1[tn.complaintStatus] = val1 + 1
        }
        for ((key, value) in map1) {
            for (i in listDistinct.indices) {
                if (listDistinct[i].complaintStatus.equals(key, ignoreCase = true)
                ) {
                    listDistinct.get(i).count = value


                }
            }
        }


        return listDistinct
    }

    /**
     * Same as getAllUniqueStatus but keyed on service_name: the first transaction per service is
     * kept and its count becomes the tally, which starts at 1, so a service seen twice gets count
     * 3. The kept rows are the same objects held in listTransaction.
     */
    fun getAllUniqueTransaction(listTran: ArrayList<TranscationDetails>): List<TranscationDetails> {
        val listDistinct: MutableList<TranscationDetails> =
            ArrayList()
        val listUniqueService: MutableList<String> =
            ArrayList()
        for (tn in listTran) {
            if (!listUniqueService.contains(tn.service_name)) {
                listUniqueService.add(tn.service_name);
                listDistinct.add(tn)
            }
        }


        val map1: MutableMap<String, Int> =
            HashMap()

        for (tn in listTran) {
            val val1 = map1[tn.service_name] ?: 1
            map1[tn.service_name] = val1 + 1
        }
        for ((key, value) in map1) {
            for (i in listDistinct.indices) {
                if (listDistinct[i].service_name.equals(key, ignoreCase = true)
                ) {
                    listDistinct.get(i).count = value


                }
            }
        }


        return listDistinct
    }

    /**
     * Sets up views and mode but does not fetch anything; onResume issues the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityViewAllComplaintActivtyBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        imgClosedate = findViewById(R.id.imgClosedate)
        dateLayout = findViewById(R.id.dateLayout)
        // The date bar starts visible with its filled background; closing it resets the range to
        // today.
        dateLayout.background =
            mContext?.let { ContextCompat.getDrawable(it, R.drawable.bg_fillter) }
        imgClosedate.visibility = VISIBLE

        // Closing the date bar resets the range to today and always reloads the transaction list,
        // whatever the current mode.
        imgClosedate.setOnClickListener {
            imgClosedate.visibility = GONE
            dateLayout.background =
                mContext?.let { ContextCompat.getDrawable(it, R.drawable.bg_fillter_new) }
            dateLayout.visibility = GONE
            // This first call is redundant with the next line, which calls setCurrentDate again
            // and passes its result only as the unused date argument.
            setCurrentDate("")
            getTransactionList("", setCurrentDate("")!!, "")
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        title = "Recent Transactions"

        // Defaults to transaction mode when the caller passes no "type".
        intentType = intent.getIntExtra("type", 1)

        // Both dates start as today and the date bar shows "<today> to <today>"; complaint mode
        // then clears them again.
        setCurrentDate("")
        viewBinding.txtDate.setText(currentDate + " to " + endDate)
        if (intentType == 1) {
            title = "Recent Transactions"
            // In transaction mode the complaint list comes from the caller's "response" extra, so
            // getDataInPosition can find existing complaints; it is null when the extra is absent.
            listComplaint =
                intent.getParcelableArrayListExtra("response")
            viewBinding.txtViewRaisedComplaints.text = "View Raised Complaints"
            dateLayout.visibility = VISIBLE
        } else {
            currentDate = ""
            endDate = ""
            title = "Raised Complaints"
            viewBinding.txtViewRaisedComplaints.text = "View Recent Transactions"
            dateLayout.visibility = GONE
        }

        registerListener()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_complaint, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Loads details for the tapped row, taking it from the filtered list when a service chip is
     * active, because the adapter positions refer to whichever list it was built with.
     */
    override fun onItemClick(position: Int) {
        this.position = position
        if(isFromFilterdList) {
            getTransactionDetails(
                listTransactionFilter!![position].service_id,
                listTransactionFilter!![position].txn_id
            )
        }else{
            getTransactionDetails(listTransaction!![position].service_id, listTransaction!![position].txn_id)
        }
    }

    /**
     * Home closes the screen and the calendar item opens the range picker; the super call runs for
     * every item either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                finish()
            }
            R.id.calender -> {
                showCalender()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles txnList replies for both the date-range and the search requests. On success it
     * rebuilds listTransaction, the list adapter and the service chips, then shows either the list
     * or the empty image. On failure it shows the empty image and the server's description.
     */
    inner class TransactionListTask(context: Context?) : BaseTask(context) {
        override fun failureResult(o: Any) {
            super.failureResult(o)
            viewBinding.imgNoRecentTransactionViewAll.visibility = VISIBLE
            viewBinding.recyclerRecentTransactionViewAll.visibility = GONE
            viewBinding.recyclerRaisedComplaintsViewAll.visibility = GONE
            viewBinding.recyclerFilterViewAll.visibility = GONE
            dateLayout.visibility = VISIBLE
            UIUtility.showAlertDialog(
                this@ViewAllComplaintActivity,
                getString(R.string.error),
                JSONObject(o.toString()).getString("description"),
                getString(R.string.ok),
                "",
                { dialogInterface: DialogInterface?, i: Int ->
                    setCurrentDate("")
                },
                null
            )
        }

        override fun successResult(response: JSONObject) {
            try {
                // Clears the list in place, so adapter objects built earlier still hold this same
                // list instance.
                listTransaction?.clear()
                val data = response.getJSONArray("data")
                val length = data.length()
                var i = 0
                while (i < length) {
                    val todos =
                        TranscationDetails()
                    // amount and service_id are read as integers and stored as text; "icon" and
                    // "mobile" are optional, while every other field must be present or the loop
                    // stops and the rows parsed so far stay in the list.
                    todos.setAmount(data.getJSONObject(i).getInt("amount").toString())
                    todos.setDate(data.getJSONObject(i).getString("date"))
                    val icon_obj = data.getJSONObject(i).optJSONObject("icon")

                    todos.setIconImage(icon_obj?.optString("iconImage"))
                    todos.setCreated_at(data.getJSONObject(i).getString("created_at"))
                    if (data.getJSONObject(i).has("mobile")) {
                        todos.setMobile(data.getJSONObject(i).getString("mobile"))
                    }
                    todos.setService_id(data.getJSONObject(i).getInt("service_id").toString())
                    todos.setProduct_name(data.getJSONObject(i).getString("product_name"))
                    todos.setService_name(data.getJSONObject(i).getString("service_name"))
                    todos.setTxn_id(data.getJSONObject(i).getString("txn_id"))
                    listTransaction?.add(todos)
                    i++
                }
                adapter = TransactionListAdapter(
                    mContext,
                    listTransaction,
                    this@ViewAllComplaintActivity
                )
                viewBinding.recyclerRecentTransactionViewAll.adapter = adapter


                // Chip counts are taken from the freshly loaded list, so chips always describe the
                // latest response, not an earlier filter.
                listDistinctTransaction = getAllUniqueTransaction(listTransaction!!)
                filterAdapter = FilterListAdapterNew(
                    mContext!!, listDistinctTransaction,
                    this@ViewAllComplaintActivity
                )
                viewBinding.recyclerFilterViewAll.adapter = filterAdapter


                if (data.length() > 0) {
                    viewBinding.imgNoRecentTransactionViewAll.visibility = GONE
                    viewBinding.recyclerRecentTransactionViewAll.visibility = VISIBLE
                    viewBinding.recyclerRaisedComplaintsViewAll.visibility = GONE
                    viewBinding.recyclerFilterViewAll.visibility = VISIBLE
                    viewBinding.txtDate.visibility = VISIBLE
                } else {
                    viewBinding.imgNoRecentTransactionViewAll.visibility = VISIBLE
                    viewBinding.recyclerRecentTransactionViewAll.visibility = GONE
                    viewBinding.recyclerRaisedComplaintsViewAll.visibility = GONE
                    viewBinding.recyclerFilterViewAll.visibility = GONE
                    viewBinding.txtDate.visibility = VISIBLE
                }
                // The date bar is shown only when a start date is set, which is never the case
                // right after leaving complaint mode.
                if (currentDate.isNotBlank()) {
                    dateLayout.visibility = VISIBLE
                } else {
                    dateLayout.visibility = GONE
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles the getProductTxnDetail reply; the details screen itself is built by
     * showTransactionDetailsBottomSheet.
     */
    inner class TransactionDetailsTask(context: Context?) :
        BaseTask(context) {
        override fun failureResult(result: Any) {
            super.failureResult(result)
        }

        /**
         * Reads the same fields the bottom sheet reads, so a missing one throws here, is caught,
         * and no sheet appears; complaint_taken is also stored in the property as text.
         */
        override fun successResult(response: JSONObject) {
            try {
                val jsonObject = response.getJSONObject("data")
                val labels = jsonObject.getJSONObject("labels")
                val tags = jsonObject.getJSONArray("tags")
                val txn_status = jsonObject.getString("txn_status")
                complaint_taken = jsonObject.getString("complaint_taken")
                val date = jsonObject.getString("txn_timestamp")

                showTransactionDetailsBottomSheet(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Linear search for the first complaint whose txnId equals txnID exactly; returns null when
     * listComplaint holds none.
     */
    fun getDataInPosition(txnID: String): ComplaintData? {
        for (i in 0 until listComplaint!!.size) {
            if (listComplaint!![i].txnId.equals(txnID)) {
                return listComplaint!![i]
            }
        }
        return null
    }

    /**
     * Needs a prior showDialog call; it dismisses only the most recently created dialog.
     */
    fun hideDialog() {
        progressDialog!!.dismiss()
    }

    /**
     * Returns true on Android 10 and later without checking, since writing to shared storage there
     * does not use this permission. On earlier versions it returns true when
     * WRITE_EXTERNAL_STORAGE is already granted; otherwise it starts a request with code req and
     * returns false, so the caller skips saving for now.
     */
    fun isPermissionGranted(req: Int): Boolean {
        var isGrant = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        val reqPermission = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(
                this@ViewAllComplaintActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            reqPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (reqPermission.size > 0) {
            val listPermission = arrayOfNulls<String>(reqPermission.size)
            for (i in reqPermission.indices) {
                listPermission[i] = reqPermission[i]
            }
            if (listPermission.size != 0) {
                ActivityCompat.requestPermissions(
                    this@ViewAllComplaintActivity,
                    listPermission,
                    req
                )
                isGrant = false
            }
        } else {
            isGrant = true
        }
        return isGrant
    }


    /**
     * Handles getComplaints replies. On success it replaces listComplaint, the complaint adapter
     * and the status chips; on failure it shows the empty image, hides the date bar and shows the
     * server's description.
     */
    inner class ComplaintListTask(context: Context?) :
        BaseTask(context) {
        override fun failureResult(o: Any) {
            super.failureResult(o)
            viewBinding.imgNoRecentTransactionViewAll.visibility = VISIBLE
            viewBinding.recyclerRaisedComplaintsViewAll.visibility = GONE
            viewBinding.recyclerRecentTransactionViewAll.visibility = GONE
            viewBinding.recyclerFilterViewAll.visibility = GONE
            dateLayout.visibility = GONE
            UIUtility.showAlertDialog(
                this@ViewAllComplaintActivity,
                getString(R.string.error),
                JSONObject(o.toString()).getString("description"),
                getString(R.string.ok),
                "",
                { dialogInterface: DialogInterface?, i: Int ->
                    setCurrentDate("")
                },
                null
            )
        }

        override fun successResult(response: JSONObject) {
            try {
                if (listComplaint != null) {
                    listComplaint!!.clear()
                }

                val jsonArray = response.getJSONArray("data")
                // Gson maps each array element onto ComplaintData by field name.
                val list: ArrayList<ComplaintData> =
                    Gson().fromJson(
                        jsonArray.toString(),
                        object : TypeToken<ArrayList<ComplaintData>>() {}.type
                    )
                listComplaint!!.addAll(list)

                // Reads comment_list from the raw JSON by index, because ComplaintAdapter takes
                // the comments as a separate list parallel to listComplaint.
                for (i in listComplaint!!.indices) {
                    listComment!!.add(jsonArray.getJSONObject(i).getString("comment_list"))
                }
                complaintAdapter = ComplaintAdapter(
                    listComplaint,
                    mContext,
                    listComment
                )
                viewBinding.recyclerRaisedComplaintsViewAll.adapter = complaintAdapter


                listDistinctStatus = getAllUniqueStatus(listComplaint!!)
                filterStatusAdapter = FilterStatusAdapter(
                    mContext!!, listDistinctStatus,
                    this@ViewAllComplaintActivity
                )
                viewBinding.recyclerFilterViewAll.adapter = filterStatusAdapter

                if (jsonArray.length() > 0) {
                    viewBinding.imgNoRecentTransactionViewAll.visibility = GONE
                    viewBinding.recyclerRaisedComplaintsViewAll.visibility = VISIBLE
                    viewBinding.recyclerRecentTransactionViewAll.visibility = GONE
                    // Unlike the transaction reply, a non-empty complaint reply keeps the status
                    // chips hidden until the filter button is tapped.
                    viewBinding.recyclerFilterViewAll.visibility = GONE

                } else {
                    viewBinding.imgNoRecentTransactionViewAll.visibility = VISIBLE
                    viewBinding.recyclerRaisedComplaintsViewAll.visibility = GONE
                    viewBinding.recyclerRecentTransactionViewAll.visibility = GONE
                    viewBinding.recyclerFilterViewAll.visibility = GONE
                }
                // If the screen is back in transaction mode by the time this reply arrives, the
                // transaction list is loaded too, falling back to today when no start date is set.
                if (intentType == 1) {
                    if (currentDate.isNotBlank()) {
                        getTransactionList("", currentDate, "")
                    } else {
                        getTransactionList("", setCurrentDate("")!!, "")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Reloads the current mode's list each time the screen becomes visible, including after
     * returning from a complaint or details screen.
     */
    override fun onResume() {
        super.onResume()
        if (intentType == 1) {
            getTransactionList("", currentDate, "")
        } else {
            getComplaintListFromServer()
        }
    }

    /**
     * Search form of txnList: sends the typed text as search_query with no date range or service
     * id.
     */
    private fun getTransactionList(txn_id: String) {
        try {
            val task =
                TransactionListTask(this@ViewAllComplaintActivity)
            val taskParam: MutableMap<String, String> = HashMap()
            taskParam["method"] = "txnList"
            taskParam["app_name"] = Pay1Library.getAppName()
            taskParam["search_query"] = txn_id
            task.setBackground(false)
            task.setSessionCheck(true)
            task.setApiVersion("v2")
            task.execute(taskParam)
        } catch (e: Exception) {
            val message = e.message
        }
    }

    /**
     * Called by a service chip. An empty name resets to the full list and clears the flag;
     * otherwise the list shows only transactions whose service_name equals the name exactly, case
     * included. In the reset branch the filter list is still filled, with transactions whose
     * service name is empty, but the adapter is given listTransaction.
     */
    override fun updateListAfterFilter(position: Int, serviceName: String?) {
        listTransactionFilter!!.clear()
        if (serviceName!!.length == 0) {
            isFromFilterdList = false
            for (t in listTransaction!!) {
                if (t.service_name.equals(serviceName)) {
                    listTransactionFilter!!.add(t)
                }
            }
            adapter = TransactionListAdapter(
                mContext,
                listTransaction,
                this@ViewAllComplaintActivity
            )
            viewBinding.recyclerRecentTransactionViewAll.adapter = adapter
        } else {
            isFromFilterdList = true
            for (t in listTransaction!!) {
                if (t.service_name.equals(serviceName)) {
                    listTransactionFilter!!.add(t)
                }
            }
            adapter = TransactionListAdapter(
                mContext,
                listTransactionFilter,
                this@ViewAllComplaintActivity
            )
            viewBinding.recyclerRecentTransactionViewAll.adapter = adapter
        }
    }

    /**
     * Same scheme for complaint status chips: an empty name shows every complaint, and any other
     * name keeps the complaints whose complaintStatus equals it exactly. It sets the same
     * isFromFilterdList flag that onItemClick reads for transaction rows.
     */
    override fun updateListAfterStatusFilter(position: Int, serviceName: String?) {
        listComplaintFilter!!.clear()
        if (serviceName!!.length == 0) {
            isFromFilterdList = false
            for (t in listComplaint!!) {
                if (t.complaintStatus.equals(serviceName)) {
                    listComplaintFilter!!.add(t)
                }
            }
            complaintAdapter = ComplaintAdapter(
                listComplaint,
                mContext,
                listComment
            )
            viewBinding.recyclerRaisedComplaintsViewAll.adapter = complaintAdapter
        } else {
            isFromFilterdList = true
            for (t in listComplaint!!) {
                if (t.complaintStatus.equals(serviceName)) {
                    listComplaintFilter!!.add(t)
                }
            }
            complaintAdapter = ComplaintAdapter(
                listComplaintFilter,
                mContext,
                listComment
            )
            viewBinding.recyclerRaisedComplaintsViewAll.adapter = complaintAdapter
        }
    }

    /**
     * Creates and shows a new progress dialog each time, replacing the reference hideDialog
     * dismisses; a dialog from an earlier call is not dismissed here.
     */
    fun showDialog(msg: String?, isCancelable: Boolean) {
        progressDialog = ProgressDialog(this@ViewAllComplaintActivity)
        progressDialog!!.setMessage(msg)
        progressDialog!!.setCancelable(isCancelable)
        progressDialog!!.show()
    }



}
