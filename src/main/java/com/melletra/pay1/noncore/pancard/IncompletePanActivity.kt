/*
 * Lists a user's PAN applications fetched from a remote service, filters them by id as the user
 * types or by a date range, and resumes a chosen application in an external app. setData reads the
 * intent extras, sets the range to today and calls setPurchaseRequest, which parses the response
 * and builds a new adapter. A tap comes back through onProductClicked, which fetches form data and
 * launches the external activity with request code 1001. onActivityResult then sends the returned
 * status through updatePanResult, and a success response is shown in a bottom sheet. Each request
 * opens a progress dialog first, and the callbacks close it, so showDialog must run before
 * hideDialog.
 */
package com.melletra.pay1.noncore.pancard

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.borax12.materialdaterangepicker.date.DatePickerDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonElement
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.MerchantApp
import com.dranono.pay1.R
import com.dranono.pay1.constant.Constant
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.analytics.EventsConstant
import com.melletra.pay1.noncore.databinding.ActivityIncompletePanBinding
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import kotlin.math.abs

class IncompletePanActivity : BaseScreenshotActivity(),
    PanApplicationAdapter.OnProductClicked {
    /**
     * Lateinit range end. setData or the close icon assign it before any request, and
     * setPurchaseRequest and showCalender read it, so it must be set before either runs.
     */
    private lateinit var toDateValue: Date
    /**
     * Lateinit range start, assigned together with toDateValue. showCalender also uses it to
     * choose the month the picker opens on.
     */
    private lateinit var fromDateValue: Date
    var mContext: Context = this@IncompletePanActivity
    /**
     * Comes from the "type" intent extra and defaults to 0. A value of 1 selects the
     * incomplete-pan list endpoint and the "Pan Card" title; any other value uses the date-range
     * list.
     */
    var type = 0

    /**
     * Full list from the last load. The adapter is built on this same instance, and filter
     * searches it, so clearing it also empties what the adapter reads. It is null until setData
     * creates it.
     */
    var listPanApplications: ArrayList<PanApplications>? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Formats the date range for the label, the query string and the request body as
     * year-month-day, with a two-digit month and day. The English locale keeps the digits ASCII
     * whatever the device language.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    private lateinit var viewBinding : ActivityIncompletePanBinding
    /**
     * Read from the intent in setData. A missing extra becomes the text "null" through toString
     * rather than an empty string.
     */
    var agentId = ""
    /**
     * Matches the typed text as a case-insensitive substring of each application's id written as a
     * decimal string. For example, "12" matches ids 12, 112 and 1203. Empty text matches every
     * entry and so restores the full list. When nothing matches, the adapter keeps showing its
     * previous rows and only a toast appears.
     */
    private fun filter(text: String) {
        val filterdNames = ArrayList<PanApplications>()
        for (s in listPanApplications!!) {
            if (s.id.toString().lowercase().contains(text.lowercase(Locale.getDefault())) == true) {
                filterdNames.add(s)
            }
        }
        if (filterdNames.isEmpty()) {
            Toast.makeText(this, "No Data Found..", Toast.LENGTH_SHORT).show()
        } else {
            adapter.filterList(filterdNames)
        }
    }

    /**
     * Asks the server for the form data of one application. The vendor id from preferences, the
     * source and the application id go in the query string, and the user id is sent twice in the
     * body.
     */
    @Throws(JSONException::class)
    private fun getCreatePanFormDataRequest(id: String) {
        showDialog()
        val params: MutableMap<String, String> = HashMap()
        params["user_id"] = Pay1Library.getUserId()
        params["vender_id"] = Pay1Library.getUserId()
        MerchantApp.getApi().postRequest(
            Constant.PAN_URL + "api/shop/application/incomplete-pan?vendor_id=" + Pay1Library.getStringPreference(
                "pan_vendor_id"
            ) + "&source=android&application_id=" + id, params
        ).enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                hideDialog()
                UIUtility.showAlertDialog(
                    this@IncompletePanActivity,
                    getString(com.melletra.pay1.noncore.R.string.failure),
                    getString(com.melletra.pay1.noncore.R.string.some_error_occurred),
                    getString(com.melletra.pay1.noncore.R.string.ok),
                    "",
                    null,
                    null
                )
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                hideDialog()
                // Only a successful HTTP response is parsed. Any other response ends here once the
                // dialog has been dismissed.
                if (response.isSuccessful) {
                    try {
                        // Converts the Gson element back to text and parses it again with
                        // org.json, so the code below reads the response through org.json getters.
                        val json = JSONObject(response.body().toString())
                        val responseStatus = json.getString("status")
                        val responseErrorCode = json.getString("errorCode")
                        // A result counts as good only when status is "success", ignoring case,
                        // and errorCode is "0". Otherwise the server's description.msg text is
                        // shown as the failure message.
                        if (responseStatus.equals("success", ignoreCase = true) &&
                            responseErrorCode.equals("0", ignoreCase = true)
                        ) {
                            // The description.data string is passed on unchanged as the "data"
                            // extra of the external activity.
                            val param = json.getJSONObject("description").getString("data")
                            try {
                                // Targets another app's activity by explicit package and class
                                // name. If that app is not installed, the launch throws, and the
                                // catch below only logs the error.
                                val intent = Intent()
                                    .setClassName(
                                        "protean.assisted.ekyc",
                                        "protean.assisted.ekyc.MainActivity"
                                    )
                                intent.putExtra("data", param)
                                // Request code 1001 is the one onActivityResult checks before it
                                // forwards the result.
                                startActivityForResult(intent, 1001)
                            } catch (ae: Exception) {
                                ae.printStackTrace()
                            }
                        } else {
                            // Records a failed "pan" transaction for analytics before the alert is
                            // shown.
                            EventsConstant.setTransactionStatus(
                                "failed",
                                "pan",
                                ""
                            )
                            UIUtility.showAlertDialog(
                                this@IncompletePanActivity,
                                getString(com.melletra.pay1.noncore.R.string.failure),
                                json.getJSONObject("description").getString("msg"),
                                getString(com.melletra.pay1.noncore.R.string.ok),
                                "",
                                null,
                                null
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while parsing, such as a missing key or a non-JSON
                        // body, ends here and shows the generic error alert.
                        e.printStackTrace()
                        UIUtility.showAlertDialog(
                            this@IncompletePanActivity,
                            getString(com.melletra.pay1.noncore.R.string.failure),
                            getString(com.melletra.pay1.noncore.R.string.some_error_occurred),
                            getString(com.melletra.pay1.noncore.R.string.ok),
                            "",
                            null,
                            null
                        )
                    }
                }
            }
        })
    }

    /**
     * Dismisses the dialog that showDialog created last. The !! throws if no dialog has been shown
     * yet.
     */
    private fun hideDialog() {
        progressDialog!!.dismiss()
    }

    // UI related functions
    private fun setData() {
        type = intent.getIntExtra("type", 0)
        agentId = intent.getStringExtra("agentId").toString()
        listPanApplications = ArrayList<PanApplications>()
        val calender: Calendar = Calendar.getInstance()
        // Start and end hold the same moment, so the first list request covers only today.
        fromDateValue = calender.time
        toDateValue = calender.time
        viewBinding.txtDateRange.text = ("From: " + dateFormat.format(fromDateValue) + "   To: " + dateFormat.format(
            toDateValue
        ))
        if (type == 1) {
            this.title ="Pan Card"
        }
        // The first load starts before the search watcher is attached, so no filtering runs until
        // the user types.
        setPurchaseRequest()
        viewBinding.edtSearchView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every text change, so the list is filtered again on each keystroke.
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Loads the application list. For type 1 it calls the incomplete list with the user id in the
     * query. Otherwise the date range goes into the query as from_date and to_date and into the
     * body as from and to, all in dateFormat.
     */
    private fun setPurchaseRequest() {
        showDialog()
        val params: MutableMap<String, String> = HashMap()
        params["user_id"] = Pay1Library.getUserId()
        val requestUrl: String
        requestUrl = if (type == 1) {
            "api/shop/application/incomplete-pan-list?user_id=" + Pay1Library.getUserId()
        } else {
            params["from"] = dateFormat.format(fromDateValue)
            params["to"] = dateFormat.format(toDateValue)
            "api/shop/application/get-list?from_date=" + dateFormat.format(fromDateValue) + "&to_date=" + dateFormat.format(
                toDateValue
            )
        }
        MerchantApp.getApi().postRequest(Constant.PAN_URL + requestUrl, params).enqueue(
            object : Callback<JsonElement> {
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    hideDialog()
                    UIUtility.showAlertDialog(
                        this@IncompletePanActivity,
                        getString(com.melletra.pay1.noncore.R.string.failure),
                        getString(com.melletra.pay1.noncore.R.string.some_error_occurred),
                        getString(com.melletra.pay1.noncore.R.string.ok),
                        "",
                        null,
                        null
                    )
                }

                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    hideDialog()
                    if (response.isSuccessful) {
                        try {
                            // The list is cleared before parsing, so entries from the previous
                            // range or search are not kept.
                            listPanApplications!!.clear()
                            val json = JSONObject(response.body().toString())
                            val responseStatus = json.getString("status")
                            val responseErrorCode = json.getString("errorCode")
                            if (responseStatus.equals("success", ignoreCase = true) &&
                                responseErrorCode.equals("0", ignoreCase = true)
                            ) {
                                // The records sit two levels down, in the inner "data" array of
                                // description.data.
                                val jsonDescription =
                                    json.getJSONObject("description").getJSONObject("data")
                                val dataArray = jsonDescription.getJSONArray("data")
                                for (i in 0 until dataArray.length()) {
                                    val panJson = dataArray.getJSONObject(i)
                                    // The id and the amount are read as integers. A non-numeric
                                    // value throws and leads to the generic error alert.
                                    val panApplicantId = panJson.getInt("id")
                                    val applicantTxnStatus = panJson.getString("txn_status")
                                    val applicantAckNo = panJson.getString("ack_no")
                                    val applicantAmount = panJson.getInt("amount")
                                    val applicantCreatedDate = panJson.getString("created_date")
                                    val applicantType = panJson.getString("type")
                                    val panApplication = PanApplications(
                                        panApplicantId,
                                        applicantTxnStatus,
                                        applicantAckNo,
                                        applicantAmount,
                                        applicantCreatedDate,
                                        applicantType
                                    )
                                    listPanApplications!!.add(panApplication)
                                }
                                // A new adapter is built on every successful load. It receives
                                // this activity as its click listener, so taps reach
                                // onProductClicked.
                                adapter = PanApplicationAdapter(
                                    mContext,
                                    listPanApplications!!,
                                    type,
                                    agentId,
                                    this@IncompletePanActivity
                                )
                                viewBinding.recyclerPanApplication.adapter = adapter
                            } else {
                                // Because the existing adapter holds this same list, clearing it
                                // and notifying the adapter empties the screen when the server
                                // reports failure.
                                listPanApplications!!.clear()
                                // The adapter is lateinit and stays unassigned until the first
                                // successful load, so it is notified only once it exists.
                                if (::adapter.isInitialized) {
                                    adapter.notifyDataSetChanged()
                                }
                                UIUtility.showAlertDialog(
                                    this@IncompletePanActivity,
                                    getString(com.melletra.pay1.noncore.R.string.failure),
                                    json.getJSONObject("description").getString("msg"),
                                    getString(com.melletra.pay1.noncore.R.string.ok),
                                    "",
                                    null,
                                    null
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            UIUtility.showAlertDialog(
                                this@IncompletePanActivity,
                                getString(com.melletra.pay1.noncore.R.string.failure),
                                getString(com.melletra.pay1.noncore.R.string.some_error_occurred),
                                getString(com.melletra.pay1.noncore.R.string.ok),
                                "",
                                null,
                                null
                            )
                        }
                    }
                }
            })
    }

    /**
     * Opens a range picker that starts on the current from date and blocks future days. A range
     * accepted from the callback replaces both dates and reloads the list.
     */
    private fun showCalender() {
        val calender: Calendar = Calendar.getInstance()
        calender.time = fromDateValue
        val dpd = DatePickerDialog.newInstance(
            { view, year, monthOfYear, dayOfMonth, yearEnd, monthOfYearEnd, dayOfMonthEnd ->
                //From
                val calFrom: Calendar = Calendar.getInstance()
                calFrom.set(Calendar.YEAR, year)
                calFrom[Calendar.MONTH] = monthOfYear
                calFrom[Calendar.DAY_OF_MONTH] = dayOfMonth
                //To
                val calTO: Calendar =
                    Calendar.getInstance()
                calTO[Calendar.YEAR] = yearEnd
                calTO[Calendar.MONTH] = monthOfYearEnd
                calTO[Calendar.DAY_OF_MONTH] = dayOfMonthEnd
                try {
                    val resultDate: Int = calFrom.time.compareTo(calTO.time)
                    // The absolute difference lets a reversed range be measured the same way as a
                    // forward one.
                    val diff = abs(calTO.time.time - calFrom.time.time)
                    // Whole days, with the remainder dropped. From the 1st to the 30th of a month
                    // gives 29 days, which is accepted, while the 1st to the 31st gives 30, which
                    // is rejected.
                    val days = diff / (24 * 60 * 60 * 1000)
                    // A rejected range leaves the previous dates and list unchanged and shows both
                    // an alert and a toast.
                    if (days >= 30) {
                        UIUtility.showAlertDialog(
                            mContext,
                            getString(com.melletra.pay1.noncore.R.string.info),
                            "You can check only 30 days data at a time",
                            getString(com.melletra.pay1.noncore.R.string.ok),
                            null,
                            { dialog, which -> dialog.dismiss() },
                            null
                        )
                        Toast.makeText(
                            mContext,
                            "You can check only 30 days data at a time",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        fromDateValue = calFrom.time
                        toDateValue = calTO.time
                        viewBinding.txtDateRange.text="From: " + dateFormat.format(
                            fromDateValue
                        ) + "   To: " + dateFormat.format(toDateValue)
                        // Reloads the list with the newly accepted range.
                        setPurchaseRequest()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            calender[Calendar.YEAR],
            calender[Calendar.MONTH],
            calender.get(Calendar.DAY_OF_MONTH)
        )
        val now = Calendar.getInstance()
        // Setting the upper bound to now keeps future days from being picked.
        dpd.maxDate = now
        dpd.show(fragmentManager, "Datepickerdialog")
    }

    /**
     * Assigned on the first successful load in setPurchaseRequest. filter and the failure branch
     * depend on it.
     */
    lateinit var adapter: PanApplicationAdapter
    private fun showDialog() {
        // A new dialog is created on every call, which replaces the reference that hideDialog
        // dismisses.
        progressDialog = ProgressDialog(this)
        // The dialog cannot be cancelled, so it stays up until a callback closes it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Loading")
        progressDialog!!.show()
    }

    @Throws(JSONException::class)
    private fun showSuccessFailBottomSheet(strResponse: String) {
        val dialog = BottomSheetDialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(com.melletra.pay1.noncore.R.layout.dialog_success_fail_pan)
        dialog.setOnShowListener { d ->
            // This is for show background transparent from bottom sheet.
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }
        val json = JSONObject(strResponse)
        val tvStatus =
            dialog.findViewById<TextView>(com.melletra.pay1.noncore.R.id.status)
        val tvTxnId =
            dialog.findViewById<TextView>(com.melletra.pay1.noncore.R.id.txtTxnId)
        val tvAckNo =
            dialog.findViewById<TextView>(com.melletra.pay1.noncore.R.id.txtAckNo)
        val tvAmount =
            dialog.findViewById<TextView>(com.melletra.pay1.noncore.R.id.txtAmount)
        val tvCreateDate =
            dialog.findViewById<TextView>(com.melletra.pay1.noncore.R.id.txtCreatedDate)
        val imageClose =
            dialog.findViewById<ImageView>(com.melletra.pay1.noncore.R.id.imgClose)
        // The !! operators require the bottom sheet layout to contain every one of these view ids.
        tvStatus!!.text = json.getJSONObject("description").getJSONObject("data").getString("status")
        tvTxnId!!.text = json.getJSONObject("description").getJSONObject("data").getString("txn_id")
        tvAckNo!!.text = json.getJSONObject("description").getJSONObject("data").getString("ack_no")
        tvAmount!!.text = json.getJSONObject("description").getJSONObject("data").getString("amount")
        // The created date is written only when a created_on key is present. Otherwise the text
        // from the layout stays.
        if (json.has("created_on")) {
            tvCreateDate!!.text =
                json.getJSONObject("description").getJSONObject("data").getString("created_on")
        }
        imageClose!!.setOnClickListener { view -> dialog.dismiss() }
        dialog.show()
    }

    // Networking
    @Throws(JSONException::class)
    private fun updatePanResult(response: String) {
        // Parsing happens before showDialog, so malformed JSON throws before any dialog opens, and
        // onActivityResult catches it.
        val json = JSONObject(response)
        showDialog()
        val params: MutableMap<String, String> = HashMap()
        params["user_id"] = Pay1Library.getUserId()
        params["vender_id"] = Pay1Library.getUserId()
        // Each of the five status fields is forwarded only when the external app returned it.
        // Missing keys are left out of the body instead of being sent empty.
        if (json.has("status")) {
            params["status"] = json.getString("status")
        }
        if (json.has("txnid")) {
            params["txnid"] = json.getString("txnid")
        }
        if (json.has("ackNo")) {
            params["ackNo"] = json.getString("ackNo")
        }
        if (json.has("totalFee")) {
            params["totalFee"] = json.getString("totalFee")
        }
        if (json.has("statusCode")) {
            params["statusCode"] = json.getString("statusCode")
        }
        MerchantApp.getApi().postRequest(
            Constant.PAN_URL + "api/shop/application/update-pan-data",
            params
        ).enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                hideDialog()
                UIUtility.showAlertDialog(
                    this@IncompletePanActivity,
                    getString(com.melletra.pay1.noncore.R.string.failure),
                    getString(com.melletra.pay1.noncore.R.string.some_error_occurred),
                    getString(com.melletra.pay1.noncore.R.string.ok),
                    "",
                    null,
                    null
                )
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                hideDialog()
                if (response.isSuccessful) {
                    try {
                        val json = JSONObject(response.body().toString())
                        val responseStatus = json.getString("status")
                        val responseErrorCode = json.getString("errorCode")
                        if (responseStatus.equals("success", ignoreCase = true) &&
                            responseErrorCode.equals("0", ignoreCase = true)
                        ) {
                            // The raw body text is passed on, and the bottom sheet parses it again
                            // on its own.
                            showSuccessFailBottomSheet(response.body().toString())
                        } else {
                            EventsConstant.setTransactionStatus(
                                "failed",
                                "pan",
                                ""
                            )
                            UIUtility.showAlertDialog(
                                this@IncompletePanActivity,
                                getString(com.melletra.pay1.noncore.R.string.failure),
                                json.getJSONObject("description").getString("msg"),
                                getString(com.melletra.pay1.noncore.R.string.ok),
                                "",
                                null,
                                null
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        UIUtility.showAlertDialog(
                            this@IncompletePanActivity,
                            getString(com.melletra.pay1.noncore.R.string.failure),
                            getString(com.melletra.pay1.noncore.R.string.some_error_occurred),
                            getString(com.melletra.pay1.noncore.R.string.ok),
                            "",
                            null,
                            null
                        )
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of the form launch is handled, and only with RESULT_OK. Cancelled or
        // failed returns do nothing.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // The external app returns its status as a JSON string in the "assisted_status" extra.
            // A null extra is skipped.
            val strResponse = data!!.getStringExtra("assisted_status")
            if (strResponse != null) {
                try {
                    updatePanResult(strResponse)
                } catch (e: JSONException) {
                    // Only JSON parsing errors from updatePanResult are caught here and logged.
                    e.printStackTrace()
                }
            }
        }
    }

    // Activity base related function
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before setData, because setData writes to txtDateRange and reads
        // the search field.
        viewBinding = ActivityIncompletePanBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        setData()

        // The close icon resets the range to today and reloads the list. The search text is left
        // as it is.
        viewBinding.imgClose.setOnClickListener {
            val calender: Calendar = Calendar.getInstance()
            fromDateValue = calender.time
            toDateValue = calender.time
            viewBinding.txtDateRange.text = ("From: " + dateFormat.format(fromDateValue) + "   To: " + dateFormat.format(
                toDateValue
            ))
            setPurchaseRequest()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu resource provides the calender item that opens the date picker.
        menuInflater.inflate(R.menu.menu_complaint, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes the activity, and the calender item opens the range picker.
            android.R.id.home -> this@IncompletePanActivity.finish()
            R.id.calender -> showCalender()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called by the adapter with the id of the tapped application, which starts the form-data
     * request.
     */
    override fun onProductClicked(id: String) {
        getCreatePanFormDataRequest(id)
    }
}
