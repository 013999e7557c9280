/*
 * Asks the merchant service for the account's bank details with method bankAccounts and reports
 * the answer in an alert. onCreate starts the request at once, and a blocking progress dialog
 * covers it until either callback hides it. A success status leads, after OK, to logout and a
 * fresh LoginActivity. Any other status shows the server description as a failure, and an
 * unparsable reply shows a generic error.
 */
package com.dranono.pay1.lib.paymentgateway.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import com.google.gson.JsonElement
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.R
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIComponent.LoginActivity
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.network.APICall
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class Pay1AccountDetails : BaseScreenshotActivity() {
    /**
     * Single dialog shared by showDialog and hideDialog, so only one spinner exists for this
     * screen.
     */
    private val progressDialog = ProgressDialog(this)
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        setContentView(R.layout.activity_pay1_bank_accounts)
        getPay1BankAccount()
    }

    private fun getPay1BankAccount() {
        // Not cancelable, so the user cannot dismiss the spinner while the request is pending.
        showDialog(getString(R.string.please_wait), false)
        val params: MutableMap<String, String?> = HashMap()
        params["method"] = "bankAccounts"
        params["version_code"] = Pay1Library.getVersionCode()
        params["device_type"] = "android"

        // Inside the anonymous Callback, this refers to the callback, so the activity is kept here
        // for the logout block and the Intent.
        val details = this
        APICall.getMerchantService(this).postRequest(params)
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    try {
                        hideDialog()
                        // For an unsuccessful HTTP reply Retrofit's body() is null, toString gives
                        // the text null, and JSONObject throws JSONException, which lands in the
                        // generic failure alert below.
                        val data = JSONObject(response.body().toString())
                        // Case-insensitive, so SUCCESS or Success count too; a missing status or
                        // description key throws JSONException.
                        if (data.getString("status").equals("success", ignoreCase = true)
                        ) {
                            val description = data.getString("description")
                            // On success the user is logged out and sent back to the login screen
                            UIUtility.showAlertDialog(this@Pay1AccountDetails,
                                getString(R.string.success),
                                description,
                                getString(R.string.ok),
                                null,
                                { _, _ ->
                                    Pay1Library.logout(details) {
                                        // These steps run in the block handed to
                                        // Pay1Library.logout, so LoginActivity starts and this
                                        // screen finishes only when logout invokes it.
                                        Pay1Library.loginData(null)
                                        val i = Intent(details, LoginActivity::class.java)
                                        startActivity(i)
                                        finish()
                                    }
                                },
                                null)
                        } else {
                            val description = data.getString("description")
                            UIUtility.showAlertDialog(this@Pay1AccountDetails,
                                getString(R.string.failure),
                                description,
                                getString(R.string.ok),
                                null,
                                null,
                                null)
                        }
                    } catch (ignored: JSONException) {
                        UIUtility.showAlertDialog(this@Pay1AccountDetails,
                            getString(R.string.failure),
                            getString(R.string.some_error_occurred),
                            getString(R.string.ok),
                            null,
                            null,
                            null)
                    } catch (ignored: Exception) {
                        UIUtility.showAlertDialog(this@Pay1AccountDetails,
                            getString(R.string.failure),
                            getString(R.string.some_error_occurred),
                            getString(R.string.ok),
                            null,
                            null,
                            null)
                    }
                }

                // A network failure only removes the spinner; no alert is shown and the screen
                // stays as it is.
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    hideDialog()
                }
            })
    }

    fun hideDialog() {
        progressDialog.dismiss()
    }

    fun showDialog(msg: String?, cancelable: Boolean) {
        progressDialog.setMessage(msg)
        progressDialog.setCancelable(cancelable)
        progressDialog.show()
    }
}
