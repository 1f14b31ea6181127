package app.checkin.passenger

import com.prirezo.sdk.model.checkin.RegulatoryItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.checkin.checkin.CheckInViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class MapPnrWithRegulatoryCoroutine(
    private val pnrItem: PnrItem,
    private val viewModel: CheckInViewModel,
) {
    /**
     * Maps PnrItem with the regulatory items of all its passengers.
     */
    suspend fun execute(scope: CoroutineScope): PnrItem {
        // A null passenger list still yields an item, built with null regulatory data rather than
        // an empty list.
        val passengers = pnrItem.passengers ?: return pnrItem.createPnrItemWithRegulatory(null)

        // Parallelize fetching for all passengers using the provided scope
        val deferreds = passengers.map { pax ->
            scope.async {
                RegulatoryFetchCoroutine(pnrItem, pax, viewModel).execute()
            }
        }

        // Wait for all results at once
        val allRegulatory = deferreds.awaitAll().filterNotNull()

        return pnrItem.createPnrItemWithRegulatory(allRegulatory)
    }

    /**
     * Internal coroutine for fetching regulatory information for a single passenger.
     */
    class RegulatoryFetchCoroutine(
        private val pnrItem: PnrItem,
        private val passenger: PassengerItem,
        private val viewModel: CheckInViewModel
    ) {
        suspend fun execute(): RegulatoryItem? {
            // Every passenger is checked in against the first flight segment group only.
            val firstSegId = pnrItem.flightSegmentGroups?.firstOrNull()?.flightSegmentGroupId
            val paxId = passenger.paxId

            if (firstSegId == null || paxId == null) return null

            return viewModel.checkIn(firstSegId, paxId)
        }
    }
}
