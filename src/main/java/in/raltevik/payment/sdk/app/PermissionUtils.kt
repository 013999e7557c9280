/*
 * Tracks runtime permission requests and hands each result to a callback stored under a random
 * request code. requestPermission stores the callback and asks the system, and the host activity
 * passes the system's answer to onPermissionResult, which combines all grant results and then
 * fires and removes the callback. openPermissionSettings instead records the permissions and code
 * as pending and opens the app's settings screen, and onResume, called when the host comes back,
 * rechecks those permissions and fires the callback. The callback map and pending fields are
 * shared singleton state.
 */
package `in`.raltevik.payment.sdk.app

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlin.random.Random
import timber.log.Timber

object PermissionUtils {
    /**
     * Maps a request code to its callback; entries are removed once invoked, so each callback
     * fires at most once.
     */
    private val permissionCallbacks = HashMap<Int, (Boolean) -> Unit>()
    private val resumePermissions = arrayListOf<String>()
    /**
     * -1 means no settings visit is pending; codes come from 1000 to 9998, so the > 0 test in
     * onResume tells them apart.
     */
    private var resumeCheck = -1

    fun checkPermission(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            Timber.d("$permission : ${ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED}")
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }

        // An empty permission list counts as not granted
        return permissions.isNotEmpty()
    }

    fun onPermissionResult(
        requestCode: Int,
        permission: Array<String>,
        results: IntArray
    ) {
        Timber.d("On Permission Result: $results")
        val p = permissionCallbacks[requestCode]
        // Starts false for an empty permissions array, so a cancelled request reports denied; for
        // example, results [GRANTED, DENIED] end as false.
        var result = permission.isNotEmpty()
        for (res in results) {
            result = if (result && res == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                false
            }
        }
        p?.let {
            Timber.d("Permission Result $p")
            it.invoke(result)
            permissionCallbacks.remove(requestCode)
        }
    }

    fun onResume(context: Context) {
        if(resumeCheck > 0) {
            val granted = checkPermission(context, *resumePermissions.toTypedArray())
            if(permissionCallbacks.containsKey(resumeCheck)) {
                val p = permissionCallbacks[resumeCheck]
                p?.invoke(granted)
                permissionCallbacks.remove(resumeCheck)
            }

            resumeCheck = -1
            resumePermissions.clear()
        }
    }

    fun openPermissionSettings(
        activity: AppCompatActivity,
        permission: Array<String>,
        callback: (Boolean) -> Unit
    ) {
        Timber.d("Open Settings")
        resumeCheck = Random.nextInt(1000, 9999)
        resumePermissions.addAll(permission)
        permissionCallbacks[resumeCheck] = callback

        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }

    fun requestPermission(
        activity: AppCompatActivity,
        permission: Array<String>,
        callback: (Boolean) -> Unit
    ) {
        val req = Random.nextInt(1000, 9999)
        Timber.d("Request Permission!")
        // Only the first permission decides the rationale check; when a rationale is due, the
        // callback gets false and no request is made.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.first())) {
            Timber.d("Request Permission!")
            permissionCallbacks[req] = callback
            ActivityCompat.requestPermissions(activity, permission, req)
        } else {
            Timber.d("Return callback")
            callback.invoke(false)
        }
    }
}
