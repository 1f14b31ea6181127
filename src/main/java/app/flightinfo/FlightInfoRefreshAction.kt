/*
 * On invocation, launches the view model's delInsuranceCoroutine in its viewModelScope, so the
 * work is cancelled when the view model is cleared.
 */
package app.flightinfo

import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import kotlinx.coroutines.launch

class FlightInfoRefreshAction(
    private val fragment: FlightInfoFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.delInsuranceCoroutine() }
    }
}
