/*
 * Lists pending customer verification services and opens a per-service transaction screen when a
 * row is tapped. loadReports posts a whitelistPending request through ReportListTask, a BaseTask
 * subclass. On success the task builds a ReportsAdapter from the response's service_list array and
 * data_list object. On failure, or on a response missing those keys, it shows an error dialog
 * whose OK button finishes the activity. When a row is tapped, the adapter passes that service's
 * txn_data array as JSON text to CustomerVerificationTxnReportActivity.
 */
package com.dranono.pay1.ui.whitelisting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityCustomerVerificationReportBinding
import com.dranono.pay1.databinding.ItemCustomerVerificationReportBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.network.BaseTask

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class CustomerVerificationReportActivity : BaseScreenshotActivity() {

    private lateinit var binding: ActivityCustomerVerificationReportBinding

    /**
     * The spinner is shown before the request, and both task callbacks hide it again. onCreate and
     * onResume both call this, so a first launch sends two requests and each response replaces the
     * adapter.
     */
    private fun loadReports() {
        try {
            binding.progressBar.visibility = View.VISIBLE
            var params = HashMap<String, String>()
            params["method"] = "whitelistPending"
            val appName = Pay1Library.getAppName()
            params["app_name"] = appName
            val reportListTask = ReportListTask(this)
            reportListTask.setBackground(true)

            var serviceUrl = "https://api.example/platform/apis/"
            // String.replace swaps every occurrence of apis, which here turns the final path
            // segment of the base address into whitelist-customer.
            serviceUrl = serviceUrl.replace("apis", "whitelist-customer")

            reportListTask.setCustomUrl(serviceUrl)
            reportListTask.execute(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerVerificationReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "Payment Validation"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        loadReports()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The task is an inner class so its callbacks can reach binding and finish(), which means it
     * holds the activity for the whole request.
     */
    @SuppressLint("StaticFieldLeak")
    inner class ReportListTask(context: Context) : BaseTask(context) {
        /**
         * result is read as JSON and its description field is shown. If result is null, or is not
         * JSON with that field, the exception is only printed and no dialog appears, though the
         * spinner is already hidden.
         */
        override fun failureResult(result: Any?) {
            super.failureResult(result)
            binding.progressBar.visibility = View.GONE
            try {
                val jsonObject = JSONObject(result.toString())
                UIUtility.showAlertDialog(
                    context,
                    context.getString(R.string.error),
                    jsonObject.getString("description"),
                    context.getString(R.string.ok),
                    null,
                    { dialog, which ->
                        finish()
                    },
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun successResult(response: JSONObject) {
            binding.progressBar.visibility = View.GONE
            try {
                // The response must hold data.service_list as an array and data.data_list as an
                // object keyed by service_id. A missing key throws and falls through to the
                // generic error dialog.
                val jsonObject: JSONObject = response.getJSONObject("data")
                val serviceList = jsonObject.getJSONArray("service_list")
                val dataList = jsonObject.getJSONObject("data_list")

                // A new adapter is built for each response instead of updating the old one.
                val reportsAdapter = ReportsAdapter(serviceList, dataList)
                binding.recyclerView.adapter = reportsAdapter
            } catch (e: Exception) {
                e.printStackTrace()
                UIUtility.showAlertDialog(
                    context,
                    context.getString(R.string.error),
                    context.getString(R.string.some_error_occurred_try_again),
                    context.getString(R.string.ok),
                    null,
                    { dialog, which ->
                        finish()
                    },
                    null
                )
            }
        }
    }

    /**
     * The adapter keeps the raw JSON and reads fields on every bind instead of mapping them into
     * models first.
     */
    class ReportsAdapter(
        val serviceList: JSONArray,
        val dataList: JSONObject
    ) :
        RecyclerView.Adapter<ReportsAdapter.ViewHolder>() {
        class ViewHolder(val binding: ItemCustomerVerificationReportBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * The row count follows service_list alone, so data_list entries without a matching
         * service are never shown.
         */
        override fun getItemCount(): Int {
            return serviceList.length()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A missing required field stops binding partway through, leaving whatever the
            // recycled holder showed for fields not yet set.
            try {
                val item = serviceList.getJSONObject(position)
                val serviceId = item.getString("service_id")
                holder.binding.title.text = item.getString("service_name")
                // The listener captures this row's item and serviceId. The txn_data lookup happens
                // only at tap time, so a service with no data_list entry just prints the exception
                // and opens nothing.
                holder.binding.root.setOnClickListener {
                    try {
                        val intent =
                            Intent(it.context, CustomerVerificationTxnReportActivity::class.java)
                        intent.putExtra("name", item.getString("service_name"))
                        // optString falls back to Search when search_placeholder is absent, while
                        // the other fields are read with getString and must be present.
                        intent.putExtra("search_placeholder", item.optString("search_placeholder", "Search"))
                        intent.putExtra("service_id", serviceId)
                        val data = dataList.getJSONObject(serviceId).getJSONArray("txn_data")
                        // The array travels as text because an intent extra cannot carry a
                        // JSONArray directly.
                        intent.putExtra("data", data.toString())
                        it.context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // data_count is shown in parentheses, so a count of 5 appears as (5).
                holder.binding.pendingText.text = "(${item.getString("data_count")})"
                Glide.with(holder.binding.root).load(item.getString("icon_url"))
                    .into(holder.binding.icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because the RecyclerView attaches each row itself.
            val binding = ItemCustomerVerificationReportBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }
    }

    /**
     * Reloading whenever the screen returns to the foreground, for example after the detail screen
     * closes, keeps the pending counts current.
     */
    override fun onResume() {
        super.onResume()
        loadReports()
    }
}
