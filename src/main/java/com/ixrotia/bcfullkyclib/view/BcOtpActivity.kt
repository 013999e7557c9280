/*
 * Collects a six-digit OTP, sends it for verification and, on success, opens the declaration
 * screen. onCreate reads the reference id, the OTP details whose mobileRegUniqueId serves as the
 * verification id, and the web KYC params, then enables submit only once six characters are typed.
 * submitOtp builds a VerifyOtpRequest whose signCs is a checksum from AppUtils.hmacSha512Base64
 * over the request fields in a fixed order, and sends it through ApiClient2 with success and error
 * callbacks while a progress dialog is shown. sendOtp builds a similarly signed OTP request, and
 * its success replaces otpDetails. Results from the declaration screen (request 300) are passed
 * back to this activity's caller, and back asks before cancelling.
 */
package com.ixrotia.bcfullkyclib.view

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixrotia.bcfullkyclib.R
import com.ixrotia.bcfullkyclib.utils.AppUtils
import com.ixrotia.bcfullkyclib.utils.ConnectivityStatus
import com.ixrotia.bcfullkyclib.utils.Constant
import app.model.ErrorResponse
import app.model.OtpDetails
import app.model.OtpRequest
import app.model.OtpResponse
import app.model.OtpVerifyDetails
import app.model.VerifyOtpRequest
import app.model.VerifyOtpResponse
import app.model.VerstatusDtl
import app.model.WebKycReqParams
import io.reactivex.disposables.CompositeDisposable
import unnamed.ActivityBcOtpBinding
import unnamed.ApiClient2
import unnamed.KycViewModel

class BcOtpActivity : AppCompatActivity() {

