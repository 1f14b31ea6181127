/*
 * Sends a click into a login-gated navigation on the held fragment: type 0 opens my flight, and
 * any other type opens the point calculator, both with the stored view.
 */
package app.base.hilt

import android.view.View
import com.prirezo.sdk.ui.TestFragment

class TestFragmentClickListener(
    private val fragment: TestFragment,
    private val view: View, private val type : (Int)
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
               fragment.requireLogin(TestFragment.NavigateToMyFlight(view))
            }
            else -> {
                fragment.requireLogin(TestFragment.NavigateToPointCalculator(view))
            }
        }
    }
}
