/*
 * Applies a chosen segment under the SEAT code, then sets seatmap_chosen to null in the previous
 * back-stack entry's saved state.
 */
package app.ancillary

import androidx.navigation.fragment.findNavController
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment

internal class SeatMapSelectHandler(
	private val fragment: AncillaryServiceFragment,
) : (FlightSegmentItem?) -> Unit {
	override fun invoke(item: FlightSegmentItem?) {
		// A null item does nothing and leaves the saved value in place.
		item?.let {
			fragment.viewModel.applyPassengerChange(it, "SEAT")
			fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("seatmap_chosen", null)
		}
	}
}
