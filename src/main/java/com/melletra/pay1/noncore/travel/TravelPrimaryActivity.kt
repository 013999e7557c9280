/*
 * Shows a travel screen of service tiles; tapping one asks the library for that service's status
 * and sends the user down the matching path. A tap runs onClick, then checkForService, which shows
 * a progress dialog and fetches service info asynchronously. Its callback picks one outcome: an
 * alert, the service itself (a signed-in web page or IrctcActivity), a plans or onboarding screen,
 * or nothing. Screens started for a result come back through onActivityResult, which chains a
 * second registration screen or shows a submitted or not-submitted dialog, keyed by request code.
 * showDialog must run before hideDialog, because both use the lateinit progressDialog.
 */
package com.melletra.pay1.noncore.travel

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.constant.Constant
import com.dranono.pay1.lib.AESCrypt
import com.dranono.pay1.lib.UIComponent.ServiceRegistrationActivity
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.analytics.EventsConstant
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity
import com.dranono.pay1.lib.utility.CrashlyticsUtility
import com.dranono.pay1.lib.utility.KitUtility
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityTravelPrimaryBinding
import com.melletra.pay1.noncore.supplychain.WebViewActivity

import java.net.URLEncoder

import org.json.JSONException
import org.json.JSONObject

/**
 * onClick reads the clicked view's tag as an Items, so any view wired to this listener must carry
 * an Items as its tag.
 */
class TravelPrimaryActivity : BaseScreenshotActivity(),View.OnClickListener {

    /**
     * Replaced by each showDialog call and dismissed by hideDialog; reading it before the first
     * showDialog throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog
    private lateinit var viewBinding: ActivityTravelPrimaryBinding
    /**
     * Filled by populateAdapter with the three travel tiles; it stays empty until onCreate has
     * called it.
     */
    private var items : List<Items> = listOf()

    /**
     * Placeholders inside the hotel sign-in URL template; callHotel swaps each one for the current
     * user token or user id.
     */
    private val tokenReplaceText = "<token>"
    private val userIdReplaceText = "<user_id>"
    /**
     * Request code that onClick passes for the item with service id "19"; an OK result continues
     * that chain under IRCTC_SERVICE_REQUEST.
     */
    private val IRCTC_REQUEST_CODE = 4000
    /**
     * An OK result under this code starts onboarding under TRAVEL_SERVICE_REQUEST.
     */
    private val TRAVEL_REQUEST_CODE = 4001      //For flight and hotel


    /**
     * Request codes for the second step of each chain, for which onActivityResult shows a
     * submitted or not-submitted dialog; populateAdapter also passes them as the fourth
     * constructor argument of the items.
     */
    private val TRAVEL_SERVICE_REQUEST = 4002
    private val IRCTC_SERVICE_REQUEST = 4003

    /**
     * Opens the flight portal already signed in. The token, user id and profile id go into a JSON
     * object, which is encrypted, stripped of newlines and URL-encoded into the auto-login path.
     * The outer catch logs any other exception, including the NullPointerException from !! when
     * encryption returns null, and no page opens.
     */
    private fun callFlight(item: Items) {
        EventsConstant.setServiceClickedEvents("travel","flight_base","activated")
        try {
            val jsonObject = JSONObject()
            jsonObject.put("token", com.dranono.pay1.lib.Pay1Library.getUserToken())
            jsonObject.put(
                "user_id",
                com.dranono.pay1.lib.Pay1Library.getUserId()
            )
            jsonObject.put(
                "profile_id",
                com.dranono.pay1.lib.Pay1Library.getProfileId()
            )
            try {
                // Removing newlines leaves the ciphertext as one unbroken string; URL-encoding
                // then escapes characters such as '+', '/' and '=' before they are placed in the
                // path.
                val encryptted_string = AESCrypt().encrypt(jsonObject.toString())!!
                    .replace("\n", "")
                val encodedParam = URLEncoder.encode(encryptted_string, "utf-8")
                loadUrlInWebView(item,"https://flight.agentportal.example//autologin/$encodedParam")
            } catch (e: JSONException) {
            }
        } catch (e: Exception) {
            CrashlyticsUtility.log("some_error_occurred")
            CrashlyticsUtility.logException(e)
            e.printStackTrace()
        }
    }

