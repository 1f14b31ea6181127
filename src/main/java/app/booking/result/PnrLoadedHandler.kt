/*
 * Handles a loaded PNR on the departure screen. With at least one flight segment group it moves
 * on; otherwise it shows an error dialog.
 */
package app.booking.result

import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class PnrLoadedHandler(private val departureFragment: ResultFlightDepartureFragment) :
    (PnrItem) -> Unit {
    override fun invoke(pnrItem: PnrItem) {
        if (!pnrItem.flightSegmentGroups.isNullOrEmpty()) {
            departureFragment.navigateToNext(pnrItem)
            return
        }

        // bookingType 2 picks the _bbc message. Without a context, the dialog gets a null message.
        FragmentAnalytics.showConfirmDialog(
            departureFragment, departureFragment.context?.getString(
                if (departureFragment.viewModel.bookingType == 2) R.string.something_went_wrong_bbc else R.string.something_went_wrong
            )
        )
    }
}
