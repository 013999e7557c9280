/*
 * Collects an Aadhaar or VID number, checks its length, encrypts it and sends a signed fetch
 * request through the repository, then opens the device-selection dialog. The fetch success
 * handler checks the caller's KYC parameters before that dialog opens. A failed fetch is reported
 * as a FAIL callback, and the same values go back to the caller with RESULT_OK. selectedType, set
 * by the radio group, picks the field that the submit button, validateAndProceed and
 * showConfirmDialog read. A null selectedType makes each of them do nothing. webKycParams and
 * refId are read once in onCreate and passed to the dialog, and a request-500 result is relayed
 * back to the caller.
 */
package com.ixrotia.bcfullkyclib.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.model.EkycCallbackResponse
import app.model.ErrorResponse
import app.model.FetchGenericAadharRequest
import app.model.FetchGenericAadharResponse
import app.model.WebKycReqParams
import biometric.device.SelectDeviceDialog2
import com.ixrotia.bcfullkyclib.R
import com.ixrotia.bcfullkyclib.utils.AppUtils
import com.ixrotia.bcfullkyclib.utils.ConnectivityStatus
import com.ixrotia.bcfullkyclib.utils.Constant
import unnamed.ActivityBcEnterAadharBinding
import unnamed.BaseClickListener
import unnamed.BcEnterAadharViewModel
import unnamed.ApiClient2
import io.reactivex.disposables.CompositeDisposable

/**
 * Activity for Aadhaar or VID input, validation, and KYC flow.
 * Handles radio group toggle, input validation, and launches the device selection dialog.
 */
class BcEnterAadharActivity : AppCompatActivity() {

    lateinit var binding: ActivityBcEnterAadharBinding
    lateinit var viewModel: BcEnterAadharViewModel
    /**
     * Holds "A" or "V" once a radio button is checked and stays null until then; every comparison
     * uses case-insensitive equals, which returns false for null.
     */
    var selectedType: String? = null
    /**
     * Both network calls, fetchAadhaar and sendCallback, go through this single repository
     * instance, created with its own CompositeDisposable.
     */
    val repository = ApiClient2(CompositeDisposable())
    /**
     * Starts empty and is overwritten in showConfirmDialog each time encryption succeeds; if
     * encryption throws, the earlier value is what goes to the dialog.
     */
    var encryptedNumber: String = ""
    /**
     * Defaults to an empty instance so the later non-null assertions hold even when the intent
     * carries no "WebKycDetails" extra.
     */
    var webKycParams: WebKycReqParams? = WebKycReqParams()

    /**
     * Filled from the "RefId" extra; calling toString on a missing (null) extra stores the text
     * "null" rather than leaving it empty.
     */
    var refId: String = ""

