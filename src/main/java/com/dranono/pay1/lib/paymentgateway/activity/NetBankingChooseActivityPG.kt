/*
 * Loads the bank list once in onCreate with APICall.GET and hands the reply to the main thread,
 * where showBanks fills both the popular-bank grid and the full spinner. Either control writes the
 * same selectedBank, so the latest pick of the two wins. pay builds the gateway URL with method
 * and gateway "NB" plus the bank code, then waits for the web view's result, which
 * showPaymentStatus turns into the status screen.
 */
package com.dranono.pay1.lib.paymentgateway.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityNetBankingChoosePgBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.network.APICall
import com.dranono.pay1.lib.paymentgateway.adapter.PopularBanksAdapter
import com.dranono.pay1.lib.paymentgateway.model.BankPGModel
import com.dranono.pay1.ui.base.BaseActivity
import org.json.JSONObject

/**
 * Net banking payment of an "amount": the popular banks as logos, every bank in a list, and Pay
 * Now, which opens the gateway page of the chosen bank. The gateway's answer goes on to the
 * payment status screen.
 */
class NetBankingChooseActivityPG : BaseActivity() {

    /** The answer of the bank list request (APICall.GET); it arrives on a worker thread. */
    interface GetBankResponse {
        fun onSuccess(response: String)
        fun onFailure(message: String)
    }

    private lateinit var viewBinding: ActivityNetBankingChoosePgBinding
    private var amount: String = ""
    private var banks: List<BankPGModel> = emptyList()
    /**
     * Null until a logo or a spinner entry is picked; choosing the prompt entry again keeps the
     * previous bank.
     */
    private var selectedBank: BankPGModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityNetBankingChoosePgBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        amount = intent.getStringExtra("amount") ?: ""
        viewBinding.txtAmount.text = getString(R.string.total_amount_pg, amount)
        viewBinding.rvBanks.layoutManager = GridLayoutManager(this, 3)
        viewBinding.btnPayNow.setOnClickListener { pay() }
        APICall.GET(BANK_LIST_URL, object : GetBankResponse {
            override fun onSuccess(response: String) {
                // Views may only be touched on the main thread.
                runOnUiThread { showBanks(response) }
            }

            override fun onFailure(message: String) {
                runOnUiThread { Toast.makeText(this@NetBankingChooseActivityPG, message, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /** The answer is {"data": [{"bank_name", "bank_code", "url", "popular"}]}. */
    private fun showBanks(response: String) {
        try {
            val data = JSONObject(response).getJSONArray("data")
            // Gson maps the same array in order, so banks[i] is the model of data's i-th object;
            // the popular flag is read from the raw JSON because the model has no field for it.
            banks = Gson().fromJson(data.toString(), object : TypeToken<List<BankPGModel>>() {}.type)
            val popular = ArrayList<BankPGModel>()
            for (i in 0 until data.length()) {
                if (data.getJSONObject(i).optInt("popular") == 1) popular.add(banks[i])
            }
            viewBinding.rvBanks.adapter = PopularBanksAdapter(this, popular, object : PopularBanksAdapter.OnBankSelected {
                override fun bankSelected(bankPGModel: BankPGModel) {
                    selectedBank = bankPGModel
                }
            })
            viewBinding.spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
                listOf(getString(R.string.select_bank)) + banks.map { it.bankName ?: "" })
            viewBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                    if (position > 0) selectedBank = banks[position - 1]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {
            // A malformed reply is only logged; whatever was set before the failure stays as it
            // is.
            e.printStackTrace()
        }
    }

    private fun pay() {
        val bank = selectedBank
        if (bank == null) {
            Toast.makeText(this, getString(R.string.select_bank), Toast.LENGTH_SHORT).show()
            return
        }
        // seamless_flow defaults to "0" when the starting intent lacks it; bank_code is appended
        // after the template's own query.
        val url = paymentInitiateUrl(amount, "NB", "NB", intent.getStringExtra("seamless_flow") ?: "0") +
                "&bank_code=" + bank.bankCode
        startActivityForResult(Intent(this, WebViewActivityPG::class.java).putExtra("payment_url", url), PAYMENT_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen closes only when the status screen was opened; a validation error or pending
        // message leaves the bank choice open for another try.
        if (requestCode == PAYMENT_REQUEST_CODE && showPaymentStatus(this, resultCode, data)) finish()
    }

    companion object {
        /**
         * Distinct from the add-money screen's code; only this screen's onActivityResult checks
         * it.
         */
        private const val PAYMENT_REQUEST_CODE = 6501
        private const val BANK_LIST_URL = "https://platformv2.payments.example/web/pg/netbanking/banks"
    }
}
