/*
 * Shows the user's khata entries from a supply-chain service, with totals to receive and give, a
 * search box and a view filtered by direction of balance. Each time the screen resumes,
 * getKhataList sends an encrypted request through Retrofit, parses the JSON reply into KhataList
 * objects and shows them through a new KhataListAdapterNew. The receive and give buttons copy
 * matching entries from arrKhataList into arrKhataListTemp and show that subset, and the close
 * icon brings back the full list. A blocking progress dialog covers the request until either
 * callback runs.
 */
package com.melletra.pay1.noncore.supplychain

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import com.google.gson.JsonElement
import com.dranono.pay1.BaseSplitActivity
import com.dranono.pay1.lib.AESCrypt
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.utility.Logs
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityKhataListNewBinding
import com.melletra.pay1.noncore.supplychain.adapter.KhataListAdapterNew
import com.melletra.pay1.noncore.supplychain.module.KhataList
import com.melletra.pay1.noncore.supplychain.network.SupplyChainService
import org.json.JSONObject
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KhataListActivityNew : BaseSplitActivity() {

    private lateinit var viewBinding: ActivityKhataListNewBinding
    lateinit var progressDialog: ProgressDialog
    /**
     * Holds every entry parsed from the latest response, while arrKhataListTemp holds only the
     * subset for the give or receive view and is refilled each time.
     */
    private lateinit var arrKhataList: ArrayList<KhataList>
    private lateinit var arrKhataListTemp: ArrayList<KhataList>
    /**
     * Replaced whenever the shown list changes, so the search watcher filters whichever adapter is
     * current when the user types.
     */
    private lateinit var khataListAdapter: KhataListAdapterNew
    private var khataListAdapterTemp: KhataListAdapterNew? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityKhataListNewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = "Khata"

        arrKhataListTemp = ArrayList()
        arrKhataList = ArrayList()
        khataListAdapter = KhataListAdapterNew(arrKhataList)

        viewBinding.fabAddCustomer.setOnClickListener {
            startActivity(Intent(this, AddKhataActivity::class.java))
        }

        viewBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering is handed to the current adapter's Filter, so search runs over
                // whichever list that adapter was built from.
                khataListAdapter.filter.filter(s)

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Receive shows entries with positive balances (flag 2) and Give shows negative ones (flag
        // 1). Both reveal the heading bar whose close icon undoes the filter.
        viewBinding.btnReveive.setOnClickListener {
            viewBinding.txtGiveTakeHeading.text = "You will Receive"
            viewBinding.llGiveTakeShorter.visibility = View.VISIBLE
            getGiveTakeList(2)
        }
        viewBinding.btnGive.setOnClickListener {
            viewBinding.txtGiveTakeHeading.text = "You will Give"
            viewBinding.llGiveTakeShorter.visibility = View.VISIBLE
            getGiveTakeList(1)
        }
        viewBinding.imgCloseGiveTake.setOnClickListener {
            viewBinding.llGiveTakeShorter.visibility = View.GONE
            // Closing builds a fresh adapter over the full list, dropping the filtered subset from
            // view.
            khataListAdapter = KhataListAdapterNew(arrKhataList)
            viewBinding.recyclerKhataList.adapter = khataListAdapter
        }
    }

    /**
     * Flag 1 keeps balances below zero and flag 2 keeps balances above zero. Zero balances appear
     * in neither, and any other flag leaves the list empty. Example: balances 50, -20 and 0 show
     * only -20 for flag 1 and only 50 for flag 2.
     */
    private fun getGiveTakeList(sortingFlag: Int) {
        arrKhataListTemp.clear()
        viewBinding.recyclerKhataList.adapter = null
        for (objSummary in arrKhataList) {
            when (sortingFlag) {
                1 -> {
                    if (objSummary.khata_balance < 0) {
                        arrKhataListTemp.add(objSummary)
                    }
                }
                2 -> {
                    if (objSummary.khata_balance > 0) {
                        arrKhataListTemp.add(objSummary)
                    }
                }
            }
        }
        khataListAdapter = KhataListAdapterNew(arrKhataListTemp)
        viewBinding.recyclerKhataList.adapter = khataListAdapter
        khataListAdapter.notifyDataSetChanged()
    }

    /**
     * Sends the app name, method name, token and user id, with the user id also sent as ret_id, to
     * khataSummary. It then refills arrKhataList and the two total buttons.
     */
    private fun getKhataList() {
        showDialog("Loading")
        val data: MutableMap<String, String> = HashMap()
        data["app_name"] = Pay1Library.getAppName()
        data["method"] = "khataSummary"
        data["token"] = Pay1Library.getUserToken()
        data["user_id"] = Pay1Library.getUserId()
        data["ret_id"] = Pay1Library.getUserId()

        // The map's toString form, {key=value, ...}, becomes JSON through JSONObject's lenient
        // parser, which accepts = as a separator and unquoted values.
        val jsonRequest = JSONObject(data.toString())
        // The encrypted string is the only thing passed to khataSummary, and the !! throws if
        // encrypt returns null.
        val encryptRequest = AESCrypt().encrypt(jsonRequest.toString())
        Logs.d("__", encryptRequest)

        // Starts a new list before the call, and the response handler fills this same object.
        arrKhataList = ArrayList()
        val supplyChainService = SupplyChainService.getSupplyChainService(this)
        supplyChainService.khataSummary(encryptRequest!!).enqueue(object :
            Callback<JsonElement> {
            // Only the dialog is dismissed, so whatever the recycler last showed stays on screen.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                hideDialog()
                t.message
                t.message
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                hideDialog()
                // Parsing goes on only for an HTTP success whose body has status "success". In any
                // other case, only the dialog is dismissed.
                if (response.isSuccessful()) {
                    arrKhataList.clear()
                    val jsonObject = JSONObject(response.body().toString())
                    if (jsonObject.has("status")) {
                        val status = jsonObject.getString("status")
                        if (status.contentEquals("success")) {
                            // A non-negative total is shown as it is. A negative one is shown with
                            // the first character of its string form removed, which is the minus
                            // sign, so -150 becomes "150" because substring(1, 4) of "-150" is
                            // "150".
                            if (jsonObject.getInt("total_to_receive") >= 0) {
                                viewBinding.btnReveive.text =
                                    getString(R.string.Rs) + " " + jsonObject.getInt("total_to_receive")
                            } else {
                                viewBinding.btnReveive.text =
                                    getString(R.string.Rs) + " " + jsonObject.getInt("total_to_receive")
                                        .toString().substring(
                                            1, jsonObject.getString("total_to_receive").length
                                        )
                            }

                            if (jsonObject.getInt("total_to_give") >= 0) {
                                viewBinding.btnGive.text =
                                    getString(R.string.Rs) + " " + jsonObject.getInt("total_to_give")
                            } else {
                                viewBinding.btnGive.text =
                                    getString(R.string.Rs) + " " + jsonObject.getInt("total_to_give")
                                        .toString().substring(
                                            1, jsonObject.getString("total_to_give").length
                                        )
                            }

                            // Each array element needs khata_id, type, name and khata_balance to
                            // build a KhataList.
                            if (jsonObject.has("khata_summaray")) {
                                val jsonArray = jsonObject.getJSONArray("khata_summaray")
                                for (i in 0 until jsonArray.length()) {
                                    val objectKhata = jsonArray.getJSONObject(i)
                                    if (objectKhata != null) {
                                        val objectkhataList = KhataList(
                                            objectKhata.getInt("khata_id"),
                                            objectKhata.getString("type"),
                                            objectKhata.getString("name"),
                                            objectKhata.getInt("khata_balance")
                                        )
                                        arrKhataList.add(objectkhataList)
                                    }
                                    // The adapter is rebuilt on every pass, so after the last
                                    // element it wraps the complete list.
                                    khataListAdapter = KhataListAdapterNew(arrKhataList)
                                    viewBinding.recyclerKhataList.adapter = khataListAdapter
                                }

                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Dismisses the dialog made by the latest showDialog call, and showDialog must run first
     * because progressDialog is lateinit.
     */
    private fun hideDialog() {
        progressDialog.dismiss()
    }

    private fun showDialog(message: String) {
        // A new non-cancelable dialog is made on each call, and the field keeps only the newest
        // one.
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The toolbar's up arrow closes this screen.
            item.itemId == android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the list after returning from AddKhataActivity.
        getKhataList()
    }
}
