/*
 * On click, logs the ins_start_payment event and then launches addAncillaryServices in the binding
 * view model's scope, with that view model's exceptionHandler receiving any failure.
 */
package app.ancillary

import android.view.View
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment
import app.databinding2.AncillaryServiceBinding
import kotlinx.coroutines.launch
import app.support.AppUtils
import app.ui.FragmentAnalytics

internal class PaymentClickHandler(
	private val fragment: AncillaryServiceFragment,
	private val binding: AncillaryServiceBinding,
) : (View) -> Unit {
	override fun invoke(view: View) {
		FragmentAnalytics.logInsiderEvent(fragment, AnalyticsEvent("ins_start_payment"))
		binding.viewModel?.apply {
			// With no view model bound, only the event is logged.
			AppUtils.getViewModelScope(this)
				.launch(exceptionHandler) { addAncillaryServices(this@apply) }
		}
	}
}
