/*
 * Runs CancelUnpaidAncillaryCoroutine in the binding's view model scope, and does nothing when the
 * binding has no view model.
 */
package app.flightinfo

import androidx.lifecycle.viewModelScope
import app.databinding2.FlightInfoBinding2 as FlightInfoBinding
import kotlinx.coroutines.launch

class LaunchPromotionAction(private val binding: FlightInfoBinding) : () -> Unit {
    override fun invoke() {
        binding.viewModel?.let {
            it.viewModelScope.launch {
                CancelUnpaidAncillaryCoroutine(it).run()
            }
        }
    }
}
