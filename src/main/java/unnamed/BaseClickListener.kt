package unnamed

import android.view.View

/**
 * Click listener whose subclasses handle the click in [onViewClick].
 */
abstract class BaseClickListener : View.OnClickListener {

    abstract fun onViewClick(v: View)

    override fun onClick(v: View) = onViewClick(v)
}
