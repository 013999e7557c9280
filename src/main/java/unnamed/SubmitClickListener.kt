package unnamed

import android.view.View
import com.ixrotia.bcfullkyclib.view.BcBiometricAuthActivity

/**
 * The biometric screen's proceed button: starts another fingerprint capture.
 */
class SubmitClickListener(private val activity: BcBiometricAuthActivity) : View.OnClickListener {

    override fun onClick(v: View) = activity.startCapture()
}
