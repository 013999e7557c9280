/*
 * Handles the UPI payment status reply. It always hides the activity's progress dialog, then opens
 * PaymentStatusActivityPG with the result and closes the home activity. A success reply passes its
 * data object under success_response. A validation_failure reply passes a rebuilt object of
 * selected fields under failed_response. Any other status passes its data object under
 * failed_response. Network failures and unparsable bodies only log and hide the dialog, so the
 * user stays on the home screen.
 */
package com.dranono.pay1.onewallet

import android.content.Intent
import com.google.gson.JsonElement
import com.dranono.pay1.lib.paymentgateway.activity.PaymentStatusActivityPG
import com.dranono.pay1.utility.Logs
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpiPaymentStatusCallback(private val activity: OneWalletHomeActivity): Callback<JsonElement> {
    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
        // No navigation happens on failure; only the message is logged.
        Logs.d("update_status",t.message.toString())
        activity.hideDialog()
    }
    override fun onResponse(
        call: Call<JsonElement>,
        response: Response<JsonElement>
    ) {
        activity.hideDialog()
        if (response.body() != null) {
            try {
                val resp = JSONObject(response.body().toString())
                // Stays an empty object when the reply has no data field, so the extra still
                // carries the success flag.
                var data: JSONObject = JSONObject()
                var intent = Intent(activity, PaymentStatusActivityPG::class.java)
                // "success" is matched ignoring case, while "validation_failure" below must match
                // exactly.
                if (resp.getString("status").equals("success", true)) {
                    if (resp.has("data")) {
                        data = resp.getJSONObject("data")
                    }
                    data.put("success", true)
                    intent.putExtra("success_response", data.toString())
                } else if (resp.getString("status") == "validation_failure") {
                    data.put("success", false)
                    data.put("status", "validation_failure")
                    data.put("description", resp.getString("description"))
                    if(resp.has("blocked_flag"))
                    {
                        // blocked_flag is read as an int, so a value that is not numeric throws
                        // and skips the navigation.
                        data.put("blocked_flag", resp.getInt("blocked_flag"))
                    }
                    if(resp.has("Amount"))
                    {
                        data.put("Amount", resp.getString("Amount"))
                    }
                    if(resp.has("Amount settled in wallet"))
                    {
                        data.put("Amount settled in wallet", resp.getString("Amount settled in wallet"))
                    }
                    if(resp.has("Reason"))
                    {
                        data.put("Reason", resp.getString("Reason"))
                    }
                    intent.putExtra("failed_response", data.toString())
                } else {
                    if (resp.has("data")) {
                        data = resp.getJSONObject("data")
                    }
                    data.put("success", false)
                    intent.putExtra("failed_response", data.toString())
                }
                // The home activity finishes right after the status screen starts, so it is not
                // left behind that screen.
                activity.startActivity(intent)
                activity.finish()
            } catch (e: Exception) {
                // A missing status or description field lands here; nothing is started and the
                // activity stays open.
                e.printStackTrace()
            }
        }
    }
}
