/*
 * Applies the chosen segment under the service code of the segment given at construction, passing
 * an empty code when that is null.
 */
package app.ancillary

import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment

internal class SegmentSelectHandler(
	private val fragment: AncillaryServiceFragment,
	private val segment: FlightSegmentItem,
) : (FlightSegmentItem) -> Unit {
	override fun invoke(item: FlightSegmentItem) {
		fragment.viewModel.applyPassengerChange(item, segment.ancillaryServiceCode.orEmpty())
	}
}
