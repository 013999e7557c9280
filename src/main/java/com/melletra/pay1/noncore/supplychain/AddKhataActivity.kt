/*
 * Adds a customer from an entered name and mobile number. The create button requires a non-empty
 * name, then addCustomerKhata builds a JSON request holding app and user credentials and the form
 * fields, encrypts the whole string with AESCrypt, and enqueues it through SupplyChainService's
 * addCustomer. A progress dialog is shown before the call and dismissed in both callbacks. On a
 * "success" status the server's description is toasted and the screen closes; otherwise the
 * description is toasted and the form stays open. Typing the tenth character of the mobile number
 * hides the keyboard.
 */
package com.melletra.pay1.noncore.supplychain

import android.Manifest.permission.READ_CONTACTS
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dranono.pay1.BaseSplitActivity
import com.dranono.pay1.lib.AESCrypt
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.utility.Logs
import com.melletra.pay1.noncore.databinding.ActivityAddKhataBinding
import com.melletra.pay1.noncore.supplychain.network.SupplyChainService
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddKhataActivity : BaseSplitActivity() {
    private lateinit var viewBinding: ActivityAddKhataBinding
    /**
     * Assigned only in showDialog, so hideDialog must not run first or the lateinit access throws;
     * each showDialog call replaces the previous instance.
     */
    lateinit var progressDialog: ProgressDialog

    private fun addCustomerKhata() {
        showDialog("Loading")
        val jsonObj = JsonObject()
        jsonObj.addProperty("app_name", Pay1Library.getAppName())
        jsonObj.addProperty("token", Pay1Library.getUserToken())
        jsonObj.addProperty("user_id", Pay1Library.getUserId())
        jsonObj.addProperty("method", "addCustomer")
        jsonObj.addProperty("customer_name", viewBinding.edtCustomerName.text.toString())
        jsonObj.addProperty("customer_mobile", viewBinding.edtMobileNumber.text.toString())
        // Only the encrypted string is sent as the request argument; the !! throws if encrypt
        // returns null.
        val encryptedText = AESCrypt().encrypt(jsonObj.toString())
        Logs.d("__", encryptedText)
        var apiInterface = SupplyChainService.getSupplyChainService(this)
        val call = apiInterface.addCustomer(encryptedText!!)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                hideDialog()
                // Only a 2xx response is read; any other code just closes the dialog and shows
                // nothing.
                if (response.isSuccessful) {
                    val jsonObject = JSONObject("${response.body()}")
                    val status = jsonObject.getString("status")
                    // Only the exact status "success" closes the screen; any other value keeps the
                    // form so the user can retry.
                    if (status == "success") {
                        val description = jsonObject.getString("description")
                        Toast.makeText(this@AddKhataActivity, description, Toast.LENGTH_LONG)
                            .show()
                        finish()
                    } else {
                        val description = jsonObject.getString("description")
                        Toast.makeText(this@AddKhataActivity, description, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }

            // A network failure closes the dialog but shows the user no message.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                hideDialog()
                t.message
                t.message
            }

        })
    }

    private fun hideDialog() {
        progressDialog.dismiss()
    }

    private fun showDialog(msg: String) {
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(msg)
        progressDialog.show()

    }

    /**
     * currentFocus!! throws when no view has focus; that exception, like any other here, is caught
     * and ignored, so the keyboard may simply stay open.
     */
    fun hideKeybord() {
        try {
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * On API 29 (Q) and above this returns true without checking anything. Below that, if
     * READ_CONTACTS is not yet granted it asks for it with req as the request code and returns
     * false, since the user's answer arrives later through the activity's permission-result
     * callback. For example, on API 28 with the permission missing, a request is sent and the
     * result is false; if it is already granted, the result is true.
     */
    fun isPermissionGranted(req: Int): Boolean {
        var isGranted = false
        val sdkVersion = Build.VERSION.SDK_INT
        val listPermissionsNeeded = ArrayList<String>()
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            isGranted = true
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    READ_CONTACTS
                ) !== PackageManager.PERMISSION_GRANTED
            ) {
                listPermissionsNeeded.add(READ_CONTACTS)
            }
            if (listPermissionsNeeded.size > 0) {
                val stringArray = arrayOfNulls<String>(listPermissionsNeeded.size)
                if (listPermissionsNeeded.size > 0) {
                    for (i in listPermissionsNeeded.indices) {
                        stringArray[i] = listPermissionsNeeded[i]
                    }
                    ActivityCompat.requestPermissions(
                        this,
                        stringArray as Array<out String>,
                        req
                    )
                }

            } else {
                isGranted = true
            }
        }
        return isGranted
    }

    val PICK_CONTACT = 1

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAddKhataBinding.inflate(layoutInflater)
        val view: View = viewBinding.root
        setContentView(view)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // Only the name is checked; an empty mobile number, or a name made only of spaces, still
        // goes to the server.
        viewBinding.btnCreate.setOnClickListener {
            if (viewBinding.edtCustomerName.text.toString().length == 0) {
                viewBinding.txtInputCustomerName.setError("Enter Customer Name")
            } else {
                addCustomerKhata()
            }
        }

        viewBinding.edtMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Fires only when the length is exactly 10, so pasting a longer number does not
                // hide the keyboard.
                if (s.length == 10) {
                    hideKeybord()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The action-bar up arrow closes the screen, and the item is still passed to super.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
