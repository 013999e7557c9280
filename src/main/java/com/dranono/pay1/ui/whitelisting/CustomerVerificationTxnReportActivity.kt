/*
 * Shows a list of customer verification transactions, first from JSON passed in the launching
 * intent's "data" extra and later from a server reload. Picking a date range or pressing Done in
 * the search box calls loadReportsFromApi, whose ReportListTask stores the service's txn_data
 * array in newData and calls refreshData. refreshData filters by the checked status radio and
 * installs a new TransactionAdapter. fromDate, toDate, newData and the search text are shared by
 * these paths, and clearing newData makes refreshData fall back to the intent data. Tapping a row
 * that has a url opens CustomerWhitelistingActivity and finishes this screen.
 */
package com.dranono.pay1.ui.whitelisting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.borax12.materialdaterangepicker.date.DatePickerDialog
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityCustomerVerificationTxnReportBinding
import com.dranono.pay1.databinding.ItemCustomerVerificationTxnReportBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.network.BaseTask
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

class CustomerVerificationTxnReportActivity : BaseScreenshotActivity() {

    /**
     * Set by calendarCallback as zero-padded year-month-day strings; null means no date filter.
     * The two are always set together and cleared together.
     */
    private var fromDate: String? = null
    private var toDate: String? = null

    private lateinit var binding: ActivityCustomerVerificationTxnReportBinding
    /**
     * Latest server result. While null, refreshData reads the intent's "data" extra instead.
     */
    private var newData: JSONArray? = null

