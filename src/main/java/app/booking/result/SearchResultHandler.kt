/*
 * Handles a finished flight search on the departure screen: it marks the search done and loaded,
 * then navigates to the return flight screen carrying the result, search item, PNR item and
 * selected segment group.
 */
package app.booking.result

import com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItem
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import navigation.NavigationUtils

class SearchResultHandler(private val fragment: ResultFlightDepartureFragment) :
    Function1<SearchFlightRootItem, Unit> {
    override fun invoke(it: SearchFlightRootItem) {
        fragment.viewModel.searchInProgress = false
        fragment.viewModel.isDataLoaded = true

        val selectedFlightSegmentGroup = fragment.viewModel.selectedGroup()
        if (selectedFlightSegmentGroup != null && fragment.args.pnrItem?.flightSegmentGroups?.first() == selectedFlightSegmentGroup) {
        }

        // Navigation happens only when the feature LiveData holds a value; a null feature leaves
        // the user on this screen, though the flags above are already set.
        val actionType = fragment.viewModel.appFeature.value
        actionType?.let { action ->
            NavigationUtils.navController(fragment).navigate(
                ToResultFlightReturnFragment(
                    classType = fragment.viewModel.classType,
                    appFeature = action,
                    resultSearchItem = it,
                    searchItem = fragment.viewModel.searchItem,
                    pnrItem = fragment.args.pnrItem,
                    flightSegmentGroupSelect = fragment.viewModel.selectedGroup()
                )
            )
        }
    }
}