    lateinit var binding: ActivityBcOtpBinding
    lateinit var viewModel: KycViewModel
    private val apiService: ApiClient2 = ApiClient2(CompositeDisposable())
    var refId = ""
    var webKycParams: WebKycReqParams? = WebKycReqParams()
    /**
     * Replaced either by the intent extra in onCreate or by the response in onSendSuccess;
     * submitOtp reads its mobileRegUniqueId.
     */
    var otpDetails: OtpDetails? = OtpDetails()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bc_otp)
        viewModel = KycViewModel()
        binding.viewModel = viewModel

        try {
            refId = intent.extras?.getString("RefId").toString()
            // If OtpRespDetails is missing, this cast throws before the next line runs, so
            // webKycParams also keeps its default.
            otpDetails = intent.extras?.getParcelable<OtpDetails>("OtpRespDetails") as OtpDetails
            webKycParams = intent.extras?.getParcelable<WebKycReqParams>("WebKycDetails") as WebKycReqParams
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.backButton.setOnClickListener(View.OnClickListener {
           onBackPressed()
        })
        binding.submitButton.setOnClickListener(View.OnClickListener {
            submitOtp()
        })

        binding.otpInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
                // Reads the field's current text, not s: 5 characters give a grey, disabled
                // button, 6 or more an indigo, enabled one.
                if (binding.otpInput.text.toString().length < 6) {
                    binding.submitButton.setBackgroundResource(R.drawable.button_background_grey)
                    binding.submitButton.setEnabled(false)
                } else {
                    binding.submitButton.setBackgroundResource(R.drawable.button_background_light_indigo)
                    binding.submitButton.setEnabled(true)
                }
            }
        })
    }

    private fun submitOtp() {
        if (TextUtils.isEmpty(binding.otpInput.text.toString())) {
            Toast.makeText(this, "Please enter the OTP !!", Toast.LENGTH_SHORT).show()
        } else if (!TextUtils.isEmpty(binding.otpInput.text.toString())) {
            // Exactly six characters are required here, so longer input is rejected even though
            // the watcher enabled the button.
            if (binding.otpInput.text.toString().length != 6) {
                Toast.makeText(this, "Please enter valid OTP !!", Toast.LENGTH_SHORT).show()
            } else {
                val otpData = binding.otpInput.text.toString()

                // The checksum input is these three ids in this order followed by s3; any change
                // to order or values changes signCs.
                val s1 = Constant.BC_CHANNEL_ID + Constant.BC_APP_ID + Constant.BC_PARTNER_ID
                val s2 = otpDetails?.mobileRegUniqueId
                // Follows the request fields: type, subType, verification id, otpLength "6", the
                // OTP, then token "NA" and otpEncryptedValue "NA". For id "U1" and OTP "123456" it
                // is "CUSTMOBILEIDOTPIDENTIFICATIONU16123456NANA"; a null id is concatenated as
                // "null".
                val s3 = "CUSTMOBILEIDOTPIDENTIFICATION" + s2 + "6" + otpData + "NANA"
                val checkSum = AppUtils.hmacSha512Base64(Constant.BC_KEY, s1 + s3)
                val request = VerifyOtpRequest()
                request.appId = Constant.BC_APP_ID
                request.channelId = Constant.BC_CHANNEL_ID
                request.partnerId = Constant.BC_PARTNER_ID
                request.subType = "OTPIDENTIFICATION"
                request.type = "CUSTMOBILEID"
                request.token = "NA"
                request.signCs = checkSum
                val verStatsDetails = VerstatusDtl()
                val otpVerifyDetails = OtpVerifyDetails()
                otpVerifyDetails.otpEncryptedValue = "NA"
                otpVerifyDetails.otpLength = "6"
                otpVerifyDetails.otpValue = binding.otpInput.text.toString()
                verStatsDetails.otpDtl = otpVerifyDetails
                verStatsDetails.verUniqId = otpDetails?.mobileRegUniqueId
                request.verStatusDtl = verStatsDetails
                // The connectivity check comes before the progress dialog, so when offline no
                // dialog is opened and only the toast is shown.
                if (ConnectivityStatus.isConnected(this)){
                    AppUtils.showProgressDialog(this)
                    apiService.verifyOtp(
                        request,
                        { response -> onVerifySuccess(response) },
                        { error -> onVerifyError(error) }
                    )
                }else{
                    Toast.makeText(this,"Internet connection not available!!",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The response body is not inspected; reaching this callback alone moves the flow to the
     * declaration screen as request 300.
     */
    private fun onVerifySuccess(response: VerifyOtpResponse?) {
        AppUtils.dismissProgressDialog()
        val intent = Intent(this, BcEkycDeclarationActivity::class.java)
        intent.putExtra("WebKycDetails", webKycParams)
        intent.putExtra("RefId", refId)
        startActivityForResult(intent, 300)
    }

    private fun onVerifyError(e: Throwable?) {
        try {
            // The dialog is dismissed first, so it also closes when the cast below fails.
            AppUtils.dismissProgressDialog()
            // Errors that are not ErrorResponse fail the cast and fall through to the catch,
            // which shows the exception text instead.
            Toast.makeText(this, (e as ErrorResponse).errorMessage.toString(), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "$e", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unlike submitOtp, the mobile number sits between s1 and s3 in the checksum input, and s3
     * ends with attempt "0" and token "NA", e.g. "SMSMOBREGTYPEOTPACTIVATION0NA". emailId is sent
     * empty and is not part of the checksum.
     */
    private fun sendOtp() {
        val otpReqType = "MOBREGTYPE"
        val otpSubType = "OTPACTIVATION"
        val s1 = Constant.BC_CHANNEL_ID + Constant.BC_APP_ID + Constant.BC_PARTNER_ID
        val s2 = webKycParams?.mobileNo
        val s3 = "SMS" + otpReqType + otpSubType + "0" + "NA"
        val checkSum = AppUtils.hmacSha512Base64(Constant.BC_KEY, s1 + s2 + s3)

        val request = OtpRequest()
        request.appId = Constant.BC_APP_ID
        request.channelId = Constant.BC_CHANNEL_ID
        request.partnerId = Constant.BC_PARTNER_ID
        request.attempt = 0
        request.emailId = ""
        request.sentMode = "SMS"
        request.mobileNo = webKycParams?.mobileNo
        request.subType = otpSubType
        request.type = otpReqType
        request.token = "NA"
        request.signCs = checkSum

        if (ConnectivityStatus.isConnected(this)){
            AppUtils.showProgressDialog(this)
            apiService.requestOtp(
                request,
                { response -> onSendSuccess(response) },
                { error -> onSendError(error) }
            )
        }else{
            Toast.makeText(this,"Internet connection not available!!",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Later submissions sign and send the new response's mobileRegUniqueId instead of the one from
     * the intent.
     */
    private fun onSendSuccess(response: OtpResponse) {
        AppUtils.dismissProgressDialog()
        otpDetails = response.otpDtls
    }

    /**
     * Same handling as onVerifyError, but nothing is printed to the log.
     */
    private fun onSendError(e: Throwable?) {
        try {
            AppUtils.dismissProgressDialog()
            Toast.makeText(this, (e as ErrorResponse).errorMessage.toString(), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(this, "$e", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Mirrors the declaration screen's own result handling, so a result from the Aadhaar
        // screen passes through both activities unchanged.
        if (requestCode == 300) {
            if (resultCode == Activity.RESULT_OK) {
                val status = data?.getStringExtra("status")
                val reasondtl = data?.getStringExtra("reasondtl")
                val mobileno = data?.getStringExtra("mobileno")
                val reqdate = data?.getStringExtra("reqdate")
                val unqcustrefid = data?.getStringExtra("unqcustrefid")
                val chanunqrefno = data?.getStringExtra("chanunqrefno")
                val partnerid = data?.getStringExtra("partnerid")
                val chanid = data?.getStringExtra("chanid")

                // Each extra is copied under the same key; a missing one is forwarded as null.
                val returnIntent = Intent()
                returnIntent.putExtra("status", status)
                returnIntent.putExtra("reasondtl", reasondtl)
                returnIntent.putExtra("mobileno", mobileno)
                returnIntent.putExtra("reqdate", reqdate)
                returnIntent.putExtra("unqcustrefid", unqcustrefid)
                returnIntent.putExtra("chanunqrefno", chanunqrefno)
                returnIntent.putExtra("partnerid", partnerid)
                returnIntent.putExtra("chanid", chanid)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                setResult(Activity.RESULT_CANCELED, Intent())
                finish()
            }
        }
    }

    /**
     * Back does not call super, so the activity closes only through the dialog's Yes.
     */
    override fun onBackPressed() {
        val builder1 = AlertDialog.Builder(this)
        builder1.setTitle("Exit Alert !!")
        builder1.setMessage("Do you want to exit ? ")
        builder1.setPositiveButton(
            "Yes"
        ) { dialog, id ->
            onExitConfirmed(dialog)
        }

        builder1.setNegativeButton(
            "No"
        ) { dialog, id -> dismissDialog(dialog) }
        builder1.show()
    }

    /**
     * Reports RESULT_CANCELED with an empty Intent, so the caller gets none of the result extras.
     */
    private fun onExitConfirmed(dialog: DialogInterface) {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