    /**
     * Always sends method and app_name. The dates are sent only when non-null, and the search text
     * only when it is not blank. The progress bar shown here is hidden by the task's success or
     * failure callback.
     */
    private fun loadReportsFromApi() {
        try {
            binding.progressBar.visibility = View.VISIBLE
            val params: HashMap<String, String> = HashMap()
            params["method"] = "whitelistPending"
            params["app_name"] = Pay1Library.getAppName()

            fromDate?.let {
                params["from_date"] = fromDate.orEmpty()
            }
            toDate?.let {
                params["to_date"] = toDate.orEmpty()
            }

            if (binding.search.text.isNotBlank()) {
                params["search_text"] = binding.search.text.toString()
            }

            // The same service_id is the key successResult later looks up in data_list, so the
            // response is only usable when this extra is present.
            if (intent.hasExtra("service_id")) {
                params["service_id"] =
                    intent.getStringExtra("service_id")!!
            }

            val task = ReportListTask(this)
            task.setBackground(true)
            task.setCustomUrl("https://platformv2.payments.example/platform/apis/".replace("apis", "whitelist-customer"))
            task.execute(params)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The picker gives zero-based months, so one is added, and days are padded to two digits. For
     * example, startMonth 2 and startDay 7 produce "-03-07". The chip is updated before the reload
     * is started.
     */
    private val calendarCallback =
        DatePickerDialog.OnDateSetListener { _, startYear, startMonth, startDay, endYear, endMonth, endDay ->
            fromDate = "${startYear}-${String.format("%02d", startMonth + 1)}-${
                String.format(
                    "%02d",
                    startDay
                )
            }"
            toDate =
                "${endYear}-${String.format("%02d", endMonth + 1)}-${String.format("%02d", endDay)}"

            updateDateFilters()
            loadReportsFromApi()
        }

    private fun refreshData() {
        // On the first call the intent's "data" extra must exist and hold a JSON array. Otherwise
        // the `!!` or the JSONArray constructor throws, and onCreate does not catch it.
        val data = if (newData == null) {
            JSONArray(intent.getStringExtra("data")!!)
        } else {
            newData
        }

        // The filters keep only rows whose status_key is "P" for pending, "R" for rejected or "SP"
        // for submitted. With no radio checked, every row is shown. Each filtered branch copies
        // the matching rows into a new array and leaves data itself unchanged.
        data?.let {
            if (binding.filterPending.isChecked) {
                val array = JSONArray()
                for (i in 0 until data.length()) {
                    val txn = data.getJSONObject(i)
                    if (txn.optString("status_key") == "P") {
                        array.put(txn)
                    }
                }
                binding.recyclerView.adapter = TransactionAdapter(array)
            } else if (binding.filterRejected.isChecked) {
                val array = JSONArray()
                for (i in 0 until data.length()) {
                    val txn = data.getJSONObject(i)
                    if (txn.optString("status_key") == "R") {
                        array.put(txn)
                    }
                }
                binding.recyclerView.adapter = TransactionAdapter(array)
            } else if (binding.filterSubmitted.isChecked) {
                val array = JSONArray()
                for (i in 0 until data.length()) {
                    val txn = data.getJSONObject(i)
                    if (txn.optString("status_key") == "SP") {
                        array.put(txn)
                    }
                }
                binding.recyclerView.adapter = TransactionAdapter(array)
            } else {
                binding.recyclerView.adapter = TransactionAdapter(data)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateDateFilters() {
        // The chip is shown only when both ends of the range are known.
        if (fromDate == null || toDate == null) {
            binding.filterDate.visibility = View.GONE
        } else {
            binding.filterDate.visibility = View.VISIBLE
            binding.filterDate.text = "${fromDate} to ${toDate}"
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCustomerVerificationTxnReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = intent.getStringExtra("name")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Changing the status filter only re-filters the data already held and makes no network
        // call.
        binding.filterByStatus.setOnCheckedChangeListener { _, _ ->
            refreshData()
        }

        if (intent.hasExtra("search_placeholder")) {
            binding.search.hint = intent.getStringExtra("search_placeholder")
        }

        // loadReportsFromApi builds its params before the dates are cleared below. A non-blank
        // search therefore still carries any chosen range in this request, but not in later ones.
        binding.search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loadReportsFromApi()
                if (binding.search.text.isNotBlank()) {
                    fromDate = null
                    toDate = null
                    updateDateFilters()
                }
                true
            } else {
                false
            }
        }

        updateDateFilters()
        // Tapping the date chip drops both the range and the server result. The list returns to
        // the intent's data without a request.
        binding.filterDate.setOnClickListener {
            fromDate = null
            toDate = null
            newData = null
            refreshData()
            updateDateFilters()
        }

        // The first render uses the intent data, since newData is still null.
        refreshData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_date, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.calender -> {
                val calendar = Calendar.getInstance()
                // The picker opens on today, and setting maxDate to today prevents choosing future
                // days.
                val dpd = DatePickerDialog.newInstance(
                    calendarCallback,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DATE]
                )
                dpd.maxDate = calendar
                dpd.show(fragmentManager, "DatePickerDialog")
            }
        }
        // Returns the superclass result for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Wraps a fixed JSONArray. refreshData replaces the whole adapter instead of changing this
     * list.
     */
    class TransactionAdapter(val dataList: JSONArray) :
        RecyclerView.Adapter<TransactionAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemCustomerVerificationTxnReportBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int = dataList.length()

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val txn = dataList.getJSONObject(position)
                // Only rows with a url respond to taps. Finishing this activity means going back
                // from the opened screen does not return here.
                holder.binding.root.setOnClickListener {
                    if (txn.has("url")) {
                        val intent =
                            Intent(it.context as Activity, CustomerWhitelistingActivity::class.java)
                        intent.putExtra("url", txn.getString("url"))
                        (it.context as Activity).startActivity(intent)
                        (it.context as Activity).finish()
                    }
                }

                holder.binding.userName.text = txn.optString("user_name")
                holder.binding.amount.text = "₹" + txn.optString("Amount")

                holder.binding.status.text = txn.optString("transaction_status")
                // Color.parseColor needs a color string it accepts. This, or a missing key read
                // with getString, throws into the catch below. Fields not yet set on that path
                // keep whatever the recycled holder last showed.
                holder.binding.status.setTextColor(Color.parseColor(txn.getString("transaction_status_color")))

                holder.binding.date.text = "Date: " + txn.getString("Date")
                holder.binding.tat.text = "TAT: " + txn.getString("tat")

                // Holders are recycled, so the old product lines must be removed before the new
                // ones are added.
                holder.binding.productData.removeAllViews()
                val product = txn.getJSONObject("product_data")

                // Adds one TextView per product key, showing "key: value" in the JSONObject's key
                // order. The topMargin of 5 is in pixels.
                for (k in product.keys()) {
                    val v = TextView(holder.binding.productData.context)
                    val value = product.getString(k.toString())
                    v.text = "$k: $value"
                    v.setTextColor(Color.BLACK)
                    v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                    val params =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.topMargin = 5
                    v.layoutParams = params
                    holder.binding.productData.addView(v)
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                holder.binding.productData.removeAllViews()
            }

        }

        class ViewHolder(val binding: ItemCustomerVerificationTxnReportBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    @SuppressLint("StaticFieldLeak")
    inner class ReportListTask(context: Context) : BaseTask(context) {
        /**
         * The failure body must parse as JSON with a "description". Otherwise the exception is
         * only logged and no dialog appears. Pressing OK resets the dates, the search text and
         * newData, so the list falls back to the intent data.
         */
        override fun failureResult(responseData: Any?) {
            super.failureResult(responseData)
            binding.progressBar.visibility = View.GONE
            try {
                val responseObj = JSONObject(responseData.toString())
                UIUtility.showAlertDialog(
                    context,
                    context.getString(R.string.error),
                    responseObj.getString("description"),
                    context.getString(R.string.ok),
                    null,
                    { _, _ ->
                        fromDate = null
                        toDate = null
                        binding.search.setText("")
                        newData = null
                        refreshData()
                        updateDateFilters()
                    },
                    null
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Reads data, then data_list, then the entry keyed by the intent's service_id, then its
         * txn_data. A missing level or a null service_id lands in the catch, where a generic error
         * is shown and OK closes the activity.
         */
        override fun successResult(responseObj: JSONObject) {
            binding.progressBar.visibility = View.GONE

            try {
                val data = responseObj.getJSONObject("data")
                val dataList = data.getJSONObject("data_list")
                newData =
                    dataList.getJSONObject(intent.getStringExtra("service_id")!!)
                        .getJSONArray("txn_data")
                refreshData()
            } catch (ex: Exception) {
                ex.printStackTrace()
                UIUtility.showAlertDialog(
                    context,
                    context.getString(R.string.error),
                    context.getString(R.string.some_error_occurred_try_again),
                    context.getString(R.string.ok),
                    null,
                    { _, _ ->
                        finish()
                    },
                    null
                )
            }
        }
    }
}
