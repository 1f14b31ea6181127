/*
 * Wraps navigateToFlightInfo as a (PnrItem) -> Unit, forwarding each item straight to the
 * fragment.
 */
package app.ancillary

import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment

internal class FlightInfoFunctionReference(private val fragment: AncillaryServiceFragment) : (PnrItem) -> Unit {
	override fun invoke(item: PnrItem) {
		fragment.navigateToFlightInfo(item)
	}
}
