/*
 * Hosts the home screen for a set of digital payment services, and gates each service behind a
 * server-side status check before opening its screen. Four button handlers each ask the library
 * for service information by a numeric service id. The reply's kit and registration state decides
 * the next step: open the service, start a kit purchase, start onboarding, or show an alert.
 * Purchase and onboarding screens are launched for a result. onActivityResult pairs each purchase
 * result with a follow-up onboarding launch and each onboarding result with a confirmation dialog.
 * On creation the screen also fetches product details into a shared UserData and caches the user
 * part in preferences.
 */
package com.dranono.pay1.banking_service.digi

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask
import com.dranono.pay1.banking_service_two.databinding.DigiHomeActivityBsBinding
import com.dranono.pay1.banking_service_two.digi.dpos.DPOSActivity
import com.dranono.pay1.banking_service_two.digi.mpos.activity.MPOS_MainActivity
import com.dranono.pay1.banking_service_two.digi.mpos.model.UserData
import com.dranono.pay1.banking_service_two.digi.reports.DigiTransactionActivity
import com.dranono.pay1.constant.Constant
import com.dranono.pay1.lib.ApplicationPreference
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.analytics.EventsConstant
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity
import com.dranono.pay1.lib.utility.CrashlyticsUtility
import com.dranono.pay1.lib.utility.KitUtility
import com.dranono.pay1.ui.base.BaseActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen whose buttons route to the payment services; everything it does after setup is driven by
 * button clicks and by results coming back from the screens it launches.
 */
