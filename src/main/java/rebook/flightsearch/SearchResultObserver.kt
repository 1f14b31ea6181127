/*
 * Reacts to the flight search result: an Error wrapping an AppException shows a not-found dialog,
 * and a Success navigates to booking with the view model's selected search item and the shared PNR
 * item. Null, or any other result, does nothing.
 */
package rebook.flightsearch

import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment
import app.error3.AppException
import app.base.ProfileResult
import app.ui.showConfirmDialog

class SearchResultObserver(private val fragment: FlightSearchFragment): (ProfileResult<*>?) -> Unit {
    override fun invoke(data: ProfileResult<*>?) {
        with(fragment) {
            if (data is ProfileResult.Error && data.error is AppException) {
                showConfirmDialog(getString(R.string.booking_result_search_not_found))
            } else if (data is ProfileResult.Success) {
                findNavController()
                    .navigate(
                        ToBookingDirections(
                            viewModel.selectedSearchItem,
                            sharedViewModel.pnrItem
                        )
                    )
            }
        }
    }
}
