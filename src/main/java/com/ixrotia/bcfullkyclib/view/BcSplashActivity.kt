/*
 * Runs the entry screen of a KYC flow that is started for a result. After a one-second delay it
 * checks four launch extras and a build expiry date, then asks the server for a version notice,
 * fetches a passkey and sends a signed web-KYC lookup. For a pending record it fetches a second
 * passkey, requests an SMS OTP and hands off to BcOtpActivity. Each step starts the next one from
 * its success callback, so the callback chain fixes the order. The IDs and the current passkey
 * live in the shared Constant object, so each step depends on earlier steps having written it.
 * Most exits put the same eight result extras into an Intent and finish.
 */
package com.ixrotia.bcfullkyclib.view

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.version.NoticeDialog
import app.model.AppDetails
import app.model.CheckVersionRequest
import app.model.CheckVersionResponse
import app.model.DeviceIdentifier
import app.model.ErrorResponse
import app.model.FetchPasskeyRequest
import app.model.FetchPasskeyResponse
import app.model.FetchWebKycRequest
import app.model.FetchWebKycResponse
import app.model.OtpRequest
import app.model.OtpResponse
import app.model.WebKycReqParams
import com.ixrotia.bcfullkyclib.R
import unnamed.ActivityBcSplashBinding
import unnamed.ApiClient2
import com.ixrotia.bcfullkyclib.utils.AppUtils
import com.ixrotia.bcfullkyclib.utils.ConnectivityStatus
import com.ixrotia.bcfullkyclib.utils.Constant
import unnamed.KycViewModel
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds the launch parameters and the latest server KYC record between the asynchronous callbacks.
 * It also builds the result Intent returned to the launching activity.
 */
class BcSplashActivity : AppCompatActivity() {
    /**
     * Filled from the "RefId" extra in loadIntentParams. It is echoed back as "unqcustrefid" on
     * most failure results and forwarded to BcOtpActivity.
     */
    var refId: String = ""
    var channelId: String = ""
    var appId: String = ""
    var partnerId: String = ""
    /**
     * Starts as an empty record and is replaced by the first server record in onKycStatusResponse.
     * sendOtp reads its mobileNo, and openOtpScreen forwards the whole object.
     */
    var webKycDetails: WebKycReqParams? = WebKycReqParams()

    /**
     * One client serves the whole chain. Every call here passes onSuccess and onError lambdas that
     * continue the flow or finish with a failure result.
     */
    private val api: ApiClient2 = ApiClient2(CompositeDisposable())

    /**
     * Called from onCreate once the layout is set.
     */
    fun init() {
        KycViewModel()
        // Validation runs on the main thread about 1000 ms later, so the splash layout is on
        // screen for roughly a second before any result can finish the activity.
        Handler(Looper.getMainLooper()).postDelayed({
            loadIntentParams()
        }, 1000)
    }

