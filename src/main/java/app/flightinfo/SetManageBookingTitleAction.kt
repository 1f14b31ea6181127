/*
 * Opens the fragment's web view, passing the manage_booking_title string resolved through the
 * fragment.
 */
package app.flightinfo

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class SetManageBookingTitleAction(private val fragment: FlightInfoFragment) : () -> Unit {
    public override fun invoke() {
        FlightInfoFragment.openWebView(fragment, fragment.getString(R.string.manage_booking_title))
    }
}
