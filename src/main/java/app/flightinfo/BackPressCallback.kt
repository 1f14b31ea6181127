/*
 * Handles back press on the flight info screen: in the MANAGE_BOOKING flow it finishes the whole
 * activity, otherwise it goes one step up the fragment's navigation graph.
 */
package app.flightinfo

import androidx.activity.OnBackPressedCallback
import navigation.NavigationUtils
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class BackPressCallback(private val fragment: FlightInfoFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (fragment.args.flowType == "MANAGE_BOOKING"){
            fragment.requireActivity().finish()
        }
        else {
            NavigationUtils.findNavController(fragment).navigateUp()
        }
    }

}