    /**
     * Builds the hotel sign-in URL by plain text replacement: every occurrence of each placeholder
     * is replaced, while the service id, vendor, redirect and fallback parts of the query stay
     * fixed.
     */
    private fun callHotel(item: Items) {
        EventsConstant.setServiceClickedEvents("travel","hotel","activated")
        val url = "https://platformapis.agentportal.example/platform/autoSignIn?token=<token>&user_id=<user_id>&service_id=23&vendor=white_label_tbo&redirect_url=https://trip.bookingportal.example/HotelSearch.aspx&fallback_url=https://bookingportal.example"
            .replace(tokenReplaceText, com.dranono.pay1.lib.Pay1Library.getUserToken())
            .replace(userIdReplaceText, com.dranono.pay1.lib.Pay1Library.getUserId())
        loadUrlInWebView(item, url)
    }

    /**
     * Starts IrctcActivity with the agent id read from service info; it uses startActivity, so
     * onActivityResult never sees this screen.
     */
    private fun callIrctc(agent_id: String?) {

        EventsConstant.setServiceClickedEvents("travel","irctc_base","activated")

        var intent = Intent(this,IrctcActivity::class.java)
        intent.putExtra("agent_id",agent_id)
        startActivity(intent)
    }

    /**
     * Decides what a tap leads to. Nothing happens when the user is not logged in, or when
     * Constant.redirectToCoPartner returns true for the service. Otherwise the callback tests
     * KitUtility states in a fixed order and the first match wins; if none matches, no screen or
     * dialog follows. The request argument is used only by the kit-required branch, while the
     * registration branch uses item.productid.
     */
    private fun checkForService(item: Items, request: Int) {

        if (com.dranono.pay1.lib.Pay1Library.isLoggedIn()) {
            // toInt throws NumberFormatException for a non-numeric id; all three ids set in
            // populateAdapter are numeric.
            if (!Constant.redirectToCoPartner(this@TravelPrimaryActivity,item.serviceId.toInt())) {
                // The dialog cannot be cancelled, so the screen stays blocked until the callback
                // below dismisses it.
                showDialog("Loading")
                com.dranono.pay1.lib.Pay1Library.getServiceInfo(
                    item.serviceId,{ jsonObject: JSONObject? ->

                        hideDialog()
                        if (jsonObject==null) return@getServiceInfo
                        // The tests run in this order: customer-care kit activation, manual
                        // deactivation, active, documents in process, kit required, registration
                        // needed.
                        if (KitUtility.contactCCforKit(
                                jsonObject,
                                item.serviceId
                            )
                        ) {
                            // Logged as deactivated with a null sub-service name before the alert
                            // is shown.
                            EventsConstant.setServiceClickedEvents("travel",null,"deactivated")
                            UIUtility.showAlertDialog(
                                this,
                                "Alert",
                                "Please contact Customer Care for Manual Kit Activation", "OK",
                                "", null, null
                            )
                        } else if (KitUtility.isManualDeactivation(
                                jsonObject,
                                item.serviceId
                            )
                        ) {
                            // Unlike the branch above, no click event is recorded for a manually
                            // deactivated service.
                            UIUtility.showAlertDialog(
                                this,
                                "Service Deactivated",
                                "Your service is deactivated please contact cc", "OK",
                                null, null, null
                            )
                        } else if (KitUtility.isActive(
                                jsonObject,
                                item.serviceId
                            )
                        ) {
                            // Branches compare the item's display name with string resources; both
                            // sides come from getString, so they still match after a resource is
                            // renamed or translated.
                            if (item.itemName == getString(R.string.irctc)) {

                                // Reads service_info, then key "19", then agent_id; getJSONObject
                                // and getString throw JSONException when a key is missing, and
                                // nothing in this callback catches it.
                                var serviceInfo = jsonObject.getJSONObject("service_info")

                                var service = serviceInfo.getJSONObject("19")

                                var agent_id = service.getString("agent_id")

                                callIrctc(agent_id!!)

                            } else if (item.itemName == getString(R.string.flight)) {
                                // Flight and hotel open a signed-in web page rather than a native
                                // screen.
                                callFlight(item)
                            } else if (item.itemName == getString(R.string.hotels)) {
                                callHotel(item)
                            }
                        } else if (KitUtility.isDocInProcess(
                                jsonObject,
                                item.serviceId
                            )
                        ) {
                            // Pending verification at the vendor gets its own message; any other
                            // pending state gets the generic in-process string. Both dialogs
                            // cannot be cancelled and close only through OK.
                            if (KitUtility.isDocInProcessByVendor(
                                    jsonObject,
                                    item.serviceId
                                )
                            ) {
                                val builder1 = AlertDialog.Builder(this)
                                builder1.setTitle("Request submitted")
                                builder1.setMessage(
                                    "Your video and sms"
                                            + " verification is pending, kindly call on  022 55501234 to process further."
                                )
                                builder1.setPositiveButton(
                                    getString(R.string.ok)

                                ) { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }
                                builder1.setCancelable(false)
                                builder1.show()
                            } else {
                                val builder1 = AlertDialog.Builder(this)
                                builder1.setTitle("Request submitted")
                                builder1.setMessage(R.string.service_request_in_process)
                                builder1.setPositiveButton(
                                    getString(R.string.ok)

                                ) { dialog12: DialogInterface, _: Int -> dialog12.dismiss() }
                                builder1.setCancelable(false)
                                builder1.show()
                            }
                        } else if (KitUtility.isKitRequired(
                                jsonObject,
                                item.serviceId
                            )
                        ) {
                            // Both branches send the same extras to MemberShipPlansActivity: the
                            // service id as both activation params and service id, and the item
                            // name as title. The kit plan is added only when getPlan returns one,
                            // and landing-page data only when service_info holds a non-empty
                            // landing_page.
                            if (item.itemName == getString(R.string.irctc)){
                                val intent1 = Intent(
                                    this,
                                    MemberShipPlansActivity::class.java
                                )

                                intent1.putExtra(
                                    "service_activation_params",
                                    item.serviceId
                                )
                                intent1.putExtra(
                                    "service_id",
                                    item.serviceId
                                )
                                val kitPlan = KitUtility.getPlan(
                                    jsonObject,
                                    item.serviceId
                                )
                                if (kitPlan == null) {
                                    intent1.putExtra(
                                        "title",
                                        item.itemName
                                    )
                                } else {
                                    intent1.putExtra(
                                        "title",
                                        item.itemName
                                    )
                                    intent1.putExtra(
                                        "plan",
                                        kitPlan
                                    )
                                }
                                // A missing service_info entry is printed and swallowed here, so
                                // the plans screen still opens, just without landing extras.
                                try {
                                    val jsonObjectServiceInfo =
                                        jsonObject.getJSONObject("service_info")
                                            .getJSONObject(item.serviceId)

                                    if (jsonObjectServiceInfo.has("landing_page") && jsonObjectServiceInfo["landing_page"].toString().isNotEmpty()){
                                        intent1.putExtra(
                                            "landing_title",
                                            item.itemName
                                        )
                                        intent1.putExtra(
                                            "json_data",
                                            jsonObjectServiceInfo["landing_page"].toString()
                                        )
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                // Started with the request code chosen in onClick. For example, a
                                // flight tap (id "23") returns under 4001, and an OK result then
                                // moves on to onboarding in onActivityResult.
                                startActivityForResult(intent1, request)

                            }else{
                                val intent1 = Intent(
                                    this,
                                    MemberShipPlansActivity::class.java
                                )

                                intent1.putExtra(
                                    "service_activation_params",
                                    item.serviceId
                                )
                                intent1.putExtra(
                                    "service_id",
                                    item.serviceId
                                )
                                val kitPlan = KitUtility.getPlan(
                                    jsonObject,
                                    item.serviceId
                                )
                                if (kitPlan == null) {
                                    intent1.putExtra(
                                        "title",
                                        item.itemName
                                    )
                                } else {
                                    intent1.putExtra(
                                        "title",
                                        item.itemName
                                    )
                                    intent1.putExtra(
                                        "plan",
                                        kitPlan
                                    )
                                }
                                try {
                                    val jsonObjectServiceInfo =
                                        jsonObject.getJSONObject("service_info")
                                            .getJSONObject(item.serviceId)

                                    if (jsonObjectServiceInfo.has("landing_page") && jsonObjectServiceInfo["landing_page"].toString().isNotEmpty()){
                                        intent1.putExtra(
                                            "landing_title",
                                            item.itemName
                                        )
                                        intent1.putExtra(
                                            "json_data",
                                            jsonObjectServiceInfo["landing_page"].toString()
                                        )
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                startActivityForResult(intent1, request)

                            }

                        } else if (KitUtility.needRegistration(
                                jsonObject,
                                item.serviceId
                            )
                        ) {

                            // For the item matching R.string.irctc, the activation params are "19"
                            // whichever id the item holds.
                            if (item.itemName == getString(R.string.irctc)) {
                                val intent = Intent(this,
                                    DigitalOnBoardingActivity::class.java)
                                if (item.serviceId == "19") {
                                    intent.putExtra(
                                        "service_activation_params",
                                        "19"
                                    )
                                } else {
                                    intent.putExtra(
                                        "service_activation_params",
                                        "19"
                                    )
                                }
                                intent.putExtra("service_id", item.serviceId)
                                intent.putExtra("service_name", "IRCTC")
                                // Unlike the kit-required branch, this lookup has no try, so a
                                // missing service_info entry throws out of the callback and no
                                // onboarding screen opens.
                                val jsonObjectServiceInfo =
                                    jsonObject.getJSONObject("service_info")
                                        .getJSONObject(item.serviceId)

                                if (jsonObjectServiceInfo.has("landing_page") && jsonObjectServiceInfo["landing_page"].toString()
                                        .isNotEmpty()
                                ) {
                                    intent.putExtra(
                                        "landing_title",
                                        item.itemName
                                    )
                                    intent.putExtra(
                                        "json_data",
                                        jsonObjectServiceInfo["landing_page"].toString()
                                    )
                                }

                                // The result returns under item.productid, not under the request
                                // passed into this method.
                                startActivityForResult(intent, item.productid)
                            }else if (item.itemName == getString(R.string.flight) || item.itemName == getString(R.string.hotels)){
                                // Covers both flight and hotel taps. Id "23" sends params "23" and
                                // the name "Flight"; any other id, such as the hotel item's "18",
                                // sends "23,18" and the name "Hotel".
                                val intent = Intent(this,
                                    DigitalOnBoardingActivity::class.java)
                                if (item.serviceId == "23") {
                                    intent.putExtra(
                                        "service_activation_params",
                                        "23"
                                    )
                                    intent.putExtra("service_name", "Flight")
                                } else {
                                    intent.putExtra(
                                        "service_activation_params",
                                        "23,18"
                                    )
                                    intent.putExtra("service_name", "Hotel")
                                }
                                intent.putExtra("service_id", item.serviceId)
                                val jsonObjectServiceInfo =
                                    jsonObject.getJSONObject("service_info")
                                        .getJSONObject(item.serviceId)

                                if (jsonObjectServiceInfo.has("landing_page") && jsonObjectServiceInfo["landing_page"].toString()
                                        .isNotEmpty()
                                ) {
                                    intent.putExtra(
                                        "landing_title",
                                        item.itemName
                                    )
                                    intent.putExtra(
                                        "json_data",
                                        jsonObjectServiceInfo["landing_page"].toString()
                                    )
                                }

                                // Again returns under item.productid, so onActivityResult handles
                                // it only when that value equals one of its request codes.
                                startActivityForResult(intent, item.productid)
                            }
                            else if (item.itemName == getString(R.string.hotels)) {
                                val intent = Intent(this,
                                    DigitalOnBoardingActivity::class.java)
                                if (item.serviceId == "18") {
                                    intent.putExtra(
                                        "service_activation_params",
                                        "18"
                                    )
                                } else {
                                    intent.putExtra(
                                        "service_activation_params",
                                        "23,18"
                                    )
                                }
                                intent.putExtra("service_id", item.serviceId)
                                intent.putExtra("service_name", "Hotel")


                                val jsonObjectServiceInfo =
                                    jsonObject.getJSONObject("service_info")
                                        .getJSONObject(item.serviceId)

                                if (jsonObjectServiceInfo.has("landing_page") && jsonObjectServiceInfo["landing_page"].toString()
                                        .isNotEmpty()
                                ) {
                                    intent.putExtra(
                                        "landing_title",
                                        item.itemName
                                    )
                                    intent.putExtra(
                                        "json_data",
                                        jsonObjectServiceInfo["landing_page"].toString()
                                    )
                                }

                                startActivityForResult(intent, item.productid)

                            }
                        }
                    }, this, false)
            }
        }
    }

    /**
     * Opens WebViewActivity in desktop view on the given URL, titled with the item name; it is
     * started without expecting a result.
     */
    private fun loadUrlInWebView(
        item: Items,
        url: String
    ) {

        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(WebViewActivity.TITLE, item.itemName)
        intent.putExtra(WebViewActivity.DESKTOP_VIEW, true)
        intent.putExtra(WebViewActivity.URL_, url)
        startActivity(intent)
    }

    /**
     * Builds the tiles in display order. Each Items gets an id string, a name from string
     * resources, an icon, a request code (IRCTC_SERVICE_REQUEST for the first,
     * TRAVEL_SERVICE_REQUEST for the other two) and a second string.
     */
    private fun populateAdapter() {

        val irctc = Items(
            "19",
            getString(R.string.irctc),
            R.drawable.irctc,
            IRCTC_SERVICE_REQUEST,
            "19"
        )

        val flight = Items(
            "23", getString(R.string.flight),
            R.drawable.flight, TRAVEL_SERVICE_REQUEST, "23,23"
        )
        val hotel = Items(
            "18", getString(R.string.hotels),
            R.drawable.hotel, TRAVEL_SERVICE_REQUEST, "23,23"
        )

        val myList = arrayOf(
            irctc,
            flight,
            hotel
        )

        items = myList.toList()


        // Must run after viewBinding is assigned in onCreate, since the adapter is written into
        // rvTravelIcons.
        val adapter = ItemsAdapter(this, items, this)

        viewBinding.rvTravelIcons.adapter = adapter

    }

    /**
     * Precondition: showDialog has run at least once; only the most recent dialog is dismissed.
     */
    fun hideDialog() {
        progressDialog.dismiss()
    }

    /**
     * Holds two independent if-chains, one for the flight and hotel codes and one for the IRCTC_
     * codes. In each chain, an OK from the first step starts a second screen, and a cancel from
     * the first step finishes only when no data came back. An OK from the second step shows
     * "Request submitted", and a cancel shows "Request Not submitted", whose OK also finishes this
     * activity.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TRAVEL_REQUEST_CODE
            && resultCode == RESULT_OK
        ) {
            // Continues the flight and hotel chain: onboarding gets the service id returned by the
            // plans screen (null when data is null) and reports back under TRAVEL_SERVICE_REQUEST.
            val intent1 = Intent(
                this,
                DigitalOnBoardingActivity::class.java
            )
            intent1.putExtra(
                "service_id",
                data?.getStringExtra("service_id")
            )
            intent1.putExtra(
                "service_activation_params",
                "23"
            )
            intent1.putExtra(
                "service_name",
                "Shop Promotion"
            )
            startActivityForResult(
                intent1,
                TRAVEL_SERVICE_REQUEST
            )
        } else if (requestCode == TRAVEL_REQUEST_CODE
            && resultCode == RESULT_CANCELED
        ) {
            // A cancel that returns data keeps this screen open; only a cancel with no data closes
            // it.
            if (data != null) {
                data.getBooleanExtra("cancel", false)
            } else {
                finish()
            }
        } else if (requestCode == TRAVEL_SERVICE_REQUEST
            && resultCode == RESULT_OK
        ) {
            // This confirmation cannot be cancelled; OK only dismisses it and leaves the user on
            // this screen.
            val builder1 = AlertDialog.Builder(this)
            builder1.setTitle("Request submitted")
            builder1.setPositiveButton(
                getString(R.string.ok)

            ) { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }
            builder1.setCancelable(false)
            builder1.show()
        } else if (requestCode == TRAVEL_SERVICE_REQUEST
            && resultCode == RESULT_CANCELED
        ) {
            // Here OK both dismisses the dialog and finishes, so a request that was not submitted
            // takes the user back past this screen.
            val builder1 = AlertDialog.Builder(this)
            builder1.setTitle("Request Not submitted")
            builder1.setPositiveButton(
                getString(R.string.ok)

            ) { dialog1: DialogInterface, _: Int ->
                dialog1.dismiss()
                finish()
            }
            builder1.setCancelable(false)
            builder1.show()
        }

        // This is a separate if rather than else-if, but its request codes never overlap those of
        // the chain above, so only one branch in total runs.
        if (requestCode == IRCTC_REQUEST_CODE
            && resultCode == RESULT_OK
        ) {
            // Continues with ServiceRegistrationActivity and activation params "19"; its result
            // comes back as IRCTC_SERVICE_REQUEST.
            val intent1 = Intent(
                this,
                ServiceRegistrationActivity::class.java
            )
            intent1.putExtra(
                "service_id",
                data?.getStringExtra("service_id")
            )
            intent1.putExtra(
                "service_activation_params",
                "19"
            )
            startActivityForResult(
                intent1,
                IRCTC_SERVICE_REQUEST
            )
        } else if (requestCode == IRCTC_REQUEST_CODE
            && resultCode == RESULT_CANCELED
        ) {
            if (data != null) {
                data.getBooleanExtra("cancel", false)
            } else {
                finish()
            }
        } else if (requestCode == IRCTC_SERVICE_REQUEST
            && resultCode == RESULT_OK
        ) {
            // The empty button handler still closes the dialog, because AlertDialog buttons
            // dismiss it after a click.
            val builder1 = AlertDialog.Builder(this)
            builder1.setTitle("Request submitted")
            builder1.setPositiveButton(
                getString(R.string.ok)

            ) { _: DialogInterface?, _: Int -> }
            builder1.setCancelable(false)
            builder1.show()
        } else if (requestCode == IRCTC_SERVICE_REQUEST
            && resultCode == RESULT_CANCELED
        ) {
            val builder1 = AlertDialog.Builder(this)
            builder1.setTitle("Request Not submitted")
            builder1.setPositiveButton(
                getString(R.string.ok)

            ) { dialog1: DialogInterface, _: Int ->
                dialog1.dismiss()
                finish()
            }
            builder1.setCancelable(false)
            builder1.show()
        }
    }

    /**
     * The item with service id "19" gets IRCTC_REQUEST_CODE (4000); all others, for example "23"
     * and "18", get TRAVEL_REQUEST_CODE (4001). The cast throws if the view is null or its tag is
     * not an Items.
     */
    override fun onClick(v: View?) {
        val item = v?.tag as Items
        checkForService(item,if(item.serviceId == "19") IRCTC_REQUEST_CODE else TRAVEL_REQUEST_CODE)
    }

    /**
     * Order matters: the binding is inflated and set as content before the toolbar lookup and
     * before populateAdapter writes into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTravelPrimaryBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = getString(R.string.travel)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        populateAdapter()
    }

    /**
     * The home arrow finishes the activity; the superclass result is still returned for every
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Creates a fresh dialog that cannot be cancelled on each call and overwrites the field, so
     * hideDialog reaches only the newest one.
     */
    fun showDialog(message: String) {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(message)
        progressDialog.setCancelable(false)
        progressDialog.show()
    }
}
