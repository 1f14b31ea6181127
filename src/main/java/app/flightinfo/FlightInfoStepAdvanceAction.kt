/*
 * Chooses how to advance from the flight info type. Type 2 launches a coroutine in the view
 * model's scope with VerifyMemberInfoCoroutine, and any other type calls navigateToNextStep(1) on
 * the fragment.
 */
package app.flightinfo

import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import kotlinx.coroutines.launch

class FlightInfoStepAdvanceAction(
    private val fragment: FlightInfoFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.getFlightInfoType() == 2) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch { VerifyMemberInfoCoroutine(viewModel) }
        } else {
            fragment.navigateToNextStep(1)
        }
    }
}
