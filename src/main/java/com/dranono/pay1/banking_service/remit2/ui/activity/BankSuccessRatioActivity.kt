/*
 * Shows bank success ratios fetched from the server and lets the user narrow them by bank. On
 * create it starts two requests: one loads all banks into the autocomplete field, and the other
 * loads ratios with a null bank id into the shared adapter. Picking a suggestion or submitting a
 * query repeats the ratio request for one bank id, while typing only filters the rows already in
 * the adapter. Every response callback returns early once the activity is finishing or destroyed,
 * so views are not touched after that.
 */
package com.dranono.pay1.banking_service.remit2.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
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
import com.dranono.pay1.remit.network.Api2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BankSuccessRatioActivity : BaseScreenshotActivity(), SearchView.OnQueryTextListener {

    private lateinit var viewBinding: ActivityBankSuccessRatioBinding
    private val adapter = BankSuccessRatioAdapter()
    /**
     * Banks from fetchBankInfo; this stays empty until that request succeeds, so onQueryTextSubmit
     * finds no match before then.
     */
    private var allBanks = arrayListOf<Bank>()

    override val serviceIdForScreenshotComplaint: String
        get() = "60"

    private fun getApi(): Api2 {
        return MerchantApp.getApi2()
    }

    private fun fetchBankInfo() {
        getApi().openBanks.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (isDestroyed || isFinishing) return
                if (response.isSuccessful) {
                    try {
                        val parsedType = object : TypeToken<ArrayList<Bank>>() {

                        }.type
                        val list = arrayListOf<Bank>()
                        // The JSON body is turned back into a string and parsed as an array of
                        // Bank; a body of another shape throws and lands in the catch, which shows
                        // the server error.
                        list.addAll(Gson().fromJson(response.body().toString(), parsedType))
                        allBanks = list
                        // Suggestions come from allBanks; the item click handler in onCreate casts
                        // the picked item to Bank.
                        val autoCompleteAdapter = AutoCompleteAdapter(this@BankSuccessRatioActivity, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, allBanks)
                        viewBinding.searchTextView.setAdapter(autoCompleteAdapter)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showError(getString(R.string.server_error))
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {

            }
        })
    }

    private fun fetchBankList(bankId: String?) {
        // The spinner is shown for each request and hidden in both onResponse and onFailure.
        viewBinding.progressBar.visibility = View.VISIBLE
        getApi().bankStatusCheck(
            "app",
            Pay1Library.getUserId(),
            bankId
        ).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (isDestroyed || isFinishing) return
                viewBinding.progressBar.visibility = View.GONE
                if (response.isSuccessful) {
                    try {
                        val body = response.body().toString()
                        val responseUtility = ResponseUtility(body)
                        if (responseUtility.isSuccess()) {
                            val list = arrayListOf<BankSuccessRatio>()
                            // Expects a data object in the description whose entries each hold
                            // bank_name, success_perc and color; each key becomes the first
                            // constructor argument.
                            val dataObject = responseUtility.getDescriptionJson().getJSONObject("data")
                            val keys = dataObject.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                val dataKeyObject = dataObject.getJSONObject(key)
                                list.add(
                                    BankSuccessRatio(
                                        key,
                                        dataKeyObject.getString("bank_name"),
                                        dataKeyObject.getString("success_perc").toIntOrNull() ?: 0,
                                        dataKeyObject.getString("color")
                                    )
                                )
                            }
                            // Replaces both the full and displayed adapter lists, so any typed
                            // filter is dropped until the text changes again.
                            adapter.update(list)
                        } else {
                            // A failed status shows the server's msg text; a blank msg shows
                            // nothing because showError skips it.
                            showError(responseUtility.getDescriptionJson().getString("msg"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showError(getString(R.string.server_error))
                    }
                } else {
                    showError(getString(R.string.connection_error))
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                if (isDestroyed || isFinishing) return
                viewBinding.progressBar.visibility = View.GONE
                showError(getString(R.string.connection_error))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBankSuccessRatioBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Bank Success Ratio"
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        fetchBankInfo()
        // Starts with no bank id, the same request onQueryTextSubmit sends for a blank query.
        fetchBankList(null)
        viewBinding.searchTextView.setOnItemClickListener { parent, _, i, _ ->
            fetchBankList((parent.getItemAtPosition(i) as Bank).id.toString())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A blank submit reloads the list without a bank id rather than searching.
        if(query.isNullOrBlank()) {
            fetchBankList(null)
            return true
        }
        // Only the first bank whose name contains the query, ignoring case, is requested; with no
        // match nothing is fetched and the current rows stay.
        val bank = allBanks.firstOrNull {
            it.bankName.contains(query, true)
        }
        if(bank != null) {
            fetchBankList(bank.id.toString())
        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.search(newText)
        // Returning false leaves the SearchView's default handling in place.
        return false
    }

    fun showError(msg: String?) {
        // Blank messages are dropped, but a null message still opens the dialog.
        if(msg?.isBlank() == true) return
        UIUtility.showAlertDialog(this, getString(com.dranono.pay1.R.string.error), msg, getString(com.dranono.pay1.R.string.ok), null, null, null)
    }
}
