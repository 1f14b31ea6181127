package app.flightinfo

import android.view.View
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class PnrTimeLimitClickListener(private val fragment: FlightInfoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // A missing PNR item or a null time limit falls through to option 10.
        val pnrLimit = fragment.viewModel.pnrItemLive.value?.pnrTimeLimit
        // An empty (but present) time limit list selects option 7, anything else option 10
        if (pnrLimit?.isEmpty() == true)
            fragment.viewModel.selectOption(7)
        else
            fragment.viewModel.selectOption(10)
    }
}
