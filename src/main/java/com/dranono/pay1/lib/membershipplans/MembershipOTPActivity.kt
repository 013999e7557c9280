/*
 * Sends the typed OTP together with the purchase request this screen was started with, and closes
 * with RESULT_OK once the server accepts it. The stored request is copied for every call, so the
 * fields added for the purchase never reach a later resend. Resend posts the stored request
 * unchanged and, on success, only clears the PIN field. Server failures first go to BaseTask's own
 * handling and then show any JSON description.
 */
package com.dranono.pay1.lib.membershipplans

import android.os.Bundle
import android.widget.Toast
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityValidateMembershipBinding
import com.dranono.pay1.lib.network.BaseTask
import org.json.JSONObject

/**
 * Confirms a membership purchase with the OTP sent to the retailer. The purchase request
 * ("hashmap" extra, as sent for the OTP) goes out again with the OTP; success returns RESULT_OK,
 * closing returns RESULT_CANCELED. "PlanName" and "PlanPrice" are shown.
 */
class MembershipOTPActivity : BaseScreenshotActivity() {

    private lateinit var viewBinding: ActivityValidateMembershipBinding
    private var request = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityValidateMembershipBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("hashmap") as? HashMap<String, String>)?.let { request = it }
        viewBinding.textViewValidateTitle.text = intent.getStringExtra("PlanName")
        viewBinding.textViewMsg.text = getString(R.string.rupees_amount, intent.getStringExtra("PlanPrice"))
        viewBinding.imageClose.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        viewBinding.textViewResend.setOnClickListener { send(HashMap(request), false) }
        viewBinding.verifyButton.setOnClickListener {
            val otp = viewBinding.otpPinView.value.trim()
            // Only the ends are trimmed, e.g. " 123 " becomes "123", which has length 3, so only
            // the toast shows.
            if (otp.length < 4) {
                Toast.makeText(this, getString(R.string.required), Toast.LENGTH_SHORT).show()
            } else {
                val params = HashMap(request)
                params["method"] = "purchaseMembership"
                params["otp"] = otp
                send(params, true)
            }
        }
    }

    private fun send(params: HashMap<String, String>, purchase: Boolean) {
        object : BaseTask(this) {
            override fun successResult(response: JSONObject) {
                if (purchase) {
                    // Passes back the starting intent, so the caller receives its own extras
                    // again.
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    viewBinding.otpPinView.value = ""
                }
            }

            override fun failureResult(result: Any?) {
                super.failureResult(result)
                // A reply that is not JSON, or has no description, yields an empty string and no
                // toast.
                val description = try { JSONObject(result.toString()).optString("description") } catch (e: Exception) { "" }
                if (description.isNotEmpty()) Toast.makeText(this@MembershipOTPActivity, description, Toast.LENGTH_LONG).show()
            }
        }.execute(params)
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }
}
