/*
 * Click handler on the error screen that returns to the flight segment group. It first sets
 * ancillaryServiceShown on the fragment's checkInSharedViewModel, then pops the back stack to that
 * destination.
 */
package app.paymentresult

import android.view.View
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorFragment

class ErrorFragmentFlightSegmentNavigate(private val fragment: PaymentResultErrorFragment) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        fragment.checkInSharedViewModel.ancillaryServiceShown = true
        // Because inclusive is false, this pops only the screens above flightSegmentGroupFragment
        // and leaves that fragment on top. If the destination is not on the stack, nothing is
        // popped.
        fragment.findNavController().popBackStack(R.id.flightSegmentGroupFragment, false)
    }
}
