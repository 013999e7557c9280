/*
 * Runs a multi-stage forgot-password flow that is driven entirely by a few state fields.
 * updateViews decides which stage to show by checking them in order: first the dashboard and SMS
 * send, then SMS verification polling, then a Proceed confirmation, then PAN entry, and last the
 * new password. Each server request is a JSON object encrypted with AESCrypt and posted through
 * the same sim binding service, and each callback updates fields before calling updateViews again.
 * One main-looper Handler runs both the verification polling and the one-second countdown, and
 * both measure time from smsAppOpenTime.
 */
package com.dranono.pay1.ui.simbinding

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import com.google.gson.JsonElement
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivitySimbindingForgotPasswordBinding
import com.dranono.pay1.lib.AESCrypt
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.network.APICall
import com.dranono.pay1.utility.Logs

import java.util.concurrent.TimeUnit

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stage selection depends on requestId, isSmsVerified, verificationProcessComplete and
 * isAadhaarVerificationDone, so changing any of them should be followed by an updateViews call.
 */
class ForgotPasswordActivity: BaseScreenshotActivity() {
    //region - Variables
    private var requestId: String? = null
    /**
     * senderId and sendMessage hold the SMS recipient and body from msg_details in the dashboard
     * response, and stay null until that response arrives.
     */
    private var senderId: String? = null
    private var sendMessage: String? = null
    /**
     * The handler is bound to the main looper because both runnables write to views; onDestroy
     * clears everything posted to it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var progressDialog: ProgressDialog? = null
    /**
     * This is the wall-clock launch time of the messaging app; the polling timeout and the
     * countdown both subtract from it, so it must be set before either runnable is first posted.
     */
    private var smsAppOpenTime: Long = 0
    /**
     * These defaults apply only until the dashboard response overrides them with
     * verification_timeout and verification_check_delay.
     */
    private var smsTimeoutInMinutes = 5L
    private var verificationCheckDelay = TimeUnit.SECONDS.toMillis(10)
    /**
     * This flag keeps checkMessageVerification requests from overlapping; it is set before enqueue
     * and cleared in both callbacks.
     */
    private var isVerificationCallActive = false
    /**
     * This flag is set either by the local timeout or by server code 801, and it switches the
     * verification stage to its Retry layout.
     */
    private var isVerificationTimeout = false
    private var isSmsVerified = false
    /**
     * Only the Proceed button sets this, which moves the screen from the success message to the
     * PAN and password stage.
     */
    private var verificationProcessComplete = false
    private var isAadhaarVerificationDone = false
    //endregion

    //region - Views
    private lateinit var binding: ActivitySimbindingForgotPasswordBinding
    //endregion

    //region - onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimbindingForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Forgot Password"

