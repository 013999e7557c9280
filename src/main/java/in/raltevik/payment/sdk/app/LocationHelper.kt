/*
 * Obtains one device location and hands it to a stored callback, using either the fused provider
 * from Play services or the platform LocationManager. getLastLocation is the entry point: it
 * stores the callback and checks location permissions. It then reads the fused last location,
 * falls back to SingleShotLocation, or sends the user to turn location on through a resolution
 * dialog or the system settings screen. The host must forward onActivityResult and onResume, so
 * that after the user returns, requestLocation or fetchLocation report to that same stored
 * callback. The progress, message and snackbar hooks are optional lambdas that should be set
 * before the first request.
 */
package `in`.raltevik.payment.sdk.app

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import `in`.raltevik.payment.sdk.RaltevikPaymentConstants
import `in`.raltevik.payment.sdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class LocationHelper(val context: Context) {

    /**
     * Milliseconds (20 seconds) that SingleShotLocation waits for an update before it reports
     * null.
     */
    private val MAX_TIMEOUT: Long = 20000

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Request code passed to startResolutionForResult; onActivityResult ignores any other code.
     */
    private val REQUEST_LOCATION = 199

    /**
     * Set once the settings screen opens, so that the next onResume fetches once and then clears
     * it.
     */
    private var requestForEnableLocation = false

    private var settingsClient: SettingsClient? = null
    private var locationSettingsRequest: LocationSettingsRequest? = null

    /**
     * Shared result sink that every path reports to; each getLastLocation call replaces it, and
     * until then it is a no-op.
     */
    private var callback: (Location?) -> Unit = {}
    private var progressCallback: (Boolean) -> Unit = {}
    /**
     * Receives a string resource, an action label and the action to run; used to prompt the user
     * after a permission is denied.
     */
    private var message: (Int, String, () -> Unit) -> Unit = { _, _, _ -> }
    private var snackBar: (Int) -> Unit = {}

    /**
     * Callback for the SDK's base location service, which passes an iLatLng or null.
     */
    interface ILatLngAction {
        fun onLocation(latLng: iLatLng?)
    }

    fun setOnMessage(message: (Int, String, () -> Unit) -> Unit) {
        this.message = message
    }

    fun setOnProgress(progressCallback: (Boolean) -> Unit) {
        this.progressCallback = progressCallback
    }

    fun setOnSnack(snack: (Int) -> Unit) {
        this.snackBar = snack
    }

    /**
     * With permission granted, it picks a path. If location is on and Play services are present,
     * it reads the fused last location and falls back to SingleShotLocation when that task fails.
     * If Play services are missing, it uses requestSingleLocation. If location is off, it tries
     * checkLocationSettings or the settings screen. A successful fused task passes its value as
     * is, so the callback can get null when no fix is cached.
     */
    @SuppressLint("MissingPermission")
    fun getLastLocation(callback: (Location?) -> Unit) {
        // The callback is stored before the permission check, so deferred paths (the settings
        // dialog, onResume) report to this caller.
        this.callback = callback
        checkPermissionThen {
            val hasPlayServices = hasPlayServices()
            if (isLocationOn()) {
                if (hasPlayServices) {
                    progressCallback(true)
                    val task = fusedLocationClient.lastLocation
                    task.addOnSuccessListener {
                        callback(it)
                        progressCallback(false)
                    }.addOnFailureListener {
                        it.printStackTrace()
                        // The fallback reports through its constructor lambda, so no reference to
                        // it is kept.
                        SingleShotLocation(context, MAX_TIMEOUT) { location ->
                            progressCallback(false)
                            callback(location)
                        }
                    }
                } else {
                    requestSingleLocation()
                }
            } else {
                if (hasPlayServices) {
                    checkLocationSettings()
                } else {
                    openLocationSettings()
                }
            }
        }
    }

    /**
     * Re-entry point after the user returns from settings; it skips the permission check, and if
     * location is still off it clears progress and reports null.
     */
    @SuppressLint("MissingPermission")
    fun fetchLocation() {
        if (!isLocationOn()) {
            progressCallback(false)
            this@LocationHelper.callback(null)
            return
        }

        if (hasPlayServices()) {
            progressCallback(true)
            val task = fusedLocationClient.lastLocation
            task.addOnSuccessListener {
                progressCallback(false)
                callback(it)
            }.addOnFailureListener {
                it.printStackTrace()
                SingleShotLocation(context, MAX_TIMEOUT) { location ->
                    progressCallback(false)
                    callback(location)
                }
            }
        } else {
            requestSingleLocation()
        }
    }

    /**
     * Uses only the platform LocationManager, for devices without usable Play services.
     */
    @SuppressLint("MissingPermission")
    fun requestSingleLocation() {
        progressCallback(true)
        SingleShotLocation(context, MAX_TIMEOUT) {
            progressCallback(false)
            this.callback(it)
        }
    }

    /**
     * On success it re-runs getLastLocation with the stored callback, which now finds location on.
     * RESOLUTION_REQUIRED shows the system dialog, whose result comes back through
     * onActivityResult with REQUEST_LOCATION. Any other failure opens the settings screen.
     */
    fun checkLocationSettings() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(
            LocationRequest().setPriority(
                LocationRequest.PRIORITY_HIGH_ACCURACY
            )
        )
        locationSettingsRequest = builder.build()
        settingsClient = LocationServices.getSettingsClient(context)
        settingsClient?.apply {
            checkLocationSettings(locationSettingsRequest!!)?.addOnSuccessListener {
                System.out.println("Location: Success")
                getLastLocation(callback)
            }?.addOnFailureListener { ex ->
                System.out.println("Location: Failed")
                ex.printStackTrace()
                // The safe cast yields null for an exception that is not an ApiException, so that
                // case falls to the else branch.
                when ((ex as? ApiException)?.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        val resolvableApiException = ex as ResolvableApiException
                        // Needs the context to be an Activity, since the dialog result is
                        // delivered to it.
                        resolvableApiException.startResolutionForResult(context as Activity, REQUEST_LOCATION)
                    }
                    else -> openLocationSettings()
                }
            }?.addOnCanceledListener {
                System.out.println("Location: Cancelled")
                this@LocationHelper.callback(null)
            }
        }

    }

    /**
     * Runs the action at once when both coarse and fine permissions are held; otherwise it
     * requests them. After a denial it shows the message with an "Allow" action that leads to app
     * settings. A second denial only shows a snackbar, so the action, and with it the stored
     * callback, is never run.
     */
    fun checkPermissionThen(onPermissionGranted: () -> Unit = {}) {
        if (PermissionUtils.checkPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            onPermissionGranted()
        } else {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // Requesting permissions casts the context to AppCompatActivity.
            PermissionUtils.requestPermission(context as AppCompatActivity, permissions) { isGranted ->
                if (isGranted) {
                    onPermissionGranted()
                } else {
                    message(R.string.need_loc_permission, "Allow") {
                        PermissionUtils.openPermissionSettings(context, permissions) { isGrantedAfterSettings ->
                            if (isGrantedAfterSettings)
                                onPermissionGranted()
                            else
                                snackBar(R.string.permission_denied)
                        }
                    }
                }
            }
        }
    }

    fun isPlayServiceAvailable(context: Context?): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // The !! throws on a null context; only ConnectionResult.SUCCESS counts as available.
        val errorCode = googleApiAvailability.isGooglePlayServicesAvailable(context!!)
        return errorCode == ConnectionResult.SUCCESS
    }

    fun hasPlayServices(): Boolean {
        return isPlayServiceAvailable(context)
    }

    fun getLocationManager(): LocationManager? {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE)
        // The safe cast returns null instead of throwing when the service is missing or of another
        // type.
        return locationManager as? LocationManager
    }

    fun isLocationOn(): Boolean {
        // A missing LocationManager counts as location off.
        return getLocationManager()?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false
    }

    fun openLocationSettings() {
        try {
            val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(myIntent)
            // The flag is set only after startActivity returns normally. If it throws, progress is
            // cleared and null is reported so the caller is not left waiting.
            requestForEnableLocation = true
        } catch (e: Exception) {
            e.printStackTrace()
            progressCallback(false)
            callback(null)
        }
    }

    /**
     * RESULT_OK means the user turned location on in the dialog, so a fresh high-accuracy fix is
     * requested; any other result goes to fetchLocation, which reports null if location is still
     * off.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_LOCATION) {
            System.out.println("Location: Result")
            if (resultCode == Activity.RESULT_OK) {
                requestLocation()
            } else {
                this.fetchLocation()
            }
        }
    }

    fun onResume() {
        if (requestForEnableLocation) {
            // The flag is consumed here, so later resumes do not fetch again.
            this.fetchLocation()
            requestForEnableLocation = false
        }
    }

    /**
     * Asks for a fresh fix instead of a cached one; the token is cancelled once the task finishes
     * either way.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        val currentLocationRequest =
            CurrentLocationRequest.Builder().setPriority(Priority.PRIORITY_HIGH_ACCURACY).build()
        val cancellationTokenSource = CancellationTokenSource()
        progressCallback(true)
        fusedLocationClient.getCurrentLocation(currentLocationRequest, cancellationTokenSource.token)
            .addOnSuccessListener {
                progressCallback(false)
                this.callback(it)
                cancellationTokenSource.cancel()
            }.addOnFailureListener {
                it.printStackTrace()
                progressCallback(false)
                this.callback(null)
                cancellationTokenSource.cancel()
            }
    }


    /**
     * In init it tries the last known fix from the network, GPS and passive providers in that
     * order, and the first non-null one wins. For each enabled provider without a cached fix, it
     * registers a single update on the main looper. If a fix was found or no provider is enabled,
     * the callback runs synchronously inside the constructor. Otherwise a timer reports null after
     * MAX_TIMEOUT if no update has arrived by then.
     */
    @SuppressLint("MissingPermission")
    class SingleShotLocation(
        val context: Context,
        val MAX_TIMEOUT: Long,
        val callback: (Location?) -> Unit,
    ) : LocationListener {

        val timer: Timer
        /**
         * True only while updates are pending and the timer is armed; finish clears it, so a later
         * timer run does nothing.
         */
        var listening: Boolean = false

        init {
            timer = Timer()

            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

            if (locationManager != null) {
                val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                val isPassiveEnabled = locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);

                val hAccuracy = Criteria.ACCURACY_LOW

                // These criteria choose the provider for requestSingleUpdate; only horizontal
                // accuracy is asked high, and cost is not allowed.
                val criteria = Criteria()
                    .apply {
                    accuracy = hAccuracy
                    isAltitudeRequired = false
                    isBearingRequired = false
                    isCostAllowed = false
                    isSpeedRequired = false
                    powerRequirement = Criteria.POWER_HIGH
                    horizontalAccuracy = Criteria.ACCURACY_HIGH
                    verticalAccuracy = Criteria.ACCURACY_LOW
                }

                var location: Location? = null
                if (isNetworkEnabled) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location == null) {
                        locationManager.requestSingleUpdate(criteria, this, Looper.getMainLooper())
                    }
                }

                if (isGPSEnabled) {
                    if (location == null) {
                        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                        if (location == null) {
                            locationManager.requestSingleUpdate(criteria, this, Looper.getMainLooper())
                        }
                    }
                }

                if (isPassiveEnabled) {
                    if (location == null) {
                        location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                        if (location == null) {
                            locationManager.requestSingleUpdate(criteria, this, Looper.getMainLooper())
                        }
                    }
                }

                // Example: with all three providers disabled it reports null at once; with the
                // network provider enabled and a cached fix, that fix is reported at once and no
                // timer is started.
                if ((!isNetworkEnabled && !isGPSEnabled && !isPassiveEnabled) || location != null) {
                    callback.invoke(location)
                } else {
                    this.listening = true
                    // Gives up with a null location once the timeout passes without an update
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // The TimerTask runs on the timer thread, so the check and finish move
                            // to the main thread, where location updates also arrive.
                            GlobalScope.launch(Dispatchers.Main) {
                                if (listening) {
                                    finish(null)
                                }
                            }
                        }
                    }, MAX_TIMEOUT)
                }
            } else {
                callback.invoke(null)
            }
        }

        /**
         * Does nothing without a LocationManager. It clears listening first so the timer cannot
         * report again, then removes every update registered for this listener.
         */
        fun finish(location: Location?) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            locationManager?.apply {
                listening = false
                removeUpdates(this@SingleShotLocation)
                callback.invoke(location)
            }
        }

        override fun onLocationChanged(location: Location) {
            synchronized(this) {
                // Holding this object's lock keeps two updates from running finish at the same
                // time.
                finish(location)
            }
        }

        /**
         * Looks up the location through the SDK's base location service.
         **/
        private fun lookUpLocation() {
            // Turns a non-null iLatLng into a Location with provider "device" and only latitude
            // and longitude set; null passes through, and both cases report on the main thread.
            getLocation(context, object : ILatLngAction {
                override fun onLocation(latLng: iLatLng?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        if(latLng != null) {
                            val loc = Location("device").apply {
                                latitude = latLng.latitude
                                longitude = latLng.longitude
                            }

                            callback.invoke(loc)
                        } else {
                            callback.invoke(null)
                        }
                    }
                }
            })
        }

        /**
         * Asks the SDK's base location service for a coordinate.
        */
        fun getLocation(context: Context?, action: ILatLngAction) {
            // Forwards to baseLocation on the RaltevikPaymentConstants instance, which answers
            // through action.onLocation.
            RaltevikPaymentConstants.getInstance().baseLocation.requestLocation(action)
        }
    }
}
