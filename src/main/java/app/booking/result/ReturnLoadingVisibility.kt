/*
 * Switches the return results screen between loading and loaded states. While loading, it hides
 * the list, sort label, filter icon, submit button and first icon. When loading ends, it shows the
 * list, filter icon and sort label again.
 */
package app.booking.result

import android.view.View
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnLoadingVisibility(private val fragment: ResultFlightReturnFragment) :
    (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            ResultFlightReturnFragment.getBinding(fragment).recyclerFirst.visibility = View.GONE
            ResultFlightReturnFragment.getBinding(fragment).textSortBy.visibility = View.GONE
            ResultFlightReturnFragment.getBinding(fragment).imageFilter.visibility = View.GONE
            ResultFlightReturnFragment.getBinding(fragment).submitButton.visibility = View.GONE
            ResultFlightReturnFragment.getBinding(fragment).contentLayout.visibility = View.GONE
            ResultFlightReturnFragment.getBinding(fragment).iconFirst.visibility = View.GONE
            ResultFlightReturnFragment.getBinding(fragment).contentLayout.visibility = View.VISIBLE
        } else {
            ResultFlightReturnFragment.getBinding(fragment).recyclerFirst.visibility = View.VISIBLE
            ResultFlightReturnFragment.getBinding(fragment).imageFilter.visibility = View.VISIBLE
            ResultFlightReturnFragment.getBinding(fragment).textSortBy.visibility = View.VISIBLE
        }
    }
}
