/*
 * Opens flight info for the PNR item of the binding's view model, ignoring the clicked view; with
 * no view model bound, null is passed.
 */
package app.ancillary

import android.view.View
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment
import app.databinding2.AncillaryServiceBinding

internal class FlightInfoClickHandler(
	private val fragment: AncillaryServiceFragment,
	private val binding: AncillaryServiceBinding,
) : (View) -> Unit {
	override fun invoke(@Suppress("UNUSED_PARAMETER") it: View) {
		fragment.navigateToFlightInfo(binding.viewModel?.pnrItem)
	}
}
