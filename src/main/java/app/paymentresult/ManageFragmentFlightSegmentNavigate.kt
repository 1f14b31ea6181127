/*
 * Click handler that sets ancillaryServiceShown on the fragment's checkInViewModel and then pops
 * back to flightSegmentGroupFragment. Because inclusive is false, that destination stays on the
 * stack.
 */
package app.paymentresult

import android.view.View
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessManageFragment

class ManageFragmentFlightSegmentNavigate(private val fragment: PaymentResultSuccessManageFragment) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        fragment.checkInViewModel.ancillaryServiceShown = true
        fragment.findNavController().popBackStack(R.id.flightSegmentGroupFragment, false)
    }
}