class DigiHomeActivity : BaseActivity() {
    /**
     * Members here are shared by every instance and by the nested task classes, which have no
     * reference to the activity.
     */
    companion object {
        /**
         * Set only by the two task classes when their request succeeds. Reading it before either
         * has succeeded throws UninitializedPropertyAccessException, since it is lateinit.
         */
        lateinit var userData: UserData
        /**
         * Writes the bitmap as a full-quality JPEG into the device's public Pictures collection
         * and shows a confirmation alert on the given context. Below Android Q the
         * FileOutputStream constructor can throw FileNotFoundException, which this function
         * declares so that Java callers must handle it.
         */
        @Throws(FileNotFoundException::class)
        fun saveMediaToStorage(context: Context, bitmap:Bitmap) {
            // The name is the current epoch milliseconds, so two saves within the same millisecond
            // produce the same display name.
            val filename = "${System.currentTimeMillis()}.jpg"
            var fos: OutputStream? = null
            // From Android Q on, shared images are added through MediaStore with a relative path
            // instead of a direct file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.contentResolver?.also { resolver ->
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    // insert creates the gallery entry first; it returns null when the row cannot
                    // be created, and then no stream is opened.
                    val imageUri: Uri? =
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    // fos stays null if either the insert or openOutputStream yields null, and the
                    // write block below is then skipped.
                    fos = imageUri?.let { resolver.openOutputStream(it) }
                }
            } else {
                // Before Q the file goes straight into the public Pictures directory through a
                // plain file stream.
                val imagesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                val image = File(imagesDir, filename)
                fos = FileOutputStream(image)
            }
            // use closes the stream even if compress throws. When fos is null, nothing is written
            // and no alert appears.
            fos?.use {
                //Finally writing the bitmap to the output stream that we opened
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                // The alert appears only after compress returns, while the stream is still open.
                // It has no listeners and no second button label.
                UIUtility.showAlertDialog(context,"Alert","Image saved in Gallery","Ok","",null,null)
            }
        }

    }

    /**
     * Assigned in onCreate before any click listener can run, so the handlers can read it safely.
     */
    private lateinit var viewBinding: DigiHomeActivityBsBinding

    /**
     * Sent as the "profileData" extra when the mPOS screen is opened.
     */
    private var profileData = ""

    /**
     * Network task for the "getProductDetails" call made by checkAgreement. Its success handler
     * stores the reply in the shared userData and caches the user section.
     */
    class ServiceStatusCheckTask(
        context: Context?,
        tag: String?
    ) :
        SmartPayBaseTask(context, tag) {
        override fun successResult(result: JSONObject) {
            val gson = Gson()
            // Gson maps the whole JSON reply onto UserData, replacing whatever an earlier request
            // stored.
            userData = gson.fromJson(result.toString(), UserData::class.java)
            // Persists the user section under key "bankList" in the "bank_details" preference
            // store, so later readers can get it without a fresh request.
            ApplicationPreference.with("bank_details")
                .addObject("bankList", userData.user)
                .save()
        }
    }
    /**
     * Same parsing and caching as ServiceStatusCheckTask. It is started unconditionally from
     * onCreate, in background mode.
     */
    class UserDetailsTask(
        context: Context,
        appName: String
    ) :
        SmartPayBaseTask(context, appName) {
        override fun successResult(result: JSONObject?) {
            val gson = Gson()
            // The JSONObject is turned into text with String.valueOf before Gson parses it.
            userData = gson.fromJson(java.lang.String.valueOf(result), UserData::class.java)
            ApplicationPreference.with("bank_details")
                .addObject("bankList", userData.user)
                .save()
        }
    }


    /**
     * Shared by every cancelled-request branch in onActivityResult; only the message text differs
     * between them.
     */
    private fun cancelMsgDialog(msg: String) {
        UIUtility.showErrorDialgo(this, "Request Cancelled", msg)
    }


    /**
     * Runs the "getProductDetails" request through ServiceStatusCheckTask. onCreate calls it only
     * when a non-empty user token exists.
     */
    private fun checkAgreement() {
        ServiceStatusCheckTask(
            this,
            this?.getString(com.raltevan.sdk.R.string.app_name)
        ).apply {
            // Here the task is configured with session checking on and background mode off;
            // UserDetailsTask in onCreate is set to background mode instead.
            setSessionCheck(true)
            setBackground(false)
        }.execute(*arrayOf(
            "getProductDetails",
            HashMap<String, String>().also {
                // The only request parameter is the library's version code, sent as "app_version".
                it["app_version"] = Pay1Library.getVersionCode()
            }))
    }

    /**
     * Checks the state of service "26" and routes the user; its analytics events use the
     * "collect_via_link" label. The other three service checks follow the same decision order with
     * their own ids, labels and request codes.
     */
    private fun checkForCollectViaLink() {
        Pay1Library.getServiceInfo("26", {
            // A null reply from getServiceInfo ends the check silently, with no dialog and no
            // event.
            if (it == null) return@getServiceInfo
            // The contact-customer-care check runs first and returns early, so none of the status
            // branches below run for a service in that state.
            if (KitUtility.contactCCforKit(it, "26")) {
                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "collect_via_link",
                    "deactivated"
                )
                UIUtility.showAlertDialog(
                    this@DigiHomeActivity,
                    "Alert",
                    "Please contact Customer Care for Manual Kit Activation",
                    "OK",
                    "",
                    null,
                    null
                )
                return@getServiceInfo
            }
            // The branches are exclusive and tried in order: active, kit required, registration
            // needed, documents in process, manual deactivation. The first one that matches
            // decides the outcome; if none match, the tap does nothing.
            if (KitUtility.isActive(it, "26")) {
                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "collect_via_link",
                    "activated"
                )
            } else if (KitUtility.isKitRequired(it, "26")) {

                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "collect_via_link",
                    "kit_not_purchased"
                )

                // A missing kit sends the user to the membership plans screen. Its result comes
                // back as request code 6001.
                val mpos = Intent(
                    this@DigiHomeActivity,
                    MemberShipPlansActivity::class.java
                )
                mpos.putExtra(
                    "service_activation_params",
                    "26"
                )
                mpos.putExtra(
                    "service_id",
                    "26"
                )
                // The title is the same either way; the plan extra is added only when getPlan
                // returns one.
                val plan =
                    KitUtility.getPlan(it, "26")
                if (plan == null) {
                    mpos.putExtra("title", "Collect Via Link")
                } else {
                    mpos.putExtra("title", "Collect Via Link")
                    mpos.putExtra("plan", plan)
                }

                // getJSONObject throws if "service_info" or the "26" entry is missing. The catch
                // lets the screen still open, just without landing-page extras.
                try {
                    val serviceInfo =
                        it.getJSONObject("service_info")
                    val infoObject =
                        serviceInfo.getJSONObject("26")
                    // Landing extras are added only for a non-empty value. For example, a
                    // "landing_page" of "" adds nothing, while any non-empty string is passed on
                    // as "json_data" under a landing title.
                    if (infoObject.has("landing_page") && infoObject["landing_page"].toString().length > 0) {
                        mpos.putExtra("landing_title", "Collect Via Link")
                        mpos.putExtra("json_data", infoObject["landing_page"].toString())
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 6001 marks a kit purchase for this service; onActivityResult follows a
                // successful purchase with an onboarding launch under 6002.
                startActivityForResult(
                    mpos,
                    6001
                )
            } else if (KitUtility.needRegistration(it, "26")) {

                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "collect_via_link",
                    "kyc_pending"
                )

                // Registration pending opens onboarding directly; its result comes back under
                // 6002, the same code used after a purchase.
                val mpos = Intent(
                    this@DigiHomeActivity,
                    DigitalOnBoardingActivity::class.java
                )
                mpos.putExtra(
                    "service_activation_params",
                    "26"
                )
                mpos.putExtra(
                    "service_id",
                    "26"
                )
                mpos.putExtra("service_name", "Collect Via Link")

                try {
                    val serviceInfo =
                        it.getJSONObject("service_info")
                    val infoObject =
                        serviceInfo.getJSONObject("26")
                    if (infoObject.has("landing_page") && infoObject["landing_page"].toString().length > 0) {
                        mpos.putExtra("landing_title", "Collect Via Link")
                        mpos.putExtra("json_data", infoObject["landing_page"].toString())
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // onActivityResult answers 6002 with a confirmation dialog on success, or a
                // cancellation message otherwise.
                startActivityForResult(
                    mpos,
                    6002
                )
            } else if (KitUtility.isDocInProcess(
                    it,
                    "26"
                )
            ) {
                // Documents already under review only produce an informational alert; no screen is
                // opened.
                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "collect_via_link",
                    "kyc_in_process"
                )


                UIUtility.showAlertDialog(
                    this@DigiHomeActivity,
                    "Document in process",
                    "Your document are under process",
                    "OK",
                    null,
                    null,
                    null
                )


            } else if (KitUtility.isManualDeactivation(
                    it,
                    "26"
                )
            ) {
                // Manual deactivation logs the same "deactivated" event as the customer-care case,
                // but shows a different alert.
                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "collect_via_link", "deactivated"
                )


                // The customer-care alert passes "" as its second button label, while the status
                // alerts here pass null.
                UIUtility.showAlertDialog(
                    this@DigiHomeActivity,
                    "Service Deactivated",
                    "Your service is deactivated please contact cc",
                    "OK",
                    null,
                    null,
                    null
                )
            }
        }, this, false)
    }

    /**
     * Same decision order as checkForCollectViaLink, for service "39" with the "dPOS" label.
     * Request codes are 4001 for purchase and 4002 for onboarding.
     */
    private fun checkForDposActivation() {
        Pay1Library.getServiceInfo("39", {
            if (it == null) return@getServiceInfo
            if (KitUtility.contactCCforKit(it, "39")) {
                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "dPOS",
                    "deactivated"
                )
                UIUtility.showAlertDialog(
                    this@DigiHomeActivity,
                    "Alert",
                    "Please contact Customer Care for Manual Kit Activation",
                    "OK",
                    "",
                    null,
                    null
                )
                return@getServiceInfo
            }
            if (KitUtility.isActive(it, "39")) {
                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "dPOS",
                    "activated"
                )
                // When active, the dPOS screen opens with no extras and no result expected.
                val i = Intent(this@DigiHomeActivity, DPOSActivity::class.java)

                startActivity(i)
            } else if (KitUtility.isKitRequired(it, "39")) {

                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "dPOS",
                    "kit_not_purchased"
                )

                val mpos = Intent(
                    this@DigiHomeActivity,
                    MemberShipPlansActivity::class.java
                )
                mpos.putExtra(
                    "service_activation_params",
                    "39"
                )
                mpos.putExtra(
                    "service_id",
                    "39"
                )
                val plan =
                    KitUtility.getPlan(
                        it,
                        "39"
                    )
                if (plan == null) {
                    mpos.putExtra("title", "dPOS")
                } else {
                    mpos.putExtra("title", "dPOS")
                    mpos.putExtra("plan", plan)
                }

                try {
                    val serviceInfo =
                        it.getJSONObject("service_info")
                    val infoObject =
                        serviceInfo.getJSONObject("39")
                    if (infoObject.has("landing_page") && infoObject["landing_page"].toString().length > 0) {
                        mpos.putExtra("landing_title", "dPOS")
                        mpos.putExtra("json_data", infoObject["landing_page"].toString())
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 4001 leads, on success, to an onboarding launch under 4002 in onActivityResult.
                startActivityForResult(mpos, 4001)
            } else if (KitUtility.needRegistration(it, "39")) {


                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "dPOS",
                    "kyc_pending"
                )


                val mpos = Intent(
                    this@DigiHomeActivity,
                    DigitalOnBoardingActivity::class.java
                )
                mpos.putExtra(
                    "service_activation_params",
                    "39"
                )
                mpos.putExtra(
                    "service_id",
                    "39"
                )
                mpos.putExtra("service_name", "DPOS")

                try {
                    val serviceInfo =
                        it.getJSONObject("service_info")
                    val infoObject =
                        serviceInfo.getJSONObject("39")
                    if (infoObject.has("landing_page") && infoObject["landing_page"].toString().length > 0) {
                        mpos.putExtra("landing_title", "dPOS")
                        mpos.putExtra("json_data", infoObject["landing_page"].toString())
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Onboarding result is handled under 4002, whose success dialog has a longer title
                // than the other services.
                startActivityForResult(
                    mpos,
                    4002
                )
            } else if (KitUtility.isDocInProcess(it, "39")) {

                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "dPOS",
                    "kyc_in_process"
                )


                UIUtility.showAlertDialog(
                    this@DigiHomeActivity,
                    "Document in process",
                    "Your document are under process",
                    "OK",
                    null,
                    null,
                    null
                )


            } else if (KitUtility.isManualDeactivation(it, "39")) {
                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "dPOS",
                    "deactivated"
                )


                UIUtility.showAlertDialog(
                    this@DigiHomeActivity,
                    "Service Deactivated",
                    "Your service is deactivated please contact cc",
                    "OK",
                    null,
                    null,
                    null
                )
            }
        }, this, false)
    }


    /**
     * Same decision order for service "8" with the "mPOS" label. Request codes are 3001 for
     * purchase and 3002 for onboarding.
     */
    private fun checkForMposActivation() {
        Pay1Library.getServiceInfo("8", {
            if (it == null) return@getServiceInfo
            if (KitUtility.contactCCforKit(it, "8")) {
                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "mPOS",
                    "deactivated"
                )
                UIUtility.showAlertDialog(
                    this@DigiHomeActivity,
                    "Alert",
                    "Please contact Customer Care for Manual Kit Activation",
                    "OK",
                    "",
                    null,
                    null
                )
                return@getServiceInfo
            }
            if (KitUtility.isActive(it, "8")) {
                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "mPOS",
                    "activated"
                )
                val i = Intent(this@DigiHomeActivity, MPOS_MainActivity::class.java)
                // profileData travels as a string extra; this is the only service screen that
                // receives it.
                i.putExtra("profileData", profileData)
                startActivity(i)
            } else if (KitUtility.isKitRequired(it, "8")) {

                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "mPOS",
                    "kit_not_purchased"
                )

                val mpos = Intent(
                    this@DigiHomeActivity,
                    MemberShipPlansActivity::class.java
                )
                mpos.putExtra(
                    "service_activation_params", "8"
                )
                mpos.putExtra(
                    "service_id",
                    "8"
                )
                val plan =
                    KitUtility.getPlan(it, "8")
                if (plan == null) {
                    mpos.putExtra("title", "MPOS Service")
                } else {
                    mpos.putExtra("title", "MPOS Service")
                    mpos.putExtra("plan", plan)
                }

                try {
                    val serviceInfo =
                        it.getJSONObject("service_info")
                    val infoObject =
                        serviceInfo.getJSONObject("8")
                    if (infoObject.has("landing_page") && infoObject["landing_page"].toString().length > 0) {
                        // Unlike the purchase title "MPOS Service", the landing title here is
                        // "mPOS".
                        mpos.putExtra("landing_title", "mPOS")
                        mpos.putExtra("json_data", infoObject["landing_page"].toString())
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Handled in onActivityResult under 3001, which starts onboarding under 3002 when
                // the purchase succeeds.
                startActivityForResult(mpos, 3001)
            } else if (KitUtility.needRegistration(it, "8")) {


                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "mPOS",
                    "kyc_pending"
                )


                val mpos = Intent(
                    this@DigiHomeActivity,
                    DigitalOnBoardingActivity::class.java
                )
                mpos.putExtra(
                    "service_activation_params", "8"
                )
                mpos.putExtra(
                    "service_id",
                    "8"
                )
                mpos.putExtra("service_name", "mPOS")

                try {
                    val serviceInfo =
                        it.getJSONObject("service_info")
                    val infoObject =
                        serviceInfo.getJSONObject("8")
                    if (infoObject.has("landing_page") && infoObject["landing_page"].toString().length > 0) {
                        mpos.putExtra("landing_title", "mPOS")
                        mpos.putExtra("json_data", infoObject["landing_page"].toString())
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Onboarding for service "8" reports back under 3002.
                startActivityForResult(
                    mpos,
                    3002
                )
            } else if (KitUtility.isDocInProcess(it, "8")) {


                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "mPOS",
                    "kyc_in_process"
                )

                UIUtility.showAlertDialog(
                    this@DigiHomeActivity,
                    "Document in process",
                    "Your document are under process",
                    "OK",
                    null,
                    null,
                    null
                )


            } else if (KitUtility.isManualDeactivation(it, "8")) {

                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "mPOS",
                    "deactivated"
                )

                UIUtility.showAlertDialog(
                    this@DigiHomeActivity,
                    "Service Deactivated",
                    "Your service is deactivated please contact cc",
                    "OK",
                    null,
                    null,
                    null
                )
            }
        }, this, false)
    }

    /**
     * Reports opens directly, with no service lookup and no status gate.
     */
    private fun checkForReportsActivation() {
        startActivity(
            Intent(this@DigiHomeActivity, DigiTransactionActivity::class.java)
        )
    }

    /**
     * Same decision order for service "9" with the "upi" label. Request codes are 5001 for
     * purchase and 5002 for onboarding.
     */
    private fun checkForUPIPaymentActivation() {
        Pay1Library.getServiceInfo("9", {
            if (it == null) return@getServiceInfo
            if (KitUtility.contactCCforKit(it, "9")) {
                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "upi",
                    "deactivated"
                )
                UIUtility.showAlertDialog(
                    this@DigiHomeActivity,
                    "Alert",
                    "Please contact Customer Care for Manual Kit Activation",
                    "OK",
                    "",
                    null,
                    null
                )
                return@getServiceInfo
            }
            if (KitUtility.isActive(it, "9")) {
                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "upi",
                    "activated"
                )
            } else if (KitUtility.isKitRequired(it, "9")) {

                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "upi",
                    "kit_not_purchased"
                )

                val mpos = Intent(
                    this@DigiHomeActivity,
                    MemberShipPlansActivity::class.java
                )
                mpos.putExtra(
                    "service_activation_params",
                    "9"
                )
                mpos.putExtra(
                    "service_id",
                    "9"
                )
                val plan =
                    KitUtility.getPlan(it, "9")
                if (plan == null) {
                    mpos.putExtra("title", "UPI")
                } else {
                    mpos.putExtra("title", "UPI")
                    mpos.putExtra("plan", plan)
                }

                try {
                    val serviceInfo =
                        it.getJSONObject("service_info")
                    val infoObject =
                        serviceInfo.getJSONObject("9")
                    if (infoObject.has("landing_page") && infoObject["landing_page"].toString().length > 0) {
                        mpos.putExtra("landing_title", "UPI")
                        mpos.putExtra("json_data", infoObject["landing_page"].toString())
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A successful purchase under 5001 leads to onboarding under 5002.
                startActivityForResult(mpos, 5001)
            } else if (KitUtility.needRegistration(it, "9")) {


                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "upi",
                    "kyc_pending"
                )


                val mpos = Intent(
                    this@DigiHomeActivity,
                    DigitalOnBoardingActivity::class.java
                )
                mpos.putExtra(
                    "service_activation_params",
                    "9"
                )
                mpos.putExtra(
                    "service_id",
                    "9"
                )
                mpos.putExtra("service_name", "UPI")

                try {
                    val serviceInfo =
                        it.getJSONObject("service_info")
                    val infoObject =
                        serviceInfo.getJSONObject("9")
                    if (infoObject.has("landing_page") && infoObject["landing_page"].toString().length > 0) {
                        mpos.putExtra("landing_title", "UPI")
                        mpos.putExtra("json_data", infoObject["landing_page"].toString())
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Onboarding result for service "9" is handled under 5002.
                startActivityForResult(
                    mpos,
                    5002
                )
            } else if (KitUtility.isDocInProcess(it, "9")) {
                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "upi",
                    "kyc_in_process"
                )
                UIUtility.showAlertDialog(
                    this@DigiHomeActivity,
                    "Document in process",
                    "Your document are under process",
                    "OK",
                    null,
                    null,
                    null
                )


            } else if (KitUtility.isManualDeactivation(it, "9")) {


                EventsConstant.setServiceClickedEvents(
                    "payment",
                    "upi",
                    "deactivated"
                )

                UIUtility.showAlertDialog(
                    this@DigiHomeActivity,
                    "Service Deactivated",
                    "Your service is deactivated please contact cc",
                    "OK",
                    null,
                    null,
                    null
                )
            }
        }, this, false)
    }


    @Throws(JSONException::class)
    private fun getParams(serviceID: String): String {
        val service: JSONObject = JSONObject(profileData)
            .getJSONObject("service_info")
        val data: JSONObject = service.getJSONObject(serviceID)
        val paramArray = data.getJSONObject("params")
        return paramArray.getString("settlement_options")
    }

    private fun getSettlementOptions(serviceId: Int): Int {
        var `val`: Int = 2
        try {
            val params: String = getParams("" + serviceId)
            `val` = params.toInt()
        } catch (e: JSONException) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace()
        }
        return `val`
    }


    /**
     * Handles results in blocks of two codes each: 3xxx for mPOS, 6xxx for collect via link, 4xxx
     * for dPOS, 5xxx for UPI, and 7xxx. In each block, x001 means a purchase screen returned and
     * x002 means onboarding returned. Result codes other than RESULT_OK and RESULT_CANCELED are
     * ignored, and a given request code matches at most one branch across the blocks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // A successful purchase goes straight on to onboarding, using the service id returned by
        // the purchase screen and activation params "12", so the user never lands back on this
        // screen in between.
        if (requestCode == 3001 && resultCode == Activity.RESULT_OK) {
            val mpos = Intent(this, DigitalOnBoardingActivity::class.java)
            mpos.putExtra(
                "service_id",
                data!!.getStringExtra("service_id")
            )
            // Launching under 3002 means the onboarding result reaches the success or cancel
            // branches of this same block.
            mpos.putExtra("service_activation_params", "12")
            startActivityForResult(
                mpos,
                3002
            )
        } else if (requestCode == 3001 && resultCode == Activity.RESULT_CANCELED) {
            // A cancelled result with no data, or with the "cancel" extra set to true, is silent.
            // For example, RESULT_CANCELED with cancel=false shows the cancellation message, but
            // cancel=true shows nothing.
            if (data != null) {
                if (!data.getBooleanExtra("cancel", false)) cancelMsgDialog("You have cancelled Kit Purchase Request.")
            }
        } else if (requestCode == 3002 && resultCode == Activity.RESULT_OK) {
            // On successful onboarding a dialog with only a title and an OK button is shown; the
            // OK button just dismisses it.
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Request submitted")
            builder.setPositiveButton(
                this!!.getString(com.dranono.pay1.banking_service_two.R.string.ok),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss() })
            // Not cancelable, so the dialog can be closed only through its OK button, not with
            // back or an outside tap.
            builder.setCancelable(false)
            builder.show()
        } else if (requestCode == 3002 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                if (!data.getBooleanExtra("cancel", false)) cancelMsgDialog("You have cancelled Service Activation Request.")
            }
        }

        // Same purchase-then-onboarding chaining for the 6001/6002 pair launched by
        // checkForCollectViaLink.
        if (requestCode == 6001 && resultCode == Activity.RESULT_OK) {
            val mpos = Intent(
                this,
                DigitalOnBoardingActivity::class.java
            )
            mpos.putExtra(
                "service_id",
                data!!.getStringExtra("service_id")
            )
            mpos.putExtra("service_activation_params", "12")
            startActivityForResult(
                mpos,
                6002
            )
        } else if (requestCode == 6001 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                if (!data.getBooleanExtra("cancel", false)) cancelMsgDialog("You have cancelled Kit Purchase Request.")
            }
        } else if (requestCode == 6002 && resultCode == Activity.RESULT_OK) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Request submitted")
            builder.setPositiveButton(
                this!!.getString(com.dranono.pay1.banking_service_two.R.string.ok),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss() })
            builder.setCancelable(false)
            builder.show()
        } else if (requestCode == 6002 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                if (!data.getBooleanExtra("cancel", false)) cancelMsgDialog("You have cancelled Service Activation Request.")
            }
        }



        // Same chaining for the 4001/4002 pair launched by checkForDposActivation.
        if (requestCode == 4001 && resultCode == Activity.RESULT_OK) {
            val dpo_ = Intent(this, DigitalOnBoardingActivity::class.java)
            dpo_.putExtra(
                "service_id",
                data!!.getStringExtra("service_id")
            )
            dpo_.putExtra("service_activation_params", "12")
            startActivityForResult(
                dpo_,
                4002
            )
        } else if (requestCode == 4001 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                if (!data.getBooleanExtra("cancel", false)) cancelMsgDialog("You have cancelled Kit Purchase Request.")
            }
        } else if (requestCode == 4002 && resultCode == Activity.RESULT_OK) {
            val builder = AlertDialog.Builder(this)
            // This title also tells the user that activation will follow; the other blocks only
            // say the request was submitted.
            builder.setTitle("Request submitted. Your Service Will be Activated soon.")
            builder.setPositiveButton(
                this!!.getString(com.dranono.pay1.banking_service_two.R.string.ok),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss() })
            builder.setCancelable(false)
            builder.show()
        } else if (requestCode == 4002 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                if (!data.getBooleanExtra("cancel", false)) cancelMsgDialog("You have cancelled Service Activation Request.")
            }
        }


        // Same chaining for the 5001/5002 pair launched by checkForUPIPaymentActivation.
        if (requestCode == 5001 && resultCode == Activity.RESULT_OK) {
            val upi_ = Intent(this, DigitalOnBoardingActivity::class.java)
            upi_.putExtra(
                "service_id",
                data!!.getStringExtra("service_id")
            )
            upi_.putExtra("service_activation_params", "12")
            startActivityForResult(
                upi_,
                5002
            )
        } else if (requestCode == 5001 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                if (!data.getBooleanExtra("cancel", false)) cancelMsgDialog("You have cancelled Kit Purchase Request.")
            }
        } else if (requestCode == 5002 && resultCode == Activity.RESULT_OK) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Request submitted")
            builder.setPositiveButton(
                getString(com.dranono.pay1.banking_service_two.R.string.ok)
            ) { dialog, which -> dialog.dismiss() }
            builder.setCancelable(false)
            builder.show()
        } else if (requestCode == 5002 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                if (!data.getBooleanExtra("cancel", false)) cancelMsgDialog("You have cancelled Service Activation Request.")
            }
        }

        // The 7001/7002 pair follows the same pattern, but passes "9" as its activation params
        // where the other blocks pass "12".
        if (requestCode == 7001 && resultCode == Activity.RESULT_OK) {
            val upi_ = Intent(this, DigitalOnBoardingActivity::class.java)
            upi_.putExtra(
                "service_id",
                data!!.getStringExtra("service_id")
            )
            upi_.putExtra("service_activation_params", "9")
            startActivityForResult(
                upi_,
                7002
            )
        } else if (requestCode == 7001 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                if (!data.getBooleanExtra("cancel", false)) cancelMsgDialog("You have cancelled Kit Purchase Request.")
            }
        } else if (requestCode == 7002 && resultCode == Activity.RESULT_OK) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Request submitted")
            builder.setPositiveButton(
                this!!.getString(com.dranono.pay1.banking_service_two.R.string.ok),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss() })
            builder.setCancelable(false)
            builder.show()
        } else if (requestCode == 7002 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                if (!data.getBooleanExtra("cancel", false)) cancelMsgDialog("You have cancelled Service Activation Request.")
            }
        }
    }


    /**
     * Builds the layout, starts the product-details requests and wires the service buttons. All
     * routing happens later, inside the click handlers and result callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before setContentView and before the listeners below use its
        // views.
        viewBinding = DigiHomeActivityBsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)


        // The user token is read twice: null is checked first, then emptiness, so checkAgreement
        // runs only for a non-empty token.
        if (Pay1Library.getUserToken() != null && !TextUtils.isEmpty(Pay1Library.getUserToken())) {
            checkAgreement()
        }
        // This second "getProductDetails" request runs on every creation. When a token exists,
        // both tasks write userData and whichever succeeds last wins.
        val pWallet =
            UserDetailsTask(
                this,
                this?.getString(com.raltevan.sdk.R.string.app_name)!!
            )
        // Background mode here, unlike checkAgreement, which turns it off.
        pWallet.setBackground(true)
        pWallet.execute(
            *arrayOf(
                "getProductDetails",
                HashMap<String, String>().also {
                    it["app_version"] = Pay1Library.getVersionCode()
                }
            )
        )

        // mPOS and dPOS first offer the co-partner redirect for their service id; the local status
        // check runs only when the redirect returns false.
        viewBinding.mpos.setOnClickListener {
            // "8".toInt() gives 8, the same id checkForMposActivation uses as a string.
            if (!Constant.redirectToCoPartner(
                    this@DigiHomeActivity,
                    "8".toInt()
                )
            ) {
                checkForMposActivation()
            }
        }

        viewBinding.dpos.setOnClickListener {
            if (!Constant.redirectToCoPartner(
                    this@DigiHomeActivity,
                    "39".toInt()
                )
            ) {
                checkForDposActivation()
            }
        }

        // Reports has no redirect or status check before it opens.
        viewBinding.llReports.setOnClickListener {
            checkForReportsActivation() }

        // UPI and collect via link go straight to their status checks with no co-partner redirect.
        viewBinding.upiCollect.setOnClickListener {
            checkForUPIPaymentActivation()
        }
        viewBinding.collectLink.setOnClickListener {
            checkForCollectViaLink()
        }
    }
}
