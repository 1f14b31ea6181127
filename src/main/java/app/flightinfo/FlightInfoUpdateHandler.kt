/*
 * Launches the fare rule load on the view model's scope, so it outlives this callback and is
 * cancelled along with the view model.
 */
package app.flightinfo

import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import kotlinx.coroutines.launch

class FlightInfoUpdateHandler(private val fragment: FlightInfoFragment) :
    (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val departTime = p1 as String?
        val arrivalCode = p2 as String?
        val arrivalTime = p3 as String?
        val flight = p4 as List<*>?
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            // A null time becomes an empty string and a null list an empty list; elements that are
            // not FlightSegmentItem are dropped.
            viewModel.getFareRuleCoroutine(arrivalTime.orEmpty(), flight.orEmpty().filterIsInstance<FlightSegmentItem>())
        }
    }

}
