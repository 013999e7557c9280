/*
 * Lists per-bank success percentages fetched from the API and can narrow the list to a single
 * bank. onCreate starts two independent calls. fetchBankInfo loads every bank into allBanks and
 * the autocomplete adapter, and fetchBankList(null) loads the ratios for all banks into
 * BankSuccessRatioAdapter. Picking a suggestion, or a submitted query handled by
 * onQueryTextSubmit, calls fetchBankList again with one bank's id, while onQueryTextChange only
 * filters the loaded list locally. Each network callback checks that the activity is neither
 * destroyed nor finishing before it touches views, and errors are shown through showError.
 */
package com.dranono.pay1.banking_service.remit.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.MerchantApp
import com.dranono.pay1.banking_service.R
import com.dranono.pay1.banking_service.databinding.ActivityBankSuccessRatioBinding
import com.dranono.pay1.remit.entity.Bank
import com.dranono.pay1.banking_service.remit.entity.BankSuccessRatio
import com.dranono.pay1.banking_service.remit.network.ResponseUtility
import com.dranono.pay1.banking_service.remit.ui.adapter.AutoCompleteAdapter
import com.dranono.pay1.banking_service.remit.ui.adapter.BankSuccessRatioAdapter
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.remit.network.Api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BankSuccessRatioActivity : BaseScreenshotActivity(), SearchView.OnQueryTextListener {
    /**
     * Ratio list adapter, refilled by update after each successful fetchBankList and filtered
     * locally by search.
     */
    private val adapter = BankSuccessRatioAdapter()
    /**
     * Filled by fetchBankInfo and empty until that call succeeds, so onQueryTextSubmit can find no
     * bank before then.
     */
    private var allBanks: ArrayList<Bank> = arrayListOf()
    private lateinit var viewBinding: ActivityBankSuccessRatioBinding

    /**
     * Supplies the fixed value "12" for the base class's service id.
     */
    override val serviceIdForScreenshotComplaint: String
        get() = "12"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBankSuccessRatioBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Bank Success Ratio"
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter

        // The two requests run in parallel and fill separate widgets, so the order in which they
        // complete does not matter.
        fetchBankInfo()
        fetchBankList(null)

        // Choosing a suggestion reloads the ratios for that bank only, using its id as the filter
        // value.
        viewBinding.searchTextView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val bank = parent.getItemAtPosition(position) as Bank
                fetchBankList(bank.id.toString())
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun fetchBankInfo() {
        val bankCall = getApi().openBanks
        bankCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                // Retrofit delivers this callback on the main thread, and the views of a destroyed
                // or finishing activity are left alone.
                if (!isDestroyed && !isFinishing) {
                    if (response.isSuccessful()) {
                        try {
                            // The anonymous TypeToken subclass keeps the generic ArrayList<Bank>
                            // type, so Gson builds Bank objects rather than maps.
                            val typeToken = object : TypeToken<ArrayList<Bank>>() {}
                            val banks = arrayListOf<Bank>()
                            banks.addAll(
                                Gson().fromJson(
                                    "${response.body()}",
                                    typeToken.type
                                )
                            )
                            // Replaced only after parsing succeeds, so a failed parse keeps the
                            // previous list.
                            allBanks = banks
                            val adapter = AutoCompleteAdapter(
                                this@BankSuccessRatioActivity,
                                android.R.layout.simple_dropdown_item_1line,
                                android.R.id.text1,
                                allBanks
                            )
                            viewBinding.searchTextView.setAdapter(adapter)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showError(getString(R.string.server_error))
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {

            }
        })
    }

    /**
     * value is the bank id to filter by, or null for all banks. The progress bar shown here is
     * hidden in both callbacks, but only while the activity is still alive.
     */
    private fun fetchBankList(value: String?) {
        viewBinding.progressBar.visibility = View.VISIBLE
        // Sends the fixed source "app", the current user id and the optional bank id.
        val bankStateCall = getApi().bankStatusCheck(
            "app",
            Pay1Library.getUserId(),
            value
        )
        bankStateCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                if (!isDestroyed && !isFinishing) {
                    viewBinding.progressBar.visibility = View.GONE
                    if (response.isSuccessful()) {
                        try {
                            val responseUtility = ResponseUtility("${response.body()}")
                            if (responseUtility.isSuccess()) {
                                val infoData = arrayListOf<BankSuccessRatio>()
                                val data =
                                    responseUtility.descriptionJson.getJSONObject("data")
                                // data is a JSON object whose keys each become one entry, with the
                                // key as the first BankSuccessRatio argument, in the object's key
                                // iteration order.
                                val keys = data.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    // A missing object or a missing bank_name, success_perc or
                                    // color field throws JSONException. That discards the whole
                                    // list and shows server_error.
                                    val keyData = data.getJSONObject(key)
                                    val bankName = keyData.getString("bank_name")
                                    // Text that is not a whole number falls back to 0: "87" gives
                                    // 87, while "87.5" or "" gives 0.
                                    val successPercentage =
                                        keyData.getString("success_perc").toIntOrNull() ?: 0
                                    val backgroundColor = keyData.getString("color")
                                    val bankSuccessRatio =
                                        BankSuccessRatio(
                                            key,
                                            bankName,
                                            successPercentage,
                                            backgroundColor
                                        )
                                    infoData.add(bankSuccessRatio)
                                }
                                // Reached only when every entry parsed, and an empty data object
                                // gives an empty list.
                                adapter.update(infoData)
                            } else {
                                showError(responseUtility.descriptionJson.getString("msg"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showError(getString(R.string.server_error))
                        }
                    } else {
                        // A non-2xx HTTP status is reported as a connection error rather than a
                        // server error.
                        showError(getString(R.string.connection_error))
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                if (!isDestroyed && !isFinishing) {
                    viewBinding.progressBar.visibility = View.GONE
                    showError(getString(R.string.connection_error))
                }
            }
        })
    }

    /**
     * A blank query reloads all banks. Otherwise the first bank in allBanks whose name contains
     * the query, ignoring case, is fetched, so "sbi" matches "SBI Bank", and no match leaves the
     * list unchanged.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query.isNullOrBlank()) {
            fetchBankList(null)
            return true
        }
        val bankInfo = allBanks.find { it.bankName.contains(query, true) }
        bankInfo?.let { fetchBankList(it.id.toString()) }
        return true
    }

    /**
     * Filters the ratios already loaded through the adapter without sending any request.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.search(newText)
        return false
    }

    private fun getApi(): Api {
        return MerchantApp.getApi()
    }

    /**
     * A blank message is skipped silently, but a null message still opens the dialog. The title
     * and button text come from the base module's R, not from this feature module's.
     */
    fun showError(msg: String?) {
        if (msg != null && msg.isBlank()) {
            return
        }
        UIUtility.showAlertDialog(
            this,
            getString(com.dranono.pay1.R.string.error),
            msg,
            getString(com.dranono.pay1.R.string.ok),
            null,
            null,
            null
        )
    }
}
