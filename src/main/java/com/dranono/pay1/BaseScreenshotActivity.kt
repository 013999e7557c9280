/*
 * Watches the media store for new screenshots while the activity is resumed and offers to raise a
 * complaint about each one, and keeps a bound location service running while the screen is
 * visible. A screenshot opens a dialog. If the subclass supplies a transaction id, a txnList
 * request looks that id up, and a getProductTxnDetail request then opens either the complaint
 * details or the recharge complaint details screen; otherwise NewComplaintActivity opens with the
 * screenshot. On resume and on every location provider change, fine-location permission is
 * requested, the user is asked to enable device location, and updates start through the bound
 * service. Before the service first connects, locationUpdateService is null and the safe calls on
 * it do nothing.
 */
package com.dranono.pay1

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.gson.Gson
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIComponent.complaint.ComplaintData
import com.dranono.pay1.lib.UIComponent.complaint.ComplaintsDetailsActivity
import com.dranono.pay1.lib.UIComponent.complaint.RechargeComplaintsDetailsActivity
import com.dranono.pay1.lib.UIComponent.complaint.TranscationDetails
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.network.BaseTask
import com.dranono.pay1.services.LocationUpdateService
import com.dranono.pay1.ui.complaint.NewComplaintActivity
import com.dranono.pay1.utility.ScreenShotContentObserver
import com.permissionx.guolindev.PermissionX

import org.json.JSONArray
import org.json.JSONObject

abstract class BaseScreenshotActivity : AppCompatActivity() {

    private var isLocationServiceBound: Boolean = false
    private var locationUpdateService: LocationUpdateService? = null
    /**
     * Guard so only one PermissionX request runs at a time. It is cleared before the request and
     * set back in the request callback, so verifyLocationUpdate calls arriving meanwhile, for
     * example from the provider receiver, return early.
     */
    private var checkLocationPermission: Boolean = true
    /**
     * Kept so requestLocationDialog can skip building a second dialog while one is showing, and so
     * a later successful check can dismiss it.
     */
    private var locationDialog: Dialog? = null
    /**
     * Non-null while a screenshot dialog is up. showRaiseComplaintDialog returns early on that, so
     * further screenshots taken while it is open are ignored; both buttons reset it to null.
     */
    private var screenShotDialog: Dialog? = null

    /**
     * Subclasses override this to tie a screenshot complaint to a transaction; when it is
     * non-null, the raise button looks the transaction up before choosing a screen.
     */
    open val txnIdForScreenshotComplaint: String?
        get() = null

    /**
     * Used only as the service_id extra passed to NewComplaintActivity.
     */
    open val serviceIdForScreenshotComplaint: String?
        get() = null

