/*
 * Shows a failure screen built from a JSON string passed in the "failure_reponse" intent extra,
 * with an optional title, description, icon, help image and help text. onCreate inflates the
 * binding and fills the views through getIntentData and setDataInUi, then wires the click
 * listeners. Tapping the help text hides the main content and loads helpURL into imgHelp, and a
 * back press reverses that before it leaves the screen. The customer-care taps place a phone call
 * only when CALL_PHONE is already granted. Otherwise they ask for the permission, and the user has
 * to tap again.
 */
package com.dranono.pay1.banking_service.aeps.aepsmposfailure

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.view.MenuItem
import android.view.View

import androidx.core.app.ActivityCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranono.pay1.banking_service.R
import com.dranono.pay1.banking_service.databinding.ActivityAepsMposFailureBinding
import com.dranono.pay1.ui.base.BaseActivity

import org.json.JSONObject

class AepsMposFailureActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityAepsMposFailureBinding
    /**
     * Assigned only by setDataInUi when the JSON holds a usable help_url, and read by the help
     * click listener.
     */
    private lateinit var helpURL: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAepsMposFailureBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Fills the screen from the intent extra before any listener is attached, so helpURL is
        // already set when the JSON provides it.
        getIntentData()

        // Swaps the main content for a full-size help image, and onBackPressed swaps it back.
        viewBinding.txtHelp.setOnClickListener {
            viewBinding.clTop.visibility = View.GONE
            viewBinding.imgHelp.visibility = View.VISIBLE
            Glide.with(this).load(helpURL).apply(
                    RequestOptions.placeholderOf(R.drawable.placeholder_membership_plans)
            ).into(viewBinding.imgHelp)
        }

        viewBinding.txtGoBackHome.setOnClickListener {
            finish()
        }

        viewBinding.imgGoBackHome.setOnClickListener {
            finish()
        }

        viewBinding.txtCustomerCare.setOnClickListener {
            // When permission is missing, isPermissionGranted starts the request and returns
            // false, so this tap places no call and a later tap does once the permission is
            // granted.
            if (isPermissionGranted())
                callAction()
        }

        viewBinding.imgCustomerCare.setOnClickListener {
            if (isPermissionGranted())
                callAction()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun callAction() {
        // ACTION_CALL dials straight away instead of opening the dialer first, which is why the
        // CALL_PHONE permission is checked before this runs.
        val callIntent = Intent(Intent.ACTION_CALL)
        val phoneNumber = "02200000000"
        callIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(callIntent)
    }

    private fun getIntentData() {
        if (intent != null && intent.extras != null) {
            // Senders must use this exact key spelling. A malformed string makes the JSONObject
            // constructor throw JSONException.
            if (intent.getStringExtra("failure_reponse") != null) {
                val detailString = intent.getStringExtra("failure_reponse")
                val detailError = JSONObject(detailString)
                setDataInUi(detailError)
            }
        }
    }

    private fun setDataInUi(detailError: JSONObject?) {
        // Each field is optional, and a missing key leaves the layout's default text or image in
        // place.
        if (detailError?.has("title") == true) {
            viewBinding.txtHeading.text = detailError.getString("title")
        }
        if (detailError?.has("description") == true) {
            viewBinding.txtContentText.text = detailError.getString("description")
        }
        // Glide loads the icon into imgFailure asynchronously.
        if (detailError?.has("icon_url") == true && detailError.getString("icon_url") != null) {
            Glide.with(this)
                .load(detailError.getString("icon_url"))
                .into(viewBinding.imgFailure)
        }

        // Rejects both an empty value and the literal text "null", which getString returns for a
        // JSON null. In those cases helpURL stays unassigned.
        if (detailError?.has("help_url") == true && detailError.getString("help_url") != "null" && detailError.getString(
                "help_url"
            ).isNotEmpty()
        ) {
            helpURL = detailError.getString("help_url")
        }
        if (detailError?.has("help_text") == true && detailError.getString("help_text") != "null" && detailError.getString(
                "help_text"
            ).isNotEmpty()
        ) {
            viewBinding.txtHelp.visibility = View.VISIBLE
            // The help text is placed into the dynamic_note_mposaeps_failure string and parsed as
            // HTML, then flattened with toString. As a result any markup is dropped and only the
            // plain text is shown.
            val styledText = Html.fromHtml(
                getString(
                    R.string.dynamic_note_mposaeps_failure,
                    detailError.getString("help_text")
                ), FROM_HTML_MODE_LEGACY
            ).toString()
            viewBinding.txtHelp.text = styledText
        }
    }

    /**
     * While the help image is visible, back (including the toolbar home button) returns to the
     * main content instead of closing the screen.
     */
    override fun onBackPressed() {
        if (viewBinding.imgHelp.visibility == View.VISIBLE) {
            viewBinding.imgHelp.visibility = View.GONE
            viewBinding.clTop.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Request code sent along with the CALL_PHONE permission request.
     */
    private val MY_PERMISSIONS_REQUEST_SEND_PN = 1

    /**
     * Returns true only when CALL_PHONE is already granted. Otherwise it starts the system
     * permission request as a side effect and returns false.
     */
    fun isPermissionGranted(): Boolean {
        if (checkSelfPermission(Manifest.permission.CALL_PHONE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                MY_PERMISSIONS_REQUEST_SEND_PN
            )
            return false
        }
        return true
    }
}
