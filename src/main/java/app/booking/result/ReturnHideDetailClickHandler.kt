/*
 * On a click, hides the return screen's promotion text and icon and resets the filter count to 0.
 * binding!! throws if the binding is null.
 */
package app.booking.result

import android.view.View
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnHideDetailClickHandler(private val returnFragment: ResultFlightReturnFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        ResultFlightReturnFragment.getResultBinding(returnFragment).promotionText.visibility = View.GONE
        returnFragment.binding!!.iconFirst.visibility = View.GONE
        returnFragment.viewModel.filterCountLive.value = 0
    }
}
