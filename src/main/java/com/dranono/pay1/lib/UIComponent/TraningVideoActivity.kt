/*
 * Shows the training material entries fetched from the server as dashboard icons, and opens a
 * detail screen for the entry the user taps. onCreate creates an empty list, starts an
 * asynchronous request for it and builds the adapter over that same list instance. The response
 * callback adds one TrainingVideo per valid entry to the shared list and tells the adapter to
 * refresh. A tap comes back through callDynamicActivity, which forwards the item's serviceData to
 * TraningVideoDetailsActivity.
 */
package com.dranono.pay1.lib.UIComponent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.R
import com.dranono.pay1.lib.AESCrypt
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.model.TrainingVideo
import com.dranono.pay1.lib.paymentgateway.network.PaymentGatewayServices
import com.dranono.pay1.model.DashboardItem
import com.dranono.pay1.model.Pay1Product
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TraningVideoActivity : BaseScreenshotActivity() , DashboardIconAdaptor.OnDynamicActivity {

    /**
     * This list is shared with the adapter. It is declared as List but created as ArrayList in
     * onCreate, and the callback's cast depends on that.
     */
    private var pay1Products: List<DashboardItem>? = null
    private var pay1Product: Pay1Product? = null
    private var mAepsIconAdaptor: DashboardIconAdaptor? = null
    private  var mContext: Context?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_traning_video)
        mContext = this
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        title = getString(R.string.training_videos)
        // This is created before the request and the adapter, so that both work on the same
        // instance.
        pay1Products = ArrayList()
        getTrainingMaterial()
        mAepsIconAdaptor = DashboardIconAdaptor(this, pay1Products, this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAepsIconAdaptor
    }


    private fun getTrainingMaterial() {
        val apiservice = PaymentGatewayServices.getPaymentGatewayToken(this)
        // The session fields and the method name are collected here, serialized to JSON and
        // AES-encrypted into the single string that getTrainingMaterial sends.
        val map: MutableMap<String, String> = HashMap()

        map["user_id"] = Pay1Library.getUserId()
        map["method"] = "getTrainingMaterials"
        map["token"] = Pay1Library.getUserToken()
        map["app_name"] = Pay1Library.getAppName()
        map["version_code"] = Pay1Library.getVersionCode()
        // The JSON is built by parsing the map's text form, for example
        // {method=getTrainingMaterials, ...}, which the parser reads with '=' as the key
        // separator.
        val jsonObject = JSONObject(map.toString())
        val encryptedString: String = AESCrypt().encrypt(jsonObject.toString())
        val call = apiservice.getTrainingMaterial(encryptedString)

        call.enqueue(object : Callback<JsonElement> {
            // On a network failure the list stays empty.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                val msg = t.message
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (response.isSuccessful) {
                    val jObject: JSONObject = JSONObject(response.body().toString())
                    // Only a case-insensitive "success" status that comes with a "data" field is
                    // processed. Any other response leaves the list unchanged.
                    if(jObject.has("status") && jObject.getString("status").equals("success", true) && jObject.has("data")){
                        val serviceInfo =  jObject.getJSONObject("data")
                        // "data" is an object whose values are the entries, and its keys are used
                        // only to look them up.
                        for (key in serviceInfo.keys()) {
                            try {
                                // An entry missing any of the four fields throws JSONException and
                                // is dropped, while the other entries are still added.
                                val videoObject = serviceInfo.getJSONObject(key.toString())
                                (pay1Products as ArrayList<DashboardItem>).add(TrainingVideo(
                                    videoObject.getInt("service_id"),
                                    videoObject.getString("icon"),
                                    videoObject.getString("service_name"),
                                    videoObject.getString("material_data")
                                ))
                            } catch (e: JSONException) {
                                // malformed entries are skipped
                            }
                            // This runs once per key, including dropped entries, so the adapter
                            // refreshes after each entry.
                            mAepsIconAdaptor?.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    /**
     * This is the adapter's tap callback, and items that are not TrainingVideo are ignored. The
     * details screen reads the "materialData" extra as a JSON array.
     */
    override fun callDynamicActivity(pay1Product: Any?) {
        if (pay1Product is TrainingVideo) {
            val i = Intent(this, TraningVideoDetailsActivity::class.java)
            i.putExtra("materialData",  pay1Product.serviceData)
            startActivity(i)


        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar Up arrow closes this screen, and the superclass result is still returned.
        if(item.itemId == android.R.id.home){
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
