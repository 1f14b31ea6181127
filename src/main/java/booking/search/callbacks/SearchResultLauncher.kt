/*
 * Opens the flight results screen once a search finishes. An empty error string means success, and
 * the number of origin-destination legs in flightRootResult picks the activity. Both branches pass
 * the result and the current SearchItem as extras; the non-multi-city path also adds the
 * "NORMAL_BOOKING" feature tag and the PNR item. Any non-empty error shows the same not-found
 * dialog, whatever its text.
 */
package booking.search.callbacks

import android.content.Intent
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.BookingActivity
import com.prirezo.sdk.ui.booking.result.flightmc.BookingMCActivity
import com.prirezo.sdk.ui.booking.search.SearchFragment
import app.ui.FragmentAnalytics

class SearchResultLauncher(private val searchFragment: SearchFragment) :
    (String) -> Unit {
    override fun invoke(strError: String) {
        var intent: Intent? = null
        if (strError.isEmpty()) {
            // A null leg list counts as zero. For example, three legs open BookingMCActivity,
            // while a round trip with two legs, or zero legs, opens BookingActivity.
            val originDestinationInfo: Int =
                searchFragment.viewModel.flightRootResult.originDestinationInfo?.size ?: 0
            // More than two legs means a multi-city search
            if (originDestinationInfo > 2) {
                // The intent is only built when a current search exists.
                searchFragment.viewModel.currentSearch?.let { search: SearchItem ->
                    val flightRootItem: SearchFlightRootItem =
                        searchFragment.viewModel.flightRootResult
                    intent = Intent(
                        searchFragment.requireContext(),
                        BookingMCActivity::class.java
                    ).apply {
                        putExtra("resultSearchItem", flightRootItem)
                        putExtra("searchItem", search)
                    }
                }
                searchFragment.startActivity(intent)
            } else {
                searchFragment.viewModel.currentSearch?.let { search: SearchItem ->
                    val flightRootItem: SearchFlightRootItem =
                        searchFragment.viewModel.flightRootResult
                    val pnrItem: PnrItem? = searchFragment.viewModel.pnrItem
                    intent =
                        Intent(
                            searchFragment.requireContext(),
                            BookingActivity::class.java
                        ).apply {
                            putExtra("resultSearchItem", flightRootItem)
                            putExtra(
                                "searchItem",
                                search
                            )
                            putExtra(
                                "appFeature",
                                "NORMAL_BOOKING"
                            )
                            // pnrItem may be null and is put into the extras as it is.
                            putExtra("pnrItem", pnrItem)
                        }
                }
                searchFragment.startActivity(intent)
            }
        } else {
            FragmentAnalytics.showConfirmDialog(
                searchFragment,
                searchFragment.getString(R.string.booking_result_search_not_found)
            )
        }
    }
}
