/*
 * Opens the unpaid-ancillary dialog with LaunchPromotionAction as its action and the current
 * unpaid services. The services are null when the binding has no view model or no value is loaded.
 */
package app.flightinfo

import android.view.View
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import app.databinding2.FlightInfoBinding2 as FlightInfoBinding
import app.ancillary.NotPaidAncillaryDialogFragment

class ShowDialogClickListener(private val binding: FlightInfoBinding, private val fragment: FlightInfoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val notPaidAncillaryDialogFragment = NotPaidAncillaryDialogFragment(
            LaunchPromotionAction(binding),
            NotPaidAncillaryDialogFragment.Params(binding.viewModel?.notPaidServicesLive?.value)
        )
        // The dialog is shown on the parent fragment manager, tagged with the dialog's class name.
        notPaidAncillaryDialogFragment.show(fragment.parentFragmentManager, NotPaidAncillaryDialogFragment::class.java.name)
    }
}
