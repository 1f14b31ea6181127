/*
 * Logs the ancillary-view analytics event through the fragment, then asks its view model to select
 * option 4.
 */
package app.flightinfo

import android.view.View
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import app.ui.logInsiderEvent

class AncillaryViewClickListener(private val fragment: FlightInfoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.logInsiderEvent(AnalyticsEvent("ins_ancillary_view"))
        fragment.viewModel.selectOption(4)
    }

}
