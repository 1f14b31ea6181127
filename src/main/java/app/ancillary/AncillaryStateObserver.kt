/*
 * Maps each ancillary-list result state onto the fragment's screen: loading enables the binding,
 * success disables and collapses it and fills the service adapter, and error expands it. The
 * observer reads the fragment's binding, adapter, view model and booking preferences directly, so
 * these must be ready whenever a state arrives.
 */
package app.ancillary

import android.os.Bundle
import ancillary2.SaleableStatus
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment
import app.base.ProfileResult
import app.ui.FragmentAnalytics

internal class AncillaryStateObserver(private val fragment: AncillaryServiceFragment) :
	(ProfileResult<List<AncillarySaleableItem2>>?) -> Unit {
	override fun invoke(state: ProfileResult<List<AncillarySaleableItem2>>?) {
		when (state) {
			is ProfileResult.Loading -> {
				fragment.binding.setEnabled(true)
			}
			is ProfileResult.Success -> {
				fragment.binding.apply {
					setEnabled(false)
					setExpanded(false)
				}
				// The highlighted row is taken from the index kept in the view model, not from the
				// adapter's own state.
				fragment.serviceAdapter.selectedPosition = fragment.viewModel.selectedIndex
				fragment.bookingPref.apply {
					// delInsurance is a one-shot request: when set, every item's status is reset
					// to IS_NOT_SELECTED in place and the flag is cleared, so later successes keep
					// statuses as delivered; the reset must come before submitList so the adapter
					// receives the cleared items.
					if (delInsurance) {
						state.data.forEach { it.norviNexItem.norviNexType = SaleableStatus.IS_NOT_SELECTED }
						delInsurance = false
					}
				}
				fragment.serviceAdapter.submitList(state.data)
				// Selection analytics fire only on the first success while isLoading is true, and
				// then the flag is cleared. Items whose code starts with "INSR" count. The event
				// name depends on whether the booking's app feature equals "NORMAL_BOOKING".
				if (fragment.viewModel.isLoading == true) {
					state.data.forEach {
						if (it.serviceCode?.startsWith("INSR") == true) {
							val itemSelected = SaleableStatus.IS_SELECTED == it.norviNexItem.norviNexType
							if (itemSelected) {
								when (fragment.viewModel.appFeature.value) {
									"NORMAL_BOOKING" -> {
										FragmentAnalytics.logInsiderEvent(
											fragment, AnalyticsEvent("Anci_Norvinex_Selected")
										)
									}
									else -> {
										val params = Bundle()
										params.putString("ancillary_type", "insurrance")
										FragmentAnalytics.logInsiderEvent(
											fragment, AnalyticsEvent("ins_ancillary_sellect", params)
										)
									}
								}
							}
						}
					}
					fragment.viewModel.isLoading = false
				}
			}
			is ProfileResult.Error -> {
				fragment.binding.setExpanded(true)
			}

			// A null state changes nothing on screen.
			null -> {}
		}
	}
}