        // requestId is still null here, so updateViews shows the dashboard with Send SMS while the
        // request fills in the texts asynchronously.
        forgotPasswordDashboard()
        updateViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing all callbacks stops polling and the countdown from touching the binding after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null)
    }
    //endregion

    //region - MenuItems
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
    //endregion

    //region - Verification runnable
    private val verificationRunnable = Runnable {
        checkMessageVerification()
    }

    @SuppressLint("SetTextI18n")
    private fun postVerificationRunnable() {
        // Elapsed time is compared with the timeout; with 5 minutes, a check running more than
        // 300000 ms after launch reports failure instead of scheduling another poll.
        if (System.currentTimeMillis() - smsAppOpenTime > TimeUnit.MINUTES.toMillis(smsTimeoutInMinutes)) {
            // This is the only timeout path that needs no server response; updateViews then shows
            // the failure layout with Retry.
            isVerificationTimeout = true
            binding.verificationCompleteMessage.text = "SMS is not delivered to us. Please ensure that you have an active SMS pack and the SMS is sent from the registered mobile number."
            updateViews()
        } else {
            // Otherwise the next check runs after verificationCheckDelay, for example 10000 ms
            // when the server sent 10.
            handler.postDelayed(verificationRunnable, verificationCheckDelay)
        }
    }
    //endregion

    //region - Verification timer
    private val verifyTimerRunnable = Runnable {
        postVerifyTimerRunnable()
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun postVerifyTimerRunnable() {
        // After the deadline the timer shows zeros and stops reposting itself, which ends the
        // countdown loop.
        if (System.currentTimeMillis() - smsAppOpenTime > TimeUnit.MINUTES.toMillis(smsTimeoutInMinutes)) {
            binding.verifySmsTimer.text = "00:00"
        } else {
            // Remaining time is measured to the deadline; for example, 125000 ms gives minutes 2
            // and seconds 125 − 120 = 5, shown as "02:05".
            val timerMs = smsAppOpenTime + TimeUnit.MINUTES.toMillis(smsTimeoutInMinutes) - System.currentTimeMillis()
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timerMs)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(timerMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timerMs))
            binding.verifySmsTimer.text = String.format("%02d:%02d", minutes, seconds)
            // The countdown reposts itself every second until the deadline or until
            // removeVerifyTimerRunnable.
            handler.postDelayed(verifyTimerRunnable, 1000)
        }
    }
    //endregion

    //region - removeVerificationRunnable
    private fun removeVerificationRunnable() {
        handler.removeCallbacks(verificationRunnable)
    }

    private fun removeVerifyTimerRunnable() {
        handler.removeCallbacks(verifyTimerRunnable)
    }
    //endregion

    //region - forgotPasswordDashboard
    private fun forgotPasswordDashboard() {
        showProgressDialog()
        // The device ANDROID_ID is sent as both unique_id and uuid.
        val uniqueId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val requestBody = JSONObject()
        requestBody.put("unique_id", uniqueId)
        requestBody.put("uuid", uniqueId)
        requestBody.put("latitude", Pay1Library.getLatitude())
        requestBody.put("longitude", Pay1Library.getLongitude())
        requestBody.put("method", "forgotPasswordDashboard")
        requestBody.put("app_name", Pay1Library.getAppName())
        requestBody.put("fcm_id", Pay1Library.getFcmId())
        requestBody.put("version_code", Pay1Library.getVersionCode())
        Logs.d("__pf", requestBody.toString())
        val encrypt = AESCrypt().encrypt(requestBody.toString())
        Logs.d("__pf", encrypt)

        // Retrofit runs these callbacks on the main thread on Android, so they can touch views and
        // fields directly.
        APICall.getSimBindingService(this).postRequest(encrypt).enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                dismissProgressDialog()
                val error = getString(R.string.something_went_wrong)
                // Without a dashboard there is no requestId to continue with, so pressing OK
                // closes the screen.
                UIUtility.showAlertDialog(this@ForgotPasswordActivity, "Error", error, "Ok",
                    null, DialogInterface.OnClickListener { _, _ -> finish() },null)
            }

            @SuppressLint("SetTextI18n")
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                dismissProgressDialog()
                try {
                    // When the HTTP response is not successful, nothing happens beyond dismissing
                    // the progress dialog.
                    if (response.isSuccessful) {
                        val json = JSONObject(response.body().toString())
                        if (json.getString("status") == "success") {
                            val dashboardDetails = json.getJSONObject("dashboard_details")
                            // A missing key throws a JSONException, which is caught below; fields
                            // assigned before that point keep their new values.
                            binding.dashboardDetails.text = "${dashboardDetails.getString("message_1")}\n\n${dashboardDetails.getString("message_2")}\n\n${dashboardDetails.getString("message_3")}"
                            binding.dashboardNote.text = "${dashboardDetails.getString("note_1")}\n\n${dashboardDetails.getString("note_2")}"
                            // Setting requestId is what later moves updateViews past the dashboard
                            // stage, but no re-render happens here, so the dashboard stays until
                            // Send SMS is pressed.
                            requestId = json.getString("request_id")
                            smsTimeoutInMinutes = json.optLong("verification_timeout", 5L)
                            // The delay arrives in seconds and is converted to milliseconds; a
                            // missing key falls back to 10 seconds.
                            verificationCheckDelay = TimeUnit.SECONDS.toMillis(json.optLong("verification_check_delay", 10L))
                            val msgDetails = json.getJSONObject("msg_details")
                            senderId = msgDetails.getString("SENDER_ID")
                            sendMessage = msgDetails.getString("SEND_MESSAGE")
                        } else {
                            // A non-success status shows the server description, and pressing OK
                            // closes the screen.
                            val error = json.getString("description")
                            UIUtility.showAlertDialog(this@ForgotPasswordActivity, "Alert", error, "Ok",
                                null, DialogInterface.OnClickListener { _, _ -> finish() },null)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
    //endregion

    //region - checkMessageVerification
    private fun checkMessageVerification() {
        // If a previous check is still in flight, this call only reschedules itself, which keeps
        // requests from overlapping.
        if (isVerificationCallActive) {
            postVerificationRunnable()
        } else {
            isVerificationCallActive = true
            val requestBody = JSONObject()
            requestBody.put("method", "checkMessageVerification")
            // The poll is tied to the requestId from the last dashboard response.
            requestBody.put("request_id", requestId!!)
            requestBody.put("app_name", Pay1Library.getAppName())
            requestBody.put("version_code", Pay1Library.getVersionCode())
            val encrypt = AESCrypt().encrypt(requestBody.toString())
            Logs.d("__pf", encrypt)

            APICall.getSimBindingService(this).postRequest(encrypt).enqueue(object : Callback<JsonElement> {
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    // A network failure clears the guard and keeps polling until the local
                    // timeout.
                    isVerificationCallActive = false
                    postVerificationRunnable()
                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    isVerificationCallActive = false
                    try {
                        if (response.isSuccessful) {
                            val json = JSONObject(response.body().toString())
                            if (json.getString("status") == "success") {
                                // On success both loops stop before the verified state is
                                // rendered.
                                removeVerificationRunnable()
                                removeVerifyTimerRunnable()
                                isSmsVerified = true
                                updateViews()
                            } else if (json.optInt("code") == 801) {
                                // time out
                                removeVerificationRunnable()
                                // Server code 801 stops both loops, and the server description
                                // replaces the local timeout message.
                                removeVerifyTimerRunnable()
                                isVerificationTimeout = true
                                binding.verificationCompleteMessage.text = json.getString("description")
                                updateViews()
                            } else {
                                // Any other status means the SMS is not verified yet, so polling
                                // continues.
                                postVerificationRunnable()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A parse failure is treated like a pending result, and polling continues.
                        postVerificationRunnable()
                    }
                }
            })
        }
    }
    //endregion

    //region - sendSMS
    private fun sendSms() {
        // Until the dashboard has supplied requestId, the Send SMS button does nothing.
        requestId?.let {
            try {
                sendSmsOrThrow()
            } catch (e: Exception) {
                e.printStackTrace()
                // This handles the case where no app can open the SMS intent, so the flow cannot
                // continue and OK closes the screen.
                UIUtility.showAlertDialog(this, "Error", "Failed to open sms app.", "Ok",
                    null, DialogInterface.OnClickListener { _, _ ->
                        finish()
                    }, null)
            }
        }
    }

    private fun sendSmsOrThrow() {
        // The recipient is given both in the smsto URI and in the address extra, together with the
        // prefilled body.
        val uri: Uri = Uri.parse("smsto:$senderId")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            putExtra("address", senderId)
            putExtra("sms_body", sendMessage)
            data = uri
        }

        try {
            // The intent first targets a fixed messaging package; an ActivityNotFoundException
            // falls back to any matching app, and a second failure propagates to sendSms.
            intent.setPackage("com.google.android.apps.messaging")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.setPackage(null)
            startActivity(intent)
        }
        // The clock starts only after the app has launched; updateViews then shows the verifying
        // layout because requestId is set and the SMS is not yet verified.
        smsAppOpenTime = System.currentTimeMillis()
        updateViews()
        // Both loops start here, and the first server check waits one verificationCheckDelay.
        postVerificationRunnable()
        postVerifyTimerRunnable()
    }
    //endregion

    //region - setForgotPassword
    private fun setForgotPassword() {
        showProgressDialog()
        val requestBody = JSONObject()
        requestBody.put("method", "setForgotPassword")
        requestBody.put("app_name", Pay1Library.getAppName())
        requestBody.put("version_code", Pay1Library.getVersionCode())
        requestBody.put("request_id", requestId!!)
        // The password is sent as typed, after the click listener in updateViews has checked
        // length and match.
        requestBody.put("new_pwd", binding.passwordEditText.text.toString())

        val encrypt = AESCrypt().encrypt(requestBody.toString())
        Logs.d("__pf", encrypt)

        APICall.getSimBindingService(this).postRequest(encrypt).enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                dismissProgressDialog()
                // Failure here leaves the screen open, so the user can press Set New Password
                // again.
                UIUtility.showAlertDialog(this@ForgotPasswordActivity, "Error",
                    getString(R.string.something_went_wrong), "Ok", null, null,null)
            }

            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<JsonElement>, response: Response<JsonElement>
            ) {
                dismissProgressDialog()
                try {
                    if (response.isSuccessful) {
                        val json = JSONObject(response.body().toString())
                        if (json.getString("status") == "success") {
                            val description = json.getString("description")
                            // Only a successful reset closes the screen, when the user presses OK.
                            UIUtility.showAlertDialog(this@ForgotPasswordActivity, "Alert", description, "Ok", null,
                                DialogInterface.OnClickListener { dialog, which ->
                                    finish()
                                },null)
                        } else {
                            UIUtility.showAlertDialog(this@ForgotPasswordActivity, "Alert", json.getString("description"), "Ok", null, null,null)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
    //endregion

    //region - UpdateView
    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        // The stages are checked in order, so each later branch assumes all earlier conditions are
        // satisfied.
        if (requestId == null) {
            // show dashboard
            binding.dashboardContainer.visibility = View.VISIBLE
            binding.verificationContainer.visibility = View.GONE
            binding.passwordAndAadhaarContainer.visibility = View.GONE
            binding.nextButton.visibility = View.VISIBLE
            binding.nextButton.text = "Send SMS"
            binding.nextButton.setOnClickListener {
                sendSms()
            }
        } else if (!isSmsVerified) {
            // Verifying SMS
            binding.dashboardContainer.visibility = View.GONE
            binding.verificationContainer.visibility = View.VISIBLE
            binding.passwordAndAadhaarContainer.visibility = View.GONE

            // Entering the failure layout requests a new dashboard, which replaces requestId, the
            // timeout and the delay before Retry is pressed.
            if (isVerificationTimeout) {
                forgotPasswordDashboard()
                binding.verifyingSms.visibility = View.GONE
                binding.verificationComplete.visibility = View.VISIBLE
                binding.verificationCompleteIcon.setImageResource(R.drawable.ic_info_orange_24dp)
                binding.verificationCompleteTitle.text = "SMS Validation Failed"
                binding.verificationCompleteIcon.visibility = View.VISIBLE
                binding.verificationCompleteMessage.visibility = View.VISIBLE
                binding.nextButton.visibility = View.VISIBLE
                binding.nextButton.text = "Retry"
                binding.nextButton.setOnClickListener {
                    // Retry clears the flag before sendSms, which relaunches the messaging app,
                    // resets smsAppOpenTime and restarts both loops.
                    isVerificationTimeout = false
                    sendSms()
                }
            } else {
                binding.verifyingSms.visibility = View.VISIBLE
                binding.verificationComplete.visibility = View.GONE
                // The button is hidden while verifying, so the stage ends only through success,
                // server code 801 or the local timeout.
                binding.nextButton.visibility = View.GONE
            }
        } else if (!verificationProcessComplete) {
            binding.dashboardContainer.visibility = View.GONE
            binding.verificationContainer.visibility = View.VISIBLE
            binding.passwordAndAadhaarContainer.visibility = View.GONE
            binding.verifyingSms.visibility = View.GONE
            binding.verificationComplete.visibility = View.VISIBLE
            binding.verificationCompleteIcon.setImageResource(R.drawable.ic_success)
            binding.verificationCompleteTitle.text = "Verification Complete"
            binding.verificationCompleteMessage.visibility = View.GONE
            binding.nextButton.visibility = View.VISIBLE
            binding.nextButton.text = "Proceed"
            // Proceed only sets the flag and re-renders; it sends no request.
            binding.nextButton.setOnClickListener {
                verificationProcessComplete = true
                updateViews()
            }
        } else {
            binding.dashboardContainer.visibility = View.GONE
            binding.verificationContainer.visibility = View.GONE
            binding.passwordAndAadhaarContainer.visibility = View.VISIBLE
            // After PAN verification the PAN input is hidden, the password fields appear and the
            // timeline bars turn green.
            if (isAadhaarVerificationDone) {
                binding.nextButton.visibility = View.VISIBLE
                binding.nextButton.text = "Set New Password"
                binding.passwordInputLayout.visibility = View.VISIBLE
                binding.confirmPasswordInputLayout.visibility = View.VISIBLE
                binding.aadhaarTimelineIcon.visibility = View.VISIBLE
                binding.aadhaarTimelineText.visibility = View.GONE
                binding.passwordTimelineText.visibility = View.VISIBLE
                binding.aadhaarBar.setBackgroundColor(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.green_text))
                binding.passwordDividerBar.setBackgroundColor(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.green_text))
                binding.panInputLayout.visibility = View.GONE
                binding.aadhaarMessage.visibility = View.VISIBLE
                binding.verifyAadhaarButton.visibility = View.GONE
                binding.nextButton.setOnClickListener {
                    // The checks run in order and the first failure stops the click: empty
                    // password, then empty confirmation, then length, then mismatch.
                    if (UIUtility.isEmpty(binding.passwordEditText, true, getString(R.string.required))) {
                        return@setOnClickListener
                    }
                    if (UIUtility.isEmpty(binding.confirmPasswordEditText, true, getString(R.string.required))) {
                        return@setOnClickListener
                    }
                    // The length counts characters; "123" is rejected and "1234" passes.
                    if (binding.passwordEditText.text.toString().length < 4) {
                        UIUtility.showAlertDialog(this@ForgotPasswordActivity, "Alert", "Password should be at least 4 digits.", "Ok", null, null,null)
                        return@setOnClickListener
                    }
                    val password = binding.passwordEditText.text.toString()
                    val confirmPassword = binding.confirmPasswordEditText.text.toString()
                    if (password != confirmPassword) {
                        UIUtility.showAlertDialog(this@ForgotPasswordActivity, "Alert", "Password and Confirm Password does not match.", "Ok", null, null,null)
                        return@setOnClickListener
                    }
                    setForgotPassword()
                }
            } else {
                binding.nextButton.visibility = View.GONE
                binding.passwordInputLayout.visibility = View.GONE
                binding.confirmPasswordInputLayout.visibility = View.GONE
                binding.panInputLayout.visibility = View.VISIBLE
                binding.aadhaarMessage.visibility = View.VISIBLE
                binding.verifyAadhaarButton.visibility = View.VISIBLE
                binding.aadhaarTimelineIcon.visibility = View.GONE
                binding.aadhaarTimelineText.visibility = View.VISIBLE
                binding.passwordTimelineText.visibility = View.VISIBLE
                binding.aadhaarBar.setBackgroundColor(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.lightGray))
                binding.passwordDividerBar.setBackgroundColor(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.lightGray))
                // The PAN field must be non-empty before the request is sent; no other format
                // check happens here.
                binding.verifyAadhaarButton.setOnClickListener {
                    if (UIUtility.isEmpty(binding.panEditText, true, getString(R.string.required))) {
                        return@setOnClickListener
                    }
                    verifyAadhaarPanCardDetails()
                }
            }
        }
    }
    //endregion

    //region - Utils
    private fun showProgressDialog() {
        // Each call creates a new dialog and stores it in progressDialog; a failure to show it is
        // ignored.
        try {
            progressDialog = ProgressDialog(this).also {
                it.setMessage(getString(R.string.please_wait))
                it.setCancelable(false)
                it.show()
            }
        } catch (ignore: Exception) {

        }
    }

    private fun dismissProgressDialog() {
        try {
            // Only the most recently created dialog can be dismissed through this reference.
            progressDialog?.dismiss()
        } catch (ignore: Exception) {

        }
    }
    //endregion

    //region - verifyAadhaarPanCardDetails
    private fun verifyAadhaarPanCardDetails() {
        showProgressDialog()
        val requestBody = JSONObject()
        requestBody.put("method", "verifyAadhaarPanCardDetails")
        requestBody.put("app_name", Pay1Library.getAppName())
        requestBody.put("version_code", Pay1Library.getVersionCode())
        requestBody.put("request_id", requestId!!)
        // The PAN is sent exactly as typed, with the same requestId that the SMS verification
        // used.
        requestBody.put("pan_no", binding.panEditText.text.toString())

        val encrypt = AESCrypt().encrypt(requestBody.toString())
        Logs.d("__pf", encrypt)

        APICall.getSimBindingService(this).postRequest(encrypt).enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                dismissProgressDialog()
                UIUtility.showAlertDialog(this@ForgotPasswordActivity, "Error",
                    getString(R.string.something_went_wrong), "Ok", null, null,null)
            }

            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<JsonElement>, response: Response<JsonElement>
            ) {
                dismissProgressDialog()
                try {
                    if (response.isSuccessful) {
                        val json = JSONObject(response.body().toString())
                        if (json.getString("status") == "success") {
                            // Success flips the flag and re-renders, which shows the password
                            // fields and the Set New Password button.
                            isAadhaarVerificationDone = true
                            updateViews()
                        } else {
                            // On failure the server description is shown and the PAN stage stays,
                            // so the user can edit the PAN and try again.
                            UIUtility.showAlertDialog(this@ForgotPasswordActivity, "Alert", json.getString("description"), "Ok", null, null,null)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
    //endregion
}
