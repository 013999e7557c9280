/*
 * Shows one day's PAN applications at a time, starting from today. The arrow listeners move the
 * shared `day` calendar and call loadReport, which posts that day as both ends of the range and
 * hands the parsed rows to showReport. showReport rebuilds the adapter and the day's totals on
 * each load.
 */
package com.melletra.pay1.noncore.pancard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.MerchantApp
import com.dranono.pay1.constant.Constant
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.google.gson.JsonElement
import com.melletra.pay1.noncore.databinding.ActivityPanCardReportBinding
import com.melletra.pay1.noncore.databinding.ItemPanReportBinding
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Day by day report of the retailer's PAN applications: the arrows move one day back or
 * forward (not past today), and each application shows with its amount and status, above the
 * day's count and total. An "emp_user_id" extra asks for that employee's applications.
 */
class PanCardReportActivity : BaseScreenshotActivity() {

    private lateinit var viewBinding: ActivityPanCardReportBinding
    /**
     * The one day on screen. Both arrows change this calendar, and loadReport reads it. It keeps
     * the time of day at which the screen opened.
     */
    private val day: Calendar = Calendar.getInstance()
    /**
     * Gives the form the server receives in both the query string and the body, for example
     * 2024-03-05.
     */
    private val requestFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val displayFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPanCardReportBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Pan Card Report"
        viewBinding.previous.setOnClickListener {
            day.add(Calendar.DAY_OF_MONTH, -1)
            loadReport()
        }
        viewBinding.next.setOnClickListener {
            // Tests a copy first so that `day` only moves when the next day is allowed. Suppose
            // `day` is yesterday at the time the screen opened. Then `next` is today at that time,
            // which is before now, so the move is allowed. From today, `next` is tomorrow, which
            // is after now, so the arrow does nothing.
            val next = day.clone() as Calendar
            next.add(Calendar.DAY_OF_MONTH, 1)
            if (!next.after(Calendar.getInstance())) {
                day.add(Calendar.DAY_OF_MONTH, 1)
                loadReport()
            }
        }
        loadReport()
    }

    private fun loadReport() {
        // The same date fills the from and to values, so the server returns a single day. The
        // visible date label is set before the request, so it changes even if the call fails.
        val date = requestFormat.format(day.time)
        viewBinding.date.text = displayFormat.format(day.time)
        val params = HashMap<String, String>()
        params["user_id"] = Pay1Library.getUserId()
        params["from"] = date
        params["to"] = date
        // Only when this extra is present is the report narrowed to that employee. Without it, the
        // body carries just the user and the dates.
        intent.getStringExtra("emp_user_id")?.let { params["emp_user_id"] = it }
        UIUtility.showDialog(this)
        // The date range travels twice, as from_date and to_date in the URL and as from and to in
        // the posted body.
        MerchantApp.getApi().postRequest(
            Constant.PAN_URL + "api/shop/application/get-list?from_date=" + date + "&to_date=" + date, params
        ).enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                UIUtility.hideDialog()
                UIUtility.showErrorDialgo(this@PanCardReportActivity, "Network Error", "No internet connection")
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                UIUtility.hideDialog()
                // Whatever is collected before an exception is still shown. A missing or oddly
                // shaped reply therefore gives an empty report rather than an error. A null body
                // becomes the string "null", which JSONObject rejects, and the same empty report
                // results.
                val applications = ArrayList<JSONObject>()
                try {
                    val json = JSONObject(response.body().toString())
                    // The rows sit three levels deep, under description, then data, then data
                    // again.
                    val data = json.getJSONObject("description").getJSONObject("data").getJSONArray("data")
                    for (i in 0 until data.length()) {
                        applications.add(data.getJSONObject(i))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showReport(applications)
            }
        })
    }

    private fun showReport(applications: List<JSONObject>) {
        viewBinding.recyclerView.adapter = ReportAdapter(applications)
        viewBinding.emptyView.visibility = if (applications.isEmpty()) View.VISIBLE else View.GONE
        viewBinding.quantity.text = applications.size.toString()
        // An application with no numeric amount adds 0. For example, rows with amounts 107 and 0
        // give a count of 2 and a total of 107.
        viewBinding.totalAmount.text = applications.sumOf { it.optInt("amount") }.toString()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads each row straight from the server's JSON. A missing key shows as an empty text,
     * because optString falls back to "".
     */
    private class ReportAdapter(private val applications: List<JSONObject>) :
        RecyclerView.Adapter<ReportAdapter.Holder>() {

        class Holder(val binding: ItemPanReportBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemPanReportBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = applications.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val application = applications[position]
            holder.binding.date.text = application.optString("created_date")
            holder.binding.txtVender.text = application.optString("type")
            // Each row stands for one application, so the quantity is always 1 and the price and
            // total both show that application's amount.
            holder.binding.quantity.text = "1"
            holder.binding.price.text = application.optString("amount")
            holder.binding.totalAmount.text = application.optString("amount")
            holder.binding.status.text = application.optString("txn_status")
        }
    }
}
