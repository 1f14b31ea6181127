/*
 * Switches the departure results screen between its loading and loaded layouts, based on a Boolean
 * loading flag.
 */
package app.booking.result

import android.view.View
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class DepartureLoadingObserver(
    val fragment: ResultFlightDepartureFragment,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // While loading, the list, filter, sort label, subtitle, submit button and promotion views
        // are hidden, and contentLayout is shown in their place.
        if (loading) {
            fragment.binding.recyclerFirst.visibility = View.GONE
            fragment.binding.imageFilter.visibility = View.GONE
            fragment.binding.sortText.visibility = View.GONE
            fragment.binding.thirdSubtitleText.visibility = View.GONE
            fragment.binding.submitButton.visibility = View.GONE
            fragment.binding.promotionText.visibility = View.GONE
            fragment.binding.iconFirst.visibility = View.GONE
            fragment.binding.contentLayout.visibility = View.VISIBLE
        } else {
            // Once loading ends, only the list, filter, subtitle and sort label come back;
            // submitButton, promotionText, iconFirst and contentLayout keep the state the loading
            // branch gave them.
            fragment.binding.recyclerFirst.visibility = View.VISIBLE
            fragment.binding.imageFilter.visibility = View.VISIBLE
            fragment.binding.thirdSubtitleText.visibility = View.VISIBLE
            fragment.binding.sortText.visibility = View.VISIBLE
        }
    }
}
