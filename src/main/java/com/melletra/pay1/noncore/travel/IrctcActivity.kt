/*
 * Shows a retailer's travel-booking profile: on creation it sets up the toolbar, shows the agent
 * id from the launching intent and a partly colored website hint, then requests section info for a
 * list of section ids and writes selected fields into the views. getValue pulls each field out of
 * the nested section_info reply, and the alternate PAN and name win over the primary ones when
 * they are non-empty. Tapping help posts an AES-encrypted request for training material. A
 * progress dialog opened before that call is dismissed in both callbacks, and a matching reply
 * opens the training video screen.
 */
package com.melletra.pay1.noncore.travel

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.widget.Toast

import com.google.gson.JsonElement
import com.dranono.pay1.BaseSplitActivity
import com.dranono.pay1.lib.AESCrypt
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIComponent.TraningVideoDetailsActivity
import com.dranono.pay1.lib.paymentgateway.network.PaymentGatewayServices
import com.dranono.pay1.lib.paymentgateway.network.PaymentGatewayServicesAPI
import com.dranono.pay1.utility.Logs
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityIrctcBinding

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IrctcActivity : BaseSplitActivity() {

    lateinit var mContext: Context
    /**
     * Assigned only by showDialog, so hideDialog relies on showDialog having run first, which
     * getTrainingMaterial ensures by calling it before enqueue.
     */
    lateinit var progressDialog: ProgressDialog
    private lateinit var viewBinding: ActivityIrctcBinding
    /**
     * Each id in this comma-separated list is also used as a serviceId key by getValue in
     * callSectionAPI.
     */
    val IRCTC_SECTION_ID = "9,1,12,3"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityIrctcBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.include.toolbar)
        mContext = this@IrctcActivity
        supportActionBar?.title = getString(R.string.travel)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Null when the launching intent carries no agent_id extra.
        var agentId = intent.getStringExtra("agent_id")
        viewBinding.txtUserId.text = agentId
        var spanableText =
            SpannableStringBuilder("Visit Website www.irctc_base.co.in \n On Desktop")
        // Start index 14 is the first character after the 14-character "Visit Website " prefix,
        // and the end index 29 is exclusive.
        spanableText.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.pay1_green)),
            14,
            29,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        viewBinding.txtVisitWebsite.text = spanableText

        callSectionAPI()
        viewBinding.txtHelp.setOnClickListener {
            getTrainingMaterial()
        }
    }

    private fun callSectionAPI() {
        // Any field missing from the reply resolves to an empty string through getValue, so its
        // view is blanked rather than left as it was.
        Pay1Library.getSectionInfo(this@IrctcActivity, IRCTC_SECTION_ID, {
            val retailAltPans: String = getValue(it, "12", "alt_pan_no")
            val altName: String = getValue(it, "12", "alt_name")
            val pan = getValue(it, "1", "pan_no")
            val panName = getValue(it, "1", "name")
            viewBinding.txtShopName.text = getValue(it, "3", "shop_est_name")
            viewBinding.txtEmail.text = getValue(it, "9", "email_id_irctc")
            viewBinding.txtContactNumber.text = getValue(it, "9", "mobile_number_irctc")
            // For example, an empty alt_pan_no with pan_no "X" shows "X". A non-empty alt_pan_no
            // is shown even when pan_no is present.
            if(retailAltPans.length > 0){
                viewBinding.txtPanCard.text = retailAltPans
            }else{
                viewBinding.txtPanCard.text = pan
            }

            if(altName.length > 0){
                viewBinding.txtRetailerName.text = altName
            }else{
                viewBinding.txtRetailerName.text = panName
            }

        })
    }

    /**
     * Walks section_info, then serviceId, then key, then description. It returns an empty string
     * if it is null or any level is absent. For example,
     * {"section_info":{"1":{"pan_no":{"description":"X"}}}} with ("1","pan_no") gives "X". A level
     * that is present but not an object makes getJSONObject throw.
     */
    fun getValue(it: JSONObject?, serviceId: String, key: String): String {
        if (it != null && it.has("section_info")) {
            val itObj = it.getJSONObject("section_info")
            if (itObj.has(serviceId)) {
                val serviceObj = itObj.getJSONObject(serviceId)
                if (serviceObj.has(key)) {
                    val panObj = serviceObj.getJSONObject(key)
                    if (panObj.has("description")) {
                        return panObj.getString("description")
                    }
                }
            }
        }
        return ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow triggers back navigation, and control still falls through to the superclass
        // handler.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getTrainingMaterial() {
        showDialog("Loading")
        val paymentGatewayServices: PaymentGatewayServicesAPI =
            PaymentGatewayServices.getPaymentGatewayToken(this)
        val data = HashMap<String, String>()
        data["user_id"] = Pay1Library.getUserId()
        data["method"] = "getTrainingMaterials"
        data["token"] = Pay1Library.getUserToken()
        data["app_name"] = Pay1Library.getAppName()
        data["version_code"] = Pay1Library.getVersionCode()
        // The request map is turned into JSON and then encrypted, and the encrypted string is the
        // only argument sent.
        var json = JSONObject(data.toString())
        val value = AESCrypt().encrypt(json.toString())
        Logs.d("__", value)

        val call = paymentGatewayServices.getTrainingMaterial(
            value
        )
        // Runs asynchronously, and both callbacks dismiss the dialog so the screen is never left
        // blocked.
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                t.message
                hideDialog()

            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                hideDialog()
                // A failed HTTP response or a status other than success gives the user no message.
                // Only a success reply without a "19" entry under data shows the toast.
                if (response.isSuccessful) {
                    val json = response.body().toString()
                    var jsonObj = JSONObject(json)
                    if (jsonObj.has("status") && jsonObj.getString("status")
                            .equals("success", true) && jsonObj.has("data")
                    ) {
                        var dataObj = jsonObj.getJSONObject("data")
                        if (dataObj.has("19")) {
                            var serviceObj =
                                dataObj.getJSONObject("19")
                            val intent = Intent(mContext, TraningVideoDetailsActivity::class.java)
                            // get throws if material_data is absent, so that key must accompany
                            // the "19" entry.
                            intent.putExtra("materialData", serviceObj.get("material_data").toString())
                            startActivity(intent)
                        } else {
                            Toast.makeText(mContext, "No Data Found", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })
    }

    private fun showDialog(message: String) {
        // A new dialog is built on each call. Because it is not cancelable, the user waits until a
        // callback dismisses it.
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    private fun hideDialog() {
        progressDialog.dismiss()
    }
}
