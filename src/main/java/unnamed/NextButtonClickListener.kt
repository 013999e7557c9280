package unnamed

import android.view.View
import com.ixrotia.bcfullkyclib.view.PersonalDetailsActivity

/**
 * The personal details screen's next button: submits the customer's details.
 */
class NextButtonClickListener(private val activity: PersonalDetailsActivity) : View.OnClickListener {

    override fun onClick(v: View) = activity.submitKyc()
}
