/*
 * Callback that finishes the fragment's host activity, throwing when the fragment is detached.
 */
package app.flightinfo

import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class FinishActivityAction(private val fragment: FlightInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