    /**
     * Reruns the whole location check chain whenever a provider-change broadcast arrives, for
     * example when the user turns location off while this screen is open.
     */
    private val mGpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (!action.isNullOrEmpty() && "android.location.PROVIDERS_CHANGED".toRegex()
                    .matches(action)
            ) {
                verifyLocationUpdate()
            }
        }
    }

    /**
     * Runs on the main looper; it is registered in onResume and unregistered in onPause, so
     * screenshots are noticed only while this activity is in the foreground. A null Uri is
     * ignored.
     */
    private val screenShotContentObserver =
        object : ScreenShotContentObserver(Handler(Looper.getMainLooper()), this) {
            override fun onScreenShot(path: Uri?) {
                if (path != null) {
                    showRaiseComplaintDialog(path)
                }
            }
        }

    private fun showRaiseComplaintDialog(path: Uri) {

        if (screenShotDialog != null) return

        screenShotDialog = Dialog(this).also { dialog ->

            dialog.setContentView(R.layout.dialog_screenshot_complaint)
            // Back presses and outside touches do not close it, so the two buttons are the way out
            // and each clears screenShotDialog.
            dialog.setCancelable(false)

            val image = dialog.findViewById<ImageView>(R.id.image)
            val raiseComplaint = dialog.findViewById<View>(R.id.raiseComplaint)
            val cancel = dialog.findViewById<View>(R.id.cancel)

            // The screenshot is loaded into the preview only once the dialog is shown, after the
            // default window background is replaced with a transparent one.
            dialog.setOnShowListener {

                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                Glide
                    .with(this)
                    .load(path)
                    .into(image)
            }

            dialog.setOnCancelListener {
                screenShotDialog = null
            }

            // With a transaction id, the lookup chain picks the target screen; without one,
            // NewComplaintActivity opens directly. The dialog closes right away in both cases,
            // before any network response arrives.
            raiseComplaint.setOnClickListener {
                if (txnIdForScreenshotComplaint != null) {
                    requestTransactionList(path, txnIdForScreenshotComplaint!!)
                } else {
                    startScreenshotComplaintActivity(path)
                }

                dialog.dismiss()
                screenShotDialog = null
            }

            cancel.setOnClickListener {
                dialog.dismiss()
                screenShotDialog = null
            }

            dialog.show()
        }
    }

    /**
     * Searches the transaction list by txnId; TransactionListTask.successResult takes the first
     * match on to requestTransactionDetails, or opens the plain complaint screen when nothing
     * matches. Exceptions while building or starting the task are printed and dropped.
     */
    private fun requestTransactionList(fileUri: Uri, txnId: String) {
        try {
            val params = hashMapOf(
                "method" to "txnList",
                "app_name" to Pay1Library.getAppName(),
                "search_query" to txnId
            )
            TransactionListTask(this, fileUri).also { task ->
                task.setBackground(false)
                task.setApiVersion("v2")
                task.execute(params)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The passed details are handed on to RechargeComplaintsDetailsActivity when the response says
     * no complaint has been taken.
     */
    private fun requestTransactionDetails(serviceId: String, txnId: String, txnDetails: TranscationDetails?) {
        try {
            val params = hashMapOf(
                "method" to "getProductTxnDetail",
                "app_name" to Pay1Library.getAppName(),
                "service_id" to serviceId,
                "txn_id" to txnId
            )
            ProductTxnDetailsTask(this, txnDetails).also { task ->
                task.setBackground(false)
                task.setApiVersion("v2")
                task.execute(params)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same detail request with an extra complaintId parameter. txnDetails is null here, so the
     * recharge screen receives a null TxnDetails extra when no complaint has been taken.
     */
    fun startComplaintDetails(serviceId: String, txnId: String, complaintId: String) {
        try {
            val params = hashMapOf(
                "method" to "getProductTxnDetail",
                "app_name" to Pay1Library.getAppName(),
                "service_id" to serviceId,
                "txn_id" to txnId,
                "complaintId" to complaintId
            )
            ProductTxnDetailsTask(this, null).also { task ->
                task.setBackground(false)
                task.setApiVersion("v2")
                task.execute(params)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun startScreenshotComplaintActivity(path: Uri) {
        startActivity(
            Intent(this, NewComplaintActivity::class.java).apply {
                putExtra("screenshot_path", path)
                putExtra("transaction_id", txnIdForScreenshotComplaint)
                putExtra("service_id", serviceIdForScreenshotComplaint)
            }
        )
    }

    /**
     * On connect, stores the service and installs a mock-location listener that shows an alert
     * whose OK button opens the location source settings.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as LocationUpdateService.LocalBinder
            locationUpdateService = binder.service
            isLocationServiceBound = true
            locationUpdateService?.setMockLocationDetectedListener {
                UIUtility.showAlertDialog(
                    this@BaseScreenshotActivity,
                    "Alert!",
                    "Mock Location should be disabled.",
                    "OK",
                    null,
                    { dialog, which ->
                        try {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                    },
                    null
                )
            }
        }

        // The service reference is kept; only the flag and the mock-location listener are reset.
        override fun onServiceDisconnected(name: ComponentName) {
            isLocationServiceBound = false
            locationUpdateService?.setMockLocationDetectedListener(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so provider changes are heard for
        // the whole activity lifetime, including while it is stopped.
        ContextCompat.registerReceiver(
            this,
            mGpsSwitchStateReceiver,
            IntentFilter("android.location.PROVIDERS_CHANGED"),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mGpsSwitchStateReceiver)
    }

    override fun onPause() {
        super.onPause()
        try {
            contentResolver.unregisterContentObserver(screenShotContentObserver)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Passing true also reports changes to URIs below the external images collection, so a
            // new image row reaches the observer.
            contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                screenShotContentObserver
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        // Each resume reruns the checks, so coming back from settings or the permission screen
        // picks up the new state.
        verifyLocationUpdate()
    }

    private fun requestLocationDialog() {
        // Returns when a location dialog is already visible, so repeated checks do not stack
        // dialogs.
        locationDialog?.apply {
            if (isShowing) {
                return
            }
        }
        locationDialog = AlertDialog.Builder(this)
            .setTitle("Location Required")
            .setMessage("Please turn on device location to continue.")
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, which ->
                locationDialog = null
                // OK moves on to the Play services settings check, which can turn location on in
                // place.
                showSystemLocationDialog()
            }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the location settings resolution started in showSystemLocationDialog()
            1996 -> {
                // Result codes other than OK and CANCELED are ignored.
                when (resultCode) {
                    RESULT_OK -> {
                        startLocationUpdateInBackground()
                    }
                    RESULT_CANCELED -> {
                        // A refusal reruns the checks, which shows the location dialog again while
                        // location stays off.
                        verifyLocationUpdate()
                    }
                }
            }
        }
    }

    private fun showSystemLocationDialog() {

        // Balanced power accuracy is what the settings check is asked to satisfy;
        // setAlwaysShow(true) marks location as required for the app to continue.
        val locationRequest = LocationRequest.create()
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)

        // On success, updates start at once. RESOLUTION_REQUIRED starts the system dialog with
        // request code 1996, whose answer arrives in onActivityResult; SETTINGS_CHANGE_UNAVAILABLE
        // shows a toast; any other status code does nothing.
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(builder.build())
            .addOnSuccessListener {
                startLocationUpdateInBackground()
            }
            .addOnFailureListener { ex ->
                when ((ex as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        (ex as ResolvableApiException).startResolutionForResult(
                            this,
                            1996
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        sendEx.printStackTrace()
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val msg =
                            getString(R.string.location_string_inadequate_and_cannot_fix_here_fix_in_setting)
                        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                    }
                }
            }
    }

    private fun verifyLocationUpdate() {
        // Guards run in this order: a dead activity, no logged-in user, a subclass opt-out, then a
        // request already in flight.
        if (isDestroyed || isFinishing) return

        if (!Pay1Library.isLoggedIn()) return

        if (!shouldVerifyLocationSettings()) {
            return
        }

        if (!checkLocationPermission) return
        // Cleared before the request, so checks triggered while the permission dialogs are up
        // return at the guard above.
        checkLocationPermission = false

        PermissionX
            .init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.location_permission_required_to_function_properly),
                    getString(R.string.ok)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.location_permission_required_to_function_properly),
                    getString(R.string.ok)
                )
            }
            .request { allGranted, _, _ ->
                checkLocationPermission = true
                // When granted, location off shows the enable dialog, and location on dismisses
                // any such dialog and starts updates.
                if (allGranted) {
                    if (!isLocationEnabled()) {
                        requestLocationDialog()
                    } else {
                        locationDialog?.dismiss()
                        startLocationUpdateInBackground()
                    }
                } else {
                    // When denied, the chain restarts and asks for the permission again.
                    verifyLocationUpdate()
                }
            }
    }

    /**
     * Reads the secure LOCATION_MODE setting; any mode other than off counts as enabled, and a
     * missing setting counts as disabled.
     */
    private fun isLocationEnabled(): Boolean {
        return try {
            val locationMode = Settings.Secure.getInt(
                this.contentResolver,
                Settings.Secure.LOCATION_MODE
            )
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Does nothing until the service has connected.
     */
    fun startLocationUpdateInBackground() {
        locationUpdateService?.startLocationUpdates()
    }

    fun stopLocationUpdatesInBackground() {
        locationUpdateService?.stopLocationUpdates()
    }

    /**
     * Shows a non-cancelable progress dialog, closes it when the service reports its one-time
     * update, then runs listener whatever isLocationUpdated says.
     */
    fun setOneTimeLocationUpdateListener(listener: Runnable) {
        val progressDialog = ProgressDialog(this).apply {
            setMessage("Fetching your current location...")
            setCancelable(false)
        }
        progressDialog.show()
        locationUpdateService?.setOneTimeLocationUpdateListener(object :
            LocationUpdateService.OneTimeUpdateListener {
            override fun onUpdate(isLocationUpdated: Boolean) {
                progressDialog.dismiss()
                listener.run()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The binding is created in onStart and released in onStop, so the service connection
        // covers only the visible period.
        Intent(this, LocationUpdateService::class.java).also { intent ->
            bindService(intent, connection, BIND_AUTO_CREATE)
        }
    }

    override fun onStop() {
        super.onStop()
        unbindService(connection)
        isLocationServiceBound = false
    }

    /**
     * Subclasses return false to skip all location checks on their screen.
     */
    open fun shouldVerifyLocationSettings(): Boolean {
        return true
    }

    /**
     * Reads data.complaint_taken and opens one of the two complaint screens. Missing keys or parse
     * failures fall into the catch, which shows a generic error alert.
     */
    @SuppressLint("StaticFieldLeak")
    inner class ProductTxnDetailsTask(context: Context, val txnDetails: TranscationDetails?) :
        BaseTask(context) {
        override fun successResult(response: JSONObject) {
            try {
                val object1 = response.getJSONObject("data")
                // For example, data {"complaint_taken":1, ...} is parsed whole into ComplaintData
                // by Gson; any other value leads to the recharge screen.
                if (object1.getInt("complaint_taken") == 1) {
                    val intent = Intent(context, ComplaintsDetailsActivity::class.java)
                    intent.putExtra(
                        "complaintData", Gson().fromJson<ComplaintData>(
                            object1.toString(),
                            ComplaintDataTypeToken().type
                        )
                    )
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, RechargeComplaintsDetailsActivity::class.java)
                    intent.putExtra("TxnDetails", txnDetails)
                    // The recharge screen is told not to show its complaint flag.
                    intent.putExtra("showComplaintFlag", false)
                    startActivity(intent)
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                UIUtility.showAlertDialog(
                    context,
                    context.getString(R.string.error),
                    context.getString(R.string.some_error_occurred_try_again),
                    context.getString(R.string.ok),
                    null, null, null
                )
            }
        }
    }

    /**
     * Turns the first txnList result into a TranscationDetails and continues to the product detail
     * request.
     */
    @SuppressLint("StaticFieldLeak")
    inner class TransactionListTask(context: Context, val fileUri: Uri) :
        BaseTask(context) {
        override fun successResult(response: JSONObject) {

            try {
                val transactionJsonArray = response.getJSONArray("data")
                var txnDetails: TranscationDetails? = null
                // Only element 0 is read; an empty array leaves txnDetails null and falls back to
                // the screenshot complaint screen.
                if (transactionJsonArray.length() > 0) {
                    val transactionDetails = transactionJsonArray.getJSONObject(0)
                    txnDetails = TranscationDetails().also { details ->
                        details.amount = transactionDetails.getInt("amount").toString()
                        // The icon is optional; a missing icon object leaves iconImage null
                        // instead of throwing.
                        details.iconImage = transactionDetails.optJSONObject("icon")?.optString("iconImage")
                        details.date = transactionDetails.getString("date")
                        details.created_at = transactionDetails.getString("created_at")
                        details.mobile = transactionDetails.getString("mobile")
                        details.service_id = transactionDetails.getInt("service_id").toString()
                        details.product_name = transactionDetails.getString("product_name")
                        details.service_name = transactionDetails.getString("service_name")
                        details.txn_id = transactionDetails.getString("txn_id")
                    }
                }

                if (txnDetails != null) {
                    requestTransactionDetails(
                        txnDetails.service_id, txnDetails.txn_id, txnDetails
                    )
                } else {
                    startScreenshotComplaintActivity(fileUri)
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                UIUtility.showAlertDialog(
                    context,
                    context.getString(R.string.error),
                    context.getString(R.string.some_error_occurred_try_again),
                    context.getString(R.string.ok),
                    null, null, null
                )
            }

        }
    }
}