    /**
     * Inflates the layout, binds the view model and reads the KYC parameters from the intent extras
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bc_enter_aadhar)
        viewModel = BcEnterAadharViewModel()
        binding.viewModel = viewModel

        // If "WebKycDetails" is absent, the non-null cast throws before refId is read, so both
        // fields keep their defaults and the exception is only printed.
        try {
            if (intent.extras != null) {
                webKycParams = intent.extras?.getParcelable<WebKycReqParams>("WebKycDetails") as WebKycReqParams
                refId = intent.extras?.getString("RefId").toString()
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
        // Listeners are attached after the extras are read, so no handler can run against unset
        // parameters.
        setupListeners()
    }

    /**
     * Sets up click listeners, validations, and button handlers
     */
    fun setupListeners() {
        // Any checked id other than rbAadhar is treated as VID; the matching input row is shown,
        // the other hidden, and the submit button made visible.
        binding.rgIdType.setOnCheckedChangeListener { _, checkedId ->
            selectedType = if (checkedId == R.id.rbAadhar) {
                binding.llAadhar.visibility = View.VISIBLE
                binding.llVid.visibility = View.GONE
                "A"
            } else {
                binding.llAadhar.visibility = View.GONE
                binding.llVid.visibility = View.VISIBLE
                "V"
            }
            binding.btnSubmit.visibility = View.VISIBLE
        }

        binding.etAadhar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                try {
                    // Each edit clears the error set by a failed submit, so the message disappears
                    // as soon as the user types.
                    binding.tilAadhar.isErrorEnabled = false
                    // The keyboard is hidden only when the length is exactly 12; currentFocus!!
                    // throws when nothing has focus, and the catch swallows that.
                    if (binding.etAadhar.text.toString().length == 12) {
                        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 2)
                    }
                }
                catch (e: Exception){
                    e.printStackTrace()
                }
            }

        })

        binding.etVid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                try {
                    binding.tilVid.isErrorEnabled = false
                    // Same as the Aadhaar watcher but at exactly 16 characters, the VID length
                    // checked on submit.
                    if (binding.etVid.text.toString().length == 16) {
                        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 2)
                    }
                }
                catch (e: Exception){
                    e.printStackTrace()
                }
            }

        })

        binding.btnSubmit.setOnClickListener(object : BaseClickListener() {
            @RequiresApi(Build.VERSION_CODES.KITKAT)
            override fun onViewClick(v: View) {
                // Only a minimum length is checked: 11 characters shows the field error, while 12
                // or more goes on to the fetch, with the text trimmed only after the check.
                if (selectedType.equals("A",true)) {
                    if (binding.etAadhar.text.toString().length < 12) {
                        binding.tilAadhar.error = "Please enter valid aadhaar number"
                    } else {
                        submitAadhaarRequest(binding.etAadhar.text.toString().trim())
                    }
                }
                else if (selectedType.equals("V",true)) {
                    if (binding.etVid.text.toString().length < 16) {
                        binding.tilVid.error = "Please enter valid VID number"
                    } else {
                        submitAadhaarRequest(binding.etVid.text.toString().trim())
                    }
                }
            }
        })
    }


    /**
     * Forwards the KYC result of request 500 to the calling activity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, or with a non-OK result, are ignored and the activity
        // stays open; missing extras are copied through as null values.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            val status = data?.getStringExtra("status")
            val reasondtl = data?.getStringExtra("reasondtl")
            val mobileno = data?.getStringExtra("mobileno")
            val reqdate = data?.getStringExtra("reqdate")
            val unqcustrefid = data?.getStringExtra("unqcustrefid")
            val chanunqrefno = data?.getStringExtra("chanunqrefno")
            val partnerid = data?.getStringExtra("partnerid")
            val chanid = data?.getStringExtra("chanid")

            // A fresh intent is built so only these eight keys go back to the caller, under the
            // same names they arrived with.
            val intent: Intent = Intent()
            intent.putExtra("status", status)
            intent.putExtra("reasondtl", reasondtl)
            intent.putExtra("mobileno", mobileno)
            intent.putExtra("reqdate", reqdate)
            intent.putExtra("unqcustrefid", unqcustrefid)
            intent.putExtra("chanunqrefno", chanunqrefno)
            intent.putExtra("partnerid", partnerid)
            intent.putExtra("chanid", chanid)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Handles back button press with exit confirmation dialog
     */
    override fun onBackPressed() {
        // No super call is made, so Back never closes the screen directly; only "Yes" finishes,
        // with RESULT_CANCELED and an empty intent.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Exit Alert !!")
        builder.setMessage("Do you want to exit ? ")
        builder.setPositiveButton("Yes") { dialog, which ->
            val intent = Intent()
            setResult(RESULT_CANCELED, intent)
            finish()
        }
        builder.setNegativeButton("No") { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Reports the KYC status to the backend and returns it to the caller either way
     */
    fun startKycRequest(callback: String,status: String,reasondtl: String,mobileno: String,reqdate: String,unqcustrefid: String,chanunqrefno: String,partnerid: String,chanid: String) {
        // The progress dialog opened here is dismissed in both the success and the error callback
        // below.
        AppUtils.showProgressDialog(this)
        // The response is not inspected: success and failure both return the same nine values to
        // the caller with RESULT_OK and finish.
        repository.sendCallback(
            callback,
            status, reasondtl, mobileno, reqdate, unqcustrefid, chanunqrefno, partnerid, chanid,
            { kycResponse: EkycCallbackResponse ->
                AppUtils.dismissProgressDialog()
                val intent: Intent = Intent()
                intent.putExtra("status", status)
                intent.putExtra("reasondtl", reasondtl)
                intent.putExtra("mobileno", mobileno)
                intent.putExtra("reqdate", reqdate)
                intent.putExtra("unqcustrefid", unqcustrefid)
                intent.putExtra("chanunqrefno", chanunqrefno)
                intent.putExtra("partnerid", partnerid)
                intent.putExtra("chanid", chanid)
                setResult(RESULT_OK, intent)
                finish()
            },
            { throwable: Throwable? ->
                try {
                    AppUtils.dismissProgressDialog()
                    val intent: Intent = Intent()
                    intent.putExtra("status", status)
                    intent.putExtra("reasondtl", reasondtl)
                    intent.putExtra("mobileno", mobileno)
                    intent.putExtra("reqdate", reqdate)
                    intent.putExtra("unqcustrefid", unqcustrefid)
                    intent.putExtra("chanunqrefno", chanunqrefno)
                    intent.putExtra("partnerid", partnerid)
                    intent.putExtra("chanid", chanid)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                catch (e: Exception){
                    e.printStackTrace()
                    // Reached only if building the result throws; the toast shows the exception
                    // and the activity stays open.
                    Toast.makeText(this@BcEnterAadharActivity,e.toString(), Toast.LENGTH_SHORT).show()
                }
               })
    }

    /**
     * Encrypts the entered number and sends the Aadhaar fetch request to backend
     */
    fun submitAadhaarRequest(aadhaarNumber: String) {
        // The number is encrypted with the same constant that is later sent as passkey and used as
        // the signing key.
        val encodedResult: String? = AppUtils.encryptAes(aadhaarNumber,Constant.BC_KEY)

        val request = FetchGenericAadharRequest().apply {
            appId = Constant.BC_APP_ID
            channelId = Constant.BC_CHANNEL_ID
            partnerId = Constant.BC_PARTNER_ID
            // searchType is fixed to "AADHAAR" whether the user chose Aadhaar or VID.
            searchType = "AADHAAR"
            aadharRefNo = encodedResult
            passkey = Constant.BC_KEY
            token = "NA"
            // Field order in the signed string is refNo, appId, channelId, partnerId, passkey,
            // searchType, token; a null encrypted value is templated as "null".
            val signatureString = "${aadharRefNo}${appId}${channelId}${partnerId}${passkey}${searchType}${token}"
            signCs = AppUtils.hmacSha512Base64(Constant.BC_KEY, signatureString)
        }

        // When offline only a toast appears; no progress dialog is shown and no request is sent.
        if (ConnectivityStatus.isConnected(this)) {
            AppUtils.showProgressDialog(this)
            // The error handler is passed before the success handler, which is the reverse of the
            // order in sendCallback.
            repository.fetchAadhaar(request,
                { throwable -> handleKycError(throwable) },
                { response -> validateAndProceed(response) })
        } else {
            Toast.makeText(this, "Internet connection not available!!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles a failed fetch by reporting a FAIL status for the request
     */
    fun handleKycError(throwable: Throwable?) {
        try {
            // Dismissed first so the spinner from submitAadhaarRequest closes even if the cast
            // below throws.
            AppUtils.dismissProgressDialog()

            // Convert throwable to ErrorResponse
            val errorResponse = throwable as ErrorResponse
            val errorMessage: String
            // Error code "00" is treated as a duplicate-use case and given a fixed message; every
            // other code shows the server's errorMessage, or "null" if it is missing.
            if (errorResponse.errorCode.equals("00", ignoreCase = true)) {
                errorMessage = "Aadhaar Number Already Used for KYC"
            } else {
                errorMessage = errorResponse.errorMessage.toString()
            }

            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()

            // Every parameter passes through toString on a nullable value, so absent KYC fields
            // are sent and returned as the text "null".
            startKycRequest(
                webKycParams?.callback.toString(),
                "FAIL",
                errorMessage,
                webKycParams?.mobileNo.toString(),
                webKycParams?.reqDate.toString(),
                webKycParams?.uniqueCustRefId.toString(),
                webKycParams?.channelUniqueRefNo.toString(),
                webKycParams?.partnerId.toString(),
                webKycParams?.channelId.toString()
            )
        }
        catch (e: Exception){
            Toast.makeText(this,e.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Validates entered Aadhaar/VID and hash checkbox before opening device dialog
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun validateAndProceed(response: FetchGenericAadharResponse) {
        // The response object is not read; proceeding depends only on the re-checked input and the
        // KYC parameters below.
        AppUtils.dismissProgressDialog()
        // Length is checked again because the field can be edited while the fetch is in progress.
        if (selectedType.equals("A",true)) {
            if (binding.etAadhar.text.toString().length < 12) {
                binding.tilAadhar.error = "Please enter valid aadhaar number"
                return
            }
        }

        if (selectedType.equals("V",true)) {
            if (binding.etVid.text.toString().length < 16) {
                binding.tilVid.error = "Please enter valid VID number"
                return
            }
        }

        // uidDataType picks the check. With "UIDHASH" and a real hash value, cbAadhar must be
        // checked and the SHA-256 hex of the Aadhaar field must equal uidDataValue, compared
        // case-sensitively. With "NA", the checkbox alone is enough. With an empty value, nothing
        // happens and no message appears.
        if (!TextUtils.isEmpty(webKycParams!!.uidDataType) && webKycParams!!.uidDataType.equals("UIDHASH",true)) {
            if (!TextUtils.isEmpty(webKycParams!!.uidDataValue) && !webKycParams!!.uidDataValue.equals("NA",true)) {
                if (webKycParams!!.uidDataType.equals("UIDHASH",true)) {
                    if (binding.cbAadhar.isChecked) {
                        // Hashes the Aadhaar field text regardless of selectedType; for example,
                        // "uidhash" with value "NA" and cbAadhar checked goes straight to
                        // showConfirmDialog.
                        if (webKycParams!!.uidDataValue.equals(AppUtils.sha256Hex(binding.etAadhar.text.toString()))) {
                            showConfirmDialog()
                        } else {
                            Toast.makeText(this,"Aadhar hashing did not match!!", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this,"Please select Aadhar and enter aadhar number", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                if (!TextUtils.isEmpty(webKycParams!!.uidDataValue) && webKycParams!!.uidDataValue.equals("NA",true)) {
                    if (webKycParams!!.uidDataType.equals("UIDHASH",true)) {
                        if (binding.cbAadhar.isChecked) {
                            showConfirmDialog()
                        }
                        else {
                            if (webKycParams!!.uidDataType.equals("UIDHASH",true)) {
                                if (binding.cbAadhar.isChecked) {
                                } else {
                                    Toast.makeText(this,"Please select Aadhar and enter aadhar number", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }
            }
        }
        else {
            // Mirrors the UIDHASH branch using cbVid and the VID field, with the same "NA" and
            // empty-value handling.
            if (!TextUtils.isEmpty(webKycParams!!.uidDataType) && webKycParams!!.uidDataType.equals("VIDHASH",true)) {
                if (!TextUtils.isEmpty(webKycParams!!.uidDataValue) && !webKycParams!!.uidDataValue.equals("NA", true)) {
                    if (webKycParams!!.uidDataType.equals("VIDHASH",true)) {
                        if (binding.cbVid.isChecked) {
                            if (webKycParams!!.uidDataValue.equals(AppUtils.sha256Hex(binding.etVid.text.toString()))) {
                                showConfirmDialog()
                            } else {
                                Toast.makeText(this, "VID hashing did not match!!", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this,"Please select VID  and enter VID number", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else {
                    if (!TextUtils.isEmpty(webKycParams!!.uidDataValue) && webKycParams!!.uidDataValue.equals("NA",true)) {
                        if (webKycParams!!.uidDataType.equals("VIDHASH",true)) {
                            if (binding.cbVid.isChecked) {
                                showConfirmDialog()
                            }
                            else {
                                if (webKycParams!!.uidDataType.equals("VIDHASH",true)) {
                                    if (binding.cbVid.isChecked) {
                                    } else {
                                        Toast.makeText(this,"Please select VID and enter VID number", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else {
                // Any type other than the two hash kinds, including an empty one, stops here with
                // this toast.
                Toast.makeText(this,"uiddatatype cannot be NA!!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens SelectDeviceDialog2 for Aadhaar/VID verification
     */
    fun showConfirmDialog() {
        val dialog: DialogFragment
        // Length is validated a third time, since this method can be reached only after the hash
        // checks, and on success any stale field error is cleared.
        if (selectedType.equals("A",true)) {
            if (binding.etAadhar.text.toString().length < 12) {
                binding.tilAadhar.error = "Please enter valid aadhaar number"
                return
            } else {
                binding.tilAadhar.isErrorEnabled = false
            }

            try {
                // Calling toString on a null encryption result stores "null"; if encryption
                // throws, the previous encryptedNumber is kept.
                encryptedNumber = AppUtils.encryptAes(binding.etAadhar.text.toString(), Constant.BC_KEY).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The dialog receives the encrypted number, the type letter, the KYC parameters and
            // refId, the values read in onCreate.
            dialog = SelectDeviceDialog2(this, encryptedNumber, "A",webKycParams!!,refId)
        }
        else if (selectedType.equals("V",true)) {
            if (binding.etVid.text.toString().length < 16) {
                binding.tilVid.error = "Please enter valid VID number"
                return
            } else {
                binding.tilVid.isErrorEnabled = false
            }
            try {
                encryptedNumber = AppUtils.encryptAes(binding.etVid.text.toString(), Constant.BC_KEY).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialog = SelectDeviceDialog2(this, encryptedNumber, "V",webKycParams!!,refId)
        }
        else {
            // With no type selected, no dialog is shown and the method returns silently.
            return
        }

        // Shown through the support fragment manager under the tag "dialog".
        dialog.show(supportFragmentManager, "dialog")
    }
}
