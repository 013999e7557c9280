/*
 * Loads and lists IRCTC tickets from a payment-gateway endpoint, filtered by a PNR or by a date
 * range of at most seven days. onCreate fills both date fields with today and wires the pickers
 * and the search button. onResume starts the first fetch and repeats it every time the screen
 * returns. getTrainingMaterial builds the request from the search box, the intent extras and the
 * two date text views, and shows a blocking progress dialog until the callback dismisses it.
 * onDateSet checks the picked range before writing it to those text views and fetching again.
 */
package com.melletra.pay1.noncore.travel

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import com.borax12.materialdaterangepicker.date.DatePickerDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.dranono.pay1.BaseSplitActivity
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.paymentgateway.network.PaymentGatewayServices
import com.dranono.pay1.lib.paymentgateway.network.PaymentGatewayServicesAPI
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityIrctcReportsBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IrctcReportsActivity : BaseSplitActivity(), DatePickerDialog.OnDateSetListener {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private lateinit var ticketListAdapter: TicketListAdapter
    /**
     * Replaced with a freshly parsed list on every successful response before its status is
     * checked.
     */
    lateinit var ticketList: TicketList
    /**
     * Assigned in setData. The network callbacks and the PNR toast read it, so setData must run
     * before any request; onCreate calls it before onResume fires the first fetch.
     */
    lateinit var mContext: Context

    private lateinit var viewBinding: ActivityIrctcReportsBinding
    /**
     * showDialog creates a new dialog for each request, and hideDialog dismisses whichever one was
     * created last.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Holds yyyy-MM-dd strings set by setData and onDateSet; the request itself reads the text
     * views instead.
     */
    private var fromDate: String? = null
    private var endDate: String? = null
    private lateinit var fromDateValue: Date

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityIrctcReportsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // Must come before registerListener and onResume, because it sets mContext and the default
        // dates the first request sends.
        setData()


        registerListener()

        viewBinding.txtRefundPending.setOnClickListener {
            val i=Intent(this, IrctcRefundActivity::class.java)
            startActivity(i)
        }
    }


    /**
     * Chooses the filter in priority order: a non-empty search box sends it as pnr; otherwise an
     * app_inbox_pnr extra is sent as pnr; otherwise the two date text views are sent. For example,
     * with an empty box and no extra, from_date and to_date are both today's date.
     */
    private fun getTrainingMaterial(){

        showDialog("Loading")

        val paymentGatewayServices: PaymentGatewayServicesAPI = PaymentGatewayServices.getIrctcReports(this)
        val paramsMap = HashMap<String, String?>()
        paramsMap["user_id"] = Pay1Library.getUserId()
        paramsMap["token"] = Pay1Library.getUserToken()
        paramsMap["app_name"] = Pay1Library.getAppName()

        if (viewBinding.edtSearch.getText().toString().length == 0) {


            if (intent
                    .hasExtra("app_inbox_pnr")
            ) {

                val pnr = intent.getStringExtra("app_inbox_pnr")
                // The extra must hold a non-null string; a present but null value throws here.
                paramsMap["pnr"] = pnr!!
            }
            else{
                paramsMap["from_date"] = viewBinding.txtFromDate.text.toString()
                paramsMap["to_date"] = viewBinding.txtToDate.text.toString()
            }
        } else {
            paramsMap["pnr"] = viewBinding.edtSearch.getText().toString()
        }
        paramsMap["version_code"] = Pay1Library.getVersionCode()

        // emp_user_id is added only when the launching intent carries it.
        if (intent
                .hasExtra("emp_user_id")
        ) {
            var emp_userid: String = intent.getStringExtra("emp_user_id")!!
            paramsMap["emp_user_id"] = emp_userid
        }
        paymentGatewayServices.getAllIRCTCTickets(paramsMap).enqueue(object : Callback<JsonElement?> {
            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {

                // Dismissed first so that every branch below, including the silent ones, clears
                // the blocking dialog.
                hideDialog()

                // A non-2xx response only dismisses the dialog; nothing is shown to the user.
                if (response.isSuccessful()) {
                    val json = response.body().toString()
                    val gson2 = GsonBuilder().create()
                    val jsonObject: JSONObject
                    jsonObject = JSONObject(json)
                    // The same body string is parsed twice: once as a JSONObject for the status
                    // check, and once through Gson into TicketList. The raw string is also handed
                    // to the adapter.
                    ticketList = gson2.fromJson<TicketList>(jsonObject.toString(), TicketList::class.java)
                    // A body without a status key is ignored after parsing.
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status")
                                .equals("success", ignoreCase = true)
                        ) {
                            if (ticketList != null) {

                                // When launched for an inbox PNR, only the first returned ticket
                                // is opened in the details screen. An empty list shows an error
                                // whose OK button closes this screen.
                                if (intent
                                        .hasExtra("app_inbox_pnr")
                                ) {

                                   if(!ticketList.tickets.isEmpty())
                                   {
                                       val ticket: Tickets = ticketList.tickets.get(0)

                                       val i=Intent(this@IrctcReportsActivity, TicketDetailsActivity::class.java)
                                       i.putExtra("ticket", ticket)
                                       startActivity(i)
                                   }
                                    else{
                                       UIUtility.showAlertDialog(
                                           this@IrctcReportsActivity,
                                           getString(com.dranono.pay1.R.string.failed),
                                           getString(com.dranono.pay1.R.string.some_error_occurred),
                                           getString(com.dranono.pay1.R.string.ok),
                                           null,
                                           { dialog, which -> finish() },
                                           null
                                       )
                                   }
                                }

                                else{

                                   // An exception while building or attaching the adapter is only
                                   // logged, so the previous list stays on screen.
                                   try {

                                       ticketListAdapter =
                                           TicketListAdapter(ticketList.tickets, json, 0)
                                       viewBinding.recyclerViewTicketList.setAdapter(ticketListAdapter)


                                   }catch (ex:Exception){
                                       ex.printStackTrace()
                                   }



                               }

                            }
                        } else {
                            // For a non-success status, the server's description text is shown as
                            // the message.
                            UIUtility.showAlertDialog(
                                mContext,
                                getString(R.string.info),
                                jsonObject.getString("description"),
                                getString(R.string.ok), "",
                                { dialog, which ->
                                    dialog.dismiss() // Dismiss Dialog
                                }, null
                            )
                        }
                    }
                }
            }

            override fun onFailure(
                call: Call<JsonElement?>,
                t: Throwable
            ) {
                hideDialog()
                // A transport failure shows the throwable's message, which may be null.
                UIUtility.showAlertDialog(
                    mContext,
                    getString(R.string.info),
                    t.message,
                    getString(R.string.ok), "",
                    { dialog, which ->
                        dialog.dismiss() // Dismiss Dialog
                    }, null
                )
            }
        })

    }


    /**
     * The search only runs at 10 or more characters. For example, "123456789" shows the toast,
     * while "1234567890" fetches with that text as pnr.
     */
    private fun registerListener() {

        viewBinding.btnSearch.setOnClickListener{

            if(viewBinding.edtSearch.text.toString().length>=10){
                getTrainingMaterial()
            }

            else{
                Toast.makeText(mContext,"Please enter proper 10 digit PNR Number", Toast.LENGTH_LONG).show()
            }


        }
    }

    private fun setData() {
        mContext = this
        // Both dates start as today in the device's default time zone, formatted like 2024-03-09
        // (year, two-digit month, two-digit day).
        val cal = Calendar.getInstance(TimeZone.getDefault())
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        fromDate = df.format(cal.time)
        endDate = df.format(cal.time)
        viewBinding.txtFromDate.setText(df.format(cal.time))
        viewBinding.txtToDate.setText(df.format(cal.time))
        // Both rows open the same range picker, which capped at today blocks future dates.
        // Clearing the search box first is needed because a non-empty box would override the dates
        // in the next fetch.
        viewBinding.llTo.setOnClickListener {
            viewBinding.edtSearch.setText("")
            val now = Calendar.getInstance()
            val dpd = DatePickerDialog.newInstance(
                this@IrctcReportsActivity,
                now[Calendar.YEAR],
                now[Calendar.MONTH],
                now[Calendar.DAY_OF_MONTH]
            )
            dpd.setMaxDate(now)
            dpd.show(fragmentManager, "Datepickerdialog")
        }
        viewBinding.llFrom.setOnClickListener {
            viewBinding.edtSearch.setText("")
            val now = Calendar.getInstance()
            val dpd = DatePickerDialog.newInstance(
                this@IrctcReportsActivity,
                now[Calendar.YEAR],
                now[Calendar.MONTH],
                now[Calendar.DAY_OF_MONTH]
            )
            dpd.setMaxDate(now)
            dpd.show(fragmentManager, "Datepickerdialog")
        }
    }


    /**
     * Not cancellable, so the user waits until the callback calls hideDialog.
     */
    private fun showDialog(message: String) {
        progressDialog = ProgressDialog(this@IrctcReportsActivity)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }


    /**
     * Requires showDialog to have run at least once; otherwise the lateinit field throws.
     */
    private fun hideDialog() {
        progressDialog.dismiss()
    }

    override fun onDateSet(
        view: com.borax12.materialdaterangepicker.date.DatePickerDialog?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        yearEnd: Int,
        monthOfYearEnd: Int,
        dayOfMonthEnd: Int
    ) {
        // The picker's months are zero-based, so 1 is added and the value is zero-padded. For
        // example, monthOfYear 0 and dayOfMonth 5 become "01" and "05".
        var month = "" + String.format("%02d", monthOfYear + 1)
        val day = "" + String.format("%02d", dayOfMonth)
        fromDate = "$year-$month-$day"
        month = "" + String.format("%02d", monthOfYearEnd + 1)
        val day2 = "" + String.format("%02d", dayOfMonthEnd)
        endDate = "$yearEnd-$month-$day2"
        try {
            var cc: Int
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val startDate = sdf.parse(fromDate)
            val d1 = sdf.parse(endDate)
            // A positive result means the start date falls after the end date. It is checked only
            // after the length check passes.
            cc = startDate.compareTo(d1)
            val diff = Math.abs(d1.getTime() - startDate.getTime())
            // Divides milliseconds by 86,400,000 to get whole days. Dates 7 days apart pass, while
            // dates 8 days apart show the range error. The absolute value lets this check ignore
            // the order of the dates.
            val diffDays = diff / (24 * 60 * 60 * 1000)
            if (diffDays > 7) {
                UIUtility.showAlertDialog(
                    this,
                    getString(R.string.alert),
                    getString(R.string.date_error_irctc),
                    getString(R.string.ok), null, null, null

                )
            }
            else{
                if (cc > 0) {
                    UIUtility.showAlertDialog(
                        this,
                        getString(R.string.alert),
                        getString(R.string.date_grater_error),
                        getString(R.string.ok), null, null, null

                    )
                } else {

                    // The dates go into the text views because getTrainingMaterial reads them from
                    // there.
                    viewBinding.txtFromDate.setText(fromDate)
                    viewBinding.txtToDate.setText(endDate)

                    getTrainingMaterial()
                }
            }


        } catch (e: Exception) {
            // A parse failure is only logged: the fields keep their old text and no fetch happens.
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate on first launch, and again on return from the details or refund
        // screens, so the list is always refetched with the current fields.
        getTrainingMaterial()
    }
}
