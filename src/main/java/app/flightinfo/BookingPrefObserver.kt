/*
 * Sets the fragment's bookingPref.delInsurance to true on each true value; false leaves it
 * untouched.
 */
package app.flightinfo

import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class BookingPrefObserver(private val fragment: FlightInfoFragment) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    if (value) {
      fragment.bookingPref.delInsurance = true
    }
  }
}