    private fun loadIntentParams() {
        try {
            // The extras are read with an empty-string default, so a missing key yields "" and is
            // caught by the emptiness checks below. An exception anywhere in this method is only
            // printed, and the activity then stays open with no result.
            refId = this@BcSplashActivity.intent.extras?.getString("RefId", "")!!
            channelId =
                this@BcSplashActivity.intent.extras?.getString("ChannelId", "")!!
            appId = this@BcSplashActivity.intent.extras?.getString("AppId", "")!!
            partnerId =
                this@BcSplashActivity.intent.extras?.getString("PartnerId", "")!!

            // The checks run in order refId, channelId, appId, partnerId, and only the first empty
            // one is reported. For example, if both ChannelId and AppId are absent, the reason is
            // "ChannelId is missing!!".
            if (TextUtils.isEmpty(refId)) {
                val resultIntent = Intent()
                resultIntent.putExtra("status", "FAIL")
                resultIntent.putExtra("isError", "true")
                resultIntent.putExtra("reasondtl", "Unique Reference Id is missing!!")
                resultIntent.putExtra("mobileno", "")
                resultIntent.putExtra("reqdate", "")
                resultIntent.putExtra("unqcustrefid", refId)
                resultIntent.putExtra("chanunqrefno", "")
                resultIntent.putExtra("partnerid", "")
                resultIntent.putExtra("chanid", "")
                setResult(RESULT_OK, resultIntent)
                finish()
            } else if (TextUtils.isEmpty(channelId)) {
                val resultIntent = Intent()
                resultIntent.putExtra("status", "FAIL")
                resultIntent.putExtra("isError", "true")
                resultIntent.putExtra("reasondtl", "ChannelId is missing!!")
                resultIntent.putExtra("mobileno", "")
                resultIntent.putExtra("reqdate", "")
                resultIntent.putExtra("unqcustrefid", refId)
                resultIntent.putExtra("chanunqrefno", "")
                resultIntent.putExtra("partnerid", "")
                resultIntent.putExtra("chanid", "")
                setResult(RESULT_OK, resultIntent)
                finish()
            } else if (TextUtils.isEmpty(appId)) {
                val resultIntent = Intent()
                resultIntent.putExtra("status", "FAIL")
                resultIntent.putExtra("isError", "true")
                resultIntent.putExtra("reasondtl", "AppId is missing!!")
                resultIntent.putExtra("mobileno", "")
                resultIntent.putExtra("reqdate", "")
                resultIntent.putExtra("unqcustrefid", refId)
                resultIntent.putExtra("chanunqrefno", "")
                resultIntent.putExtra("partnerid", "")
                resultIntent.putExtra("chanid", "")
                setResult(RESULT_OK, resultIntent)
                finish()
            } else if (TextUtils.isEmpty(partnerId)) {
                val resultIntent = Intent()
                resultIntent.putExtra("status", "FAIL")
                resultIntent.putExtra("isError", "true")
                resultIntent.putExtra("reasondtl", "PartnerId is missing!!")
                resultIntent.putExtra("mobileno", "")
                resultIntent.putExtra("reqdate", "")
                resultIntent.putExtra("unqcustrefid", refId)
                resultIntent.putExtra("chanunqrefno", "")
                resultIntent.putExtra("partnerid", "")
                resultIntent.putExtra("chanid", "")
                setResult(RESULT_OK, resultIntent)
                finish()
            } else {
                // These globals must be set before checkKycStatus and requestKey, which build
                // their requests from Constant rather than from the fields.
                Constant.BC_APP_ID = appId
                Constant.BC_CHANNEL_ID = channelId
                Constant.BC_PARTNER_ID = partnerId

                try {
                    // expiry date of this SDK build
                    val dateLimitString: Date? =
                        (SimpleDateFormat(
                            "yyyy-MMM-dd",
                            Locale.US
                        )).parse("2024-May-08")
                    // The parsed limit decides whether the user is blocked, warned or sent
                    // straight on to the server checks.
                    checkSdkVersion(dateLimitString!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Computes the whole days from now until the expiry date and picks one of three outcomes from
     * that count.
     */
    private fun checkSdkVersion(date: Date) {
        val builder = AlertDialog.Builder(this)
        val setDate = Calendar.getInstance()
        val sdkExpireDate = Calendar.getInstance()
        val currentDate = Calendar.getInstance()

        // This sets year, month and day to today's values on an instance that is already "now", so
        // the time of day is kept.
        setDate[currentDate[Calendar.YEAR], currentDate[Calendar.MONTH]] =
            currentDate[Calendar.DAY_OF_MONTH]
        // The parsed date carries no time, so the expiry instant is midnight at the start of that
        // day.
        sdkExpireDate.time = date

        val milliseconds1 = setDate.timeInMillis
        val milliseconds2 = sdkExpireDate.timeInMillis
        val diff = milliseconds2 - milliseconds1
        // Integer division truncates toward zero. If expiry is 10 days ahead and it is 15:00 now,
        // the difference is 9 days 9 hours, so days = 9. If expiry was midnight today, the
        // difference is −15 hours, so days = 0 and the warning branch is taken, not the blocking
        // one.
        val days = diff / (24 * 60 * 60 * 1000)

        // A negative count shows a dialog that cannot be cancelled. Its only button returns a FAIL
        // result and finishes, so the flow never reaches the server.
        if (days < 0) {
            builder.setTitle("Older Version SDK!")
            builder.setMessage("Hi, it seems you are using an old version of SDK, please implement the latest version")
            builder.setCancelable(false)
            builder.setPositiveButton(
                "OK"
            ) { dialog, _ ->
                val resultIntent = Intent()
                resultIntent.putExtra("isError", "true")
                resultIntent.putExtra("reasondtl", "Please update the SDK !!")
                resultIntent.putExtra("mobileno", "")
                resultIntent.putExtra("reqdate", "")
                resultIntent.putExtra("unqcustrefid", "")
                resultIntent.putExtra("chanunqrefno", "")
                resultIntent.putExtra("partnerid", "")
                resultIntent.putExtra("chanid", "")
                resultIntent.putExtra("status", "FAIL")
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        } else if (days < 30) {
            //show alert for newer version
            builder.setTitle("Version Expires Soon!")
            builder.setMessage("Hi, there is a new version of this SDK with enhanced functionalities. Please implement the latest version")
            builder.setCancelable(true)
            builder.setPositiveButton(
                "OK"
            ) { dialog, _ -> dialog.dismiss() }
            builder.setOnDismissListener {
                checkKycStatus()
            }
        } else {
            // At 30 days or more, no dialog is built. The early return skips the create and show
            // calls below.
            checkKycStatus()
            return
        }
        val version_expiry: AlertDialog = builder.create()
        version_expiry.show()
    }

    /**
     * Builds the version-check request from the Constant IDs with a fixed app version,
     * registration flag and push key, and empty device identifiers.
     */
    private fun checkKycStatus() {
        val checkVersionRequest = CheckVersionRequest()
        checkVersionRequest.channelId = Constant.BC_CHANNEL_ID
        checkVersionRequest.partnerId = Constant.BC_PARTNER_ID
        val appDetails = AppDetails()
        appDetails.appId = Constant.BC_APP_ID
        appDetails.appVersion = "1.0.5"
        appDetails.appRegFlag = "01"
        appDetails.pushKey = "NA"
        val deviceIdentifier = DeviceIdentifier()
        deviceIdentifier.deviceId = ""
        deviceIdentifier.deviceUniqueId = ""
        checkVersionRequest.appDetails = appDetails
        checkVersionRequest.deviceIdentifier = deviceIdentifier

        // Offline, the flow ends at once with a FAIL result. There is no retry.
        if (ConnectivityStatus.isConnected(this)) {
            checkVersionRequest.let {
                api.checkVersion(
                    payload = it,
                    onSuccess = { s -> showNoticeDialog(s) },
                    onError = { e -> onStatusFailure(e) })
            }
        } else {
            Toast.makeText(
                this@BcSplashActivity, "Internet connection not available!!", Toast.LENGTH_SHORT
            ).show()
            val resultIntent = Intent()
            resultIntent.putExtra("status", "FAIL")
            resultIntent.putExtra("reasondtl", "Internet connection not available!!")
            resultIntent.putExtra("mobileno", "")
            resultIntent.putExtra("reqdate", "")
            resultIntent.putExtra("unqcustrefid", refId)
            resultIntent.putExtra("chanunqrefno", "")
            resultIntent.putExtra("partnerid", "")
            resultIntent.putExtra("chanid", "")
            setResult(RESULT_OK, resultIntent)
            finish()
            return
        }
    }

    /**
     * Failures are expected to arrive as ErrorResponse. Any other Throwable fails the cast and
     * lands in the catch, which shows a toast and leaves the activity open without a result. The
     * other failure handlers below follow the same pattern.
     */
    private fun onStatusFailure(e: Throwable) {
        try {
            val errorObj = e as ErrorResponse
            val resultIntent = Intent()
            resultIntent.putExtra("status", "FAIL")
            resultIntent.putExtra("reasondtl", errorObj.errorMessage.toString())
            resultIntent.putExtra("mobileno", "")
            resultIntent.putExtra("reqdate", "")
            resultIntent.putExtra("unqcustrefid", refId)
            resultIntent.putExtra("chanunqrefno", "")
            resultIntent.putExtra("partnerid", "")
            resultIntent.putExtra("chanid", "")
            setResult(RESULT_OK, resultIntent)
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(this@BcSplashActivity, ex.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A null or empty allowOverride skips the notice and goes straight to requestKey.
     */
    fun showNoticeDialog(response: CheckVersionResponse) {
        if (!TextUtils.isEmpty(response.allowOverride)) {
//If the value is “Y” then user can use app without update
//If the value is “N” then user need to update mandatory
            val isCancellable = response.allowOverride.equals("Y", ignoreCase = true)
            val dialog: NoticeDialog = NoticeDialog(this, response)
            // When the notice cannot be cancelled, neither back nor an outside touch dismisses it.
            // No dismiss listener is attached, so this method does not go on to requestKey.
            dialog.setCancelable(isCancellable)
            dialog.setCanceledOnTouchOutside(isCancellable)
            dialog.show()

            if (isCancellable) {
                // The listener is attached after show(). It still fires because dismissal can only
                // happen later, on user input.
                dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface?) {
                        requestKey()
                    }
                })
            }
        } else {
            requestKey()
        }
    }

    /**
     * Fetches the passkey used to sign the web-KYC request. The custUniqId field is filled with
     * the partner ID, and the other optional fields are "NA".
     */
    private fun requestKey() {
        val passkeyRequest: FetchPasskeyRequest = FetchPasskeyRequest()
        passkeyRequest.appId = Constant.BC_APP_ID
        passkeyRequest.channelId = Constant.BC_CHANNEL_ID
        passkeyRequest.applVersion = "NA"
        passkeyRequest.custUniqId = Constant.BC_PARTNER_ID
        passkeyRequest.devUniqId = "NA"
        passkeyRequest.token = "NA"

        passkeyRequest.let {
            api.fetchPasskey(payload = it, onSuccess = { s -> onStatusKeyReceived(s) },
                onError = { e -> onKeyFailure(e) })
        }
    }


    private fun onStatusKeyReceived(t: FetchPasskeyResponse) {
        AppUtils.dismissProgressDialog()
        // Overwrites the shared key. submitKycRequest reads it right away, so this assignment must
        // come before that call.
        Constant.BC_KEY = t.passkey.toString()
        submitKycRequest(refId)
    }

    private fun submitKycRequest(referenceId: String) {
        AppUtils.showProgressDialog(this)
        // The signed text is appId, channelId, partnerId, the literal "NA" and the reference,
        // joined with no separators. For example, "A1", "C2", "P3" and "R9" give "A1C2P3NAR9". The
        // server presumably checks signCs against the same concatenation, so changing the order or
        // the token text would break that check.
        var str =
            "${Constant.BC_APP_ID}${Constant.BC_CHANNEL_ID}${Constant.BC_PARTNER_ID}${"NA"}${referenceId}"
        // The HMAC-SHA512 key is the passkey just received, so this call depends on
        // onStatusKeyReceived having run first.
        val hash_val = AppUtils.hmacSha512Base64(Constant.BC_KEY, str)
        val webKycRequest: FetchWebKycRequest = FetchWebKycRequest()

        webKycRequest.appId = Constant.BC_APP_ID
        webKycRequest.channelId = Constant.BC_CHANNEL_ID
        webKycRequest.partnerId = Constant.BC_PARTNER_ID
        webKycRequest.token = "NA"

        webKycRequest.uniqueCustRefId = referenceId
        webKycRequest.signCs = hash_val

        if (ConnectivityStatus.isConnected(this)) {
            webKycRequest.let {
                api.fetchWebKyc(payload = it,
                    onSuccess = { s -> onKycStatusResponse(referenceId, s) },
                    onError = { e -> onSubmitFailure(e) })
            }
        } else {
            Toast.makeText(
                this@BcSplashActivity, "Internet connection not available!!", Toast.LENGTH_SHORT
            ).show()
            return
        }
    }

    private fun onKeyFailure(e: Throwable) {
        try {
            AppUtils.dismissProgressDialog()
            val errorObj = e as ErrorResponse
            val resultIntent = Intent()
            resultIntent.putExtra("status", "FAIL")
            resultIntent.putExtra("reasondtl", errorObj.errorMessage.toString())
            resultIntent.putExtra("mobileno", "")
            resultIntent.putExtra("reqdate", "")
            resultIntent.putExtra("unqcustrefid", refId)
            resultIntent.putExtra("chanunqrefno", "")
            resultIntent.putExtra("partnerid", "")
            resultIntent.putExtra("chanid", "")
            setResult(RESULT_OK, resultIntent)
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(this@BcSplashActivity, ex.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSubmitFailure(e: Throwable) {
        try {
            AppUtils.dismissProgressDialog()
            val errorObj = e as ErrorResponse
            val resultIntent = Intent()
            resultIntent.putExtra("status", "FAIL")
            resultIntent.putExtra("reasondtl", errorObj.errorMessage.toString())
            resultIntent.putExtra("mobileno", "")
            resultIntent.putExtra("reqdate", "")
            resultIntent.putExtra("unqcustrefid", refId)
            resultIntent.putExtra("chanunqrefno", "")
            resultIntent.putExtra("partnerid", "")
            resultIntent.putExtra("chanid", "")
            setResult(RESULT_OK, resultIntent)
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(this@BcSplashActivity, ex.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the first record in webKycReqParams is read. Its IDs overwrite the Constant globals, so
     * later passkey and OTP requests use the server's values rather than the launch extras.
     */
    private fun onKycStatusResponse(uniqueRefId: String, v: FetchWebKycResponse) {

        Constant.BC_CHANNEL_ID = v.webKycReqParams?.get(0)!!.channelId.toString()
        Constant.BC_PARTNER_ID = v.webKycReqParams?.get(0)!!.partnerId.toString()
        Constant.BC_APP_ID = v.webKycReqParams?.get(0)!!.appId.toString()

        AppUtils.dismissProgressDialog()
        // Status is compared without regard to case. A "PENDING" record is kept and the OTP path
        // starts.
        if (v.webKycReqParams?.get(0)!!.status.equals("PENDING", true)) {
            webKycDetails = v.webKycReqParams!!.get(0)
            requestOtpKey()
        } else if (v.webKycReqParams?.get(0)!!.status.equals(
                "FAIL", true
            ) || v.webKycReqParams?.get(0)!!.status.equals("FAILED", true)
        ) {
            val resultIntent = Intent()
            webKycDetails = v.webKycReqParams!!.get(0)
            resultIntent.putExtra("status", "FAIL")
            resultIntent.putExtra("reasondtl", webKycDetails?.reasonDtl.toString())
            resultIntent.putExtra("mobileno", webKycDetails?.mobileNo.toString())
            resultIntent.putExtra("reqdate", webKycDetails?.reqDate.toString())
            resultIntent.putExtra("unqcustrefid", webKycDetails?.uniqueCustRefId.toString())
            resultIntent.putExtra("chanunqrefno", webKycDetails?.channelUniqueRefNo.toString())
            resultIntent.putExtra("partnerid", webKycDetails?.partnerId.toString())
            resultIntent.putExtra("chanid", webKycDetails?.channelId.toString())
            setResult(RESULT_OK, resultIntent)
            finish()
            return
        } else if (v.webKycReqParams?.get(0)!!.status.equals("SUCCESS", true)) {
            val resultIntent = Intent()
            webKycDetails = v.webKycReqParams!!.get(0)
            resultIntent.putExtra("status", "SUCCESS")
            resultIntent.putExtra("reasondtl", "KYC Already Completed!!")
            resultIntent.putExtra("mobileno", webKycDetails?.mobileNo.toString())
            resultIntent.putExtra("reqdate", webKycDetails?.reqDate.toString())
            resultIntent.putExtra("unqcustrefid", webKycDetails?.uniqueCustRefId.toString())
            resultIntent.putExtra("chanunqrefno", webKycDetails?.channelUniqueRefNo.toString())
            resultIntent.putExtra("partnerid", webKycDetails?.partnerId.toString())
            resultIntent.putExtra("chanid", webKycDetails?.channelId.toString())
            setResult(RESULT_OK, resultIntent)
            finish()
            return
        } else {
            return
        }
    }

    /**
     * Builds the same request as requestKey, but from the Constant IDs the server has just
     * replaced. A fresh key is fetched for the OTP signature.
     */
    private fun requestOtpKey() {
        val passkeyRequest: FetchPasskeyRequest = FetchPasskeyRequest()
        passkeyRequest.appId = Constant.BC_APP_ID
        passkeyRequest.channelId = Constant.BC_CHANNEL_ID
        passkeyRequest.applVersion = "NA"
        passkeyRequest.custUniqId = Constant.BC_PARTNER_ID
        passkeyRequest.devUniqId = "NA"
        passkeyRequest.token = "NA"

        passkeyRequest.let {
            api.fetchPasskey(payload = it, onSuccess = { s -> onOtpKeyReceived(s) },
                onError = { e -> onOtpKeyFailure(e) })
        }
    }

    private fun onOtpKeyReceived(t: FetchPasskeyResponse) {
        AppUtils.dismissProgressDialog()
        // This replaces the key fetched by requestKey. sendOtp signs with whatever BC_KEY holds,
        // so it must run after this assignment.
        Constant.BC_KEY = t.passkey.toString()
        sendOtp()
    }

    private fun onOtpKeyFailure(e: Throwable) {
        try {
            AppUtils.dismissProgressDialog()
            val errorObj = e as ErrorResponse
            val resultIntent = Intent()
            resultIntent.putExtra("status", "FAIL")
            resultIntent.putExtra("reasondtl", errorObj.errorMessage.toString())
            resultIntent.putExtra("mobileno", "")
            resultIntent.putExtra("reqdate", "")
            resultIntent.putExtra("unqcustrefid", refId)
            resultIntent.putExtra("chanunqrefno", "")
            resultIntent.putExtra("partnerid", "")
            resultIntent.putExtra("chanid", "")
            setResult(RESULT_OK, resultIntent)
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(this@BcSplashActivity, ex.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows a progress dialog, then requests an SMS OTP for the mobile number on the pending
     * record.
     */
    private fun sendOtp() {
        AppUtils.showProgressDialog(this)

        // The order of the first three IDs here is channel, app, partner, which differs from
        // submitKycRequest. The mobile number comes next. If mobileNo is null, Kotlin string
        // concatenation appends the text "null".
        var str1 = Constant.BC_CHANNEL_ID + Constant.BC_APP_ID + Constant.BC_PARTNER_ID
        str1 = str1 + webKycDetails?.mobileNo
        // This literal equals, in order, the sentMode, type, subType, attempt and token values set
        // on the request below. It must change together with those fields.
        str1 = str1 + "SMSMOBREGTYPEOTPACTIVATION0NA"


        val hash_val1 = AppUtils.hmacSha512Base64(Constant.BC_KEY, str1)

        val otpRequest = OtpRequest()
        otpRequest.appId = Constant.BC_APP_ID
        otpRequest.channelId = Constant.BC_CHANNEL_ID
        otpRequest.partnerId = Constant.BC_PARTNER_ID

        otpRequest.attempt = 0
        otpRequest.emailId = ""
        otpRequest.sentMode = "SMS"
        otpRequest.mobileNo = webKycDetails?.mobileNo
        otpRequest.subType = "OTPACTIVATION"
        otpRequest.type = "MOBREGTYPE"
        otpRequest.token = "NA"
        otpRequest.signCs = hash_val1


        if (ConnectivityStatus.isConnected(this)) {
            otpRequest.let {
                api.requestOtp(payload = it, onSuccess = { s -> openOtpScreen(s) },
                    onError = { e -> onOtpSendFailure(e) })
            }

        } else {
            Toast.makeText(
                this@BcSplashActivity, "Internet connection not available!!", Toast.LENGTH_SHORT
            ).show()

            val resultIntent = Intent()
            resultIntent.putExtra("status", "FAIL")
            resultIntent.putExtra("reasondtl", "Internet connection not available!!")
            resultIntent.putExtra("mobileno", "")
            resultIntent.putExtra("reqdate", "")
            resultIntent.putExtra("unqcustrefid", refId)
            resultIntent.putExtra("chanunqrefno", "")
            resultIntent.putExtra("partnerid", "")
            resultIntent.putExtra("chanid", "")
            setResult(RESULT_OK, resultIntent)
            finish()
            return
        }
    }


    private fun onOtpSendFailure(e: Throwable) {
        try {
            AppUtils.dismissProgressDialog()
            val errorObj = e as ErrorResponse
            Toast.makeText(
                this@BcSplashActivity, errorObj.errorMessage.toString(), Toast.LENGTH_SHORT
            ).show()
            val resultIntent = Intent()
            resultIntent.putExtra("status", "FAIL")
            resultIntent.putExtra("reasondtl", errorObj.errorMessage.toString())
            resultIntent.putExtra("mobileno", "")
            resultIntent.putExtra("reqdate", "")
            resultIntent.putExtra("unqcustrefid", refId)
            resultIntent.putExtra("chanunqrefno", "")
            resultIntent.putExtra("partnerid", "")
            resultIntent.putExtra("chanid", "")
            setResult(RESULT_OK, resultIntent)
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(this@BcSplashActivity, ex.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Passes the pending record, the reference and the OTP details to BcOtpActivity. Request code
     * 200 must match the branch in onActivityResult.
     */
    private fun openOtpScreen(x: OtpResponse) {
        AppUtils.dismissProgressDialog()
        val bcOtpActivity =
            Intent(this@BcSplashActivity, BcOtpActivity::class.java)
        bcOtpActivity.putExtra("WebKycDetails", webKycDetails)
        bcOtpActivity.putExtra("RefId", refId)
        bcOtpActivity.putExtra("OtpRespDetails", x.otpDtls)

        startActivityForResult(bcOtpActivity, 200)
    }


    /**
     * Relays the OTP screen's result outward unchanged.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            200 -> {
                // On RESULT_OK, all eight extras are copied into a fresh Intent, so the caller
                // gets the OTP screen's outcome as its own.
                if (resultCode == Activity.RESULT_OK) {
                    val status = data?.getStringExtra("status");
                    val reasonDtl = data?.getStringExtra("reasondtl");
                    val mobileNo = data?.getStringExtra("mobileno");
                    val reqDate = data?.getStringExtra("reqdate");
                    val uniqCustRefId = data?.getStringExtra("unqcustrefid");
                    val channelUniqRefNo = data?.getStringExtra("chanunqrefno");
                    val partnerId = data?.getStringExtra("partnerid");
                    val channelId = data?.getStringExtra("chanid");
                    val resultIntent = Intent()
                    resultIntent.putExtra("status", status)
                    resultIntent.putExtra("reasondtl", reasonDtl)
                    resultIntent.putExtra("mobileno", mobileNo)
                    resultIntent.putExtra("reqdate", reqDate)
                    resultIntent.putExtra("unqcustrefid", uniqCustRefId)
                    resultIntent.putExtra("chanunqrefno", channelUniqRefNo)
                    resultIntent.putExtra("partnerid", partnerId)
                    resultIntent.putExtra("chanid", channelId)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
                // On RESULT_CANCELED, the result is passed through with no extras. Any other
                // result code leaves this activity open.
                if (resultCode == Activity.RESULT_CANCELED) {
                    val resultIntent = Intent()
                    setResult(RESULT_CANCELED, resultIntent)
                    finish()
                }
            }
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityBcSplashBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_bc_splash)
        // init only schedules the delayed validation, so onCreate returns right away and the
        // layout is drawn first.
        init()
        val callingActivity: String? = callingActivity?.packageName
    }
}
