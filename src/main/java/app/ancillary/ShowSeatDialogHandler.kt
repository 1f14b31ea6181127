/*
 * Shows the ChooseLoungeSheet stored in the fragment's itemStateMap under this segment's flight
 * id, through the child fragment manager with the class name as tag; with no entry, nothing is
 * shown.
 */
package app.ancillary

import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment
import app.injection.base.ChooseLoungeSheet

internal class ShowSeatDialogHandler(
	private val fragment: AncillaryServiceFragment,
	private val segment: FlightSegmentItem,
) : (FlightSegmentItem) -> Unit {
	override fun invoke(seat: FlightSegmentItem) {
		(fragment.itemStateMap[segment.flightId] as ChooseLoungeSheet?)
			?.show(fragment.childFragmentManager, ChooseLoungeSheet::class.java.name)
	}
}
