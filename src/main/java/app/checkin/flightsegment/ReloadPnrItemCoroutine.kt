/*
 * Reloads a booking through two lookups that run at the same time and returns both results as a
 * pair. The first value comes from the PNR service, enriched with one regulatory item per
 * passenger. The second comes from the segment search. The code and last name are first taken from
 * ancillaryNotPaidLiveData and saved to userSession. Both lookups then start as async children of
 * the calling scope. Each is wrapped in runCatching, so a failure in one does not fail the other,
 * and a failed lookup leaves its side of the pair null.
 */
package app.checkin.flightsegment

import app.booking.params2.ManageBookingSearchParam
import booking.param.RetrievePnrParam
import com.prirezo.sdk.model.checkin.RegulatoryItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ReloadPnrItemCoroutine(private val model: FlightSegmentGroupViewModel) {

    suspend fun CoroutineScope.execute(): Pair<PnrItem?, PnrItem?> {
        val pnrCode = model.ancillaryNotPaidLiveData.value?.first
        val lastName = model.ancillaryNotPaidLiveData.value?.second
        // A missing code or name is saved as an empty string, while the lookups below still
        // receive the null.
        model.userSession.pnrCodePref = pnrCode ?: ""
        model.userSession.lastNamePref = lastName ?: ""
        delay(100)
        val deferredCheckIn = async {
            kotlin.runCatching {
                val paramPnr = RetrievePnrParam(
                    code = pnrCode,
                    firstName = lastName
                )
                val resultPnr = model.pnrService.execute(paramPnr)
                val pnrItem = model.pnrMapper.mapToPresentation(resultPnr)

                // The regulatory fetches start on the main dispatcher, one async per passenger, so
                // they run at the same time.
                withContext(Dispatchers.Main) {
                    val passengers = pnrItem.passengers
                    if (passengers == null) {
                        // A missing passenger list gives a null regulatory list, which differs
                        // from the empty list produced when every fetch returns null.
                        return@withContext pnrItem.createPnrItemWithRegulatory(null)
                    }
                    val regulatoryDeferred = passengers.map { item ->
                        async {
                            // Every passenger is fetched against the first segment group's id.
                            // With no groups, or with no paxId, that passenger yields null and no
                            // fetch is made.
                            val flightSegmentGroupId =
                                pnrItem.flightSegmentGroups?.getOrNull(0)?.flightSegmentGroupId
                            val paxId = item.paxId
                            if (flightSegmentGroupId == null || paxId == null) {
                                return@async null
                            }
                            model.fetchRegulatoryItem(
                                flightSegmentGroupId = flightSegmentGroupId,
                                paxId = paxId
                            )
                        }
                    }

                    val listRegulatoryItem = ArrayList<RegulatoryItem>()
                    val regulatoryItemList = regulatoryDeferred.awaitAll()
                    // Null results are dropped, so the list can be shorter than the passenger
                    // list. For example, three passengers with one missing paxId give at most two
                    // items.
                    for (itemRegulatory in regulatoryItemList) {
                        if (itemRegulatory != null) {
                            listRegulatoryItem.add(itemRegulatory)
                        }
                    }
                    pnrItem.createPnrItemWithRegulatory(listRegulatoryItem)
                }
            }
        }

        val deferredPnr = async {
            kotlin.runCatching {
                val param = ManageBookingSearchParam(
                    code = pnrCode,
                    surName = lastName,
                    isSave = false
                )
                val responsePnr = model.segmentService.execute(param)
                model.pnrMapper.mapToPresentation(responsePnr)
            }
        }

        // A failed lookup yields null for its side of the pair
        val results = listOf(
            deferredCheckIn,
            deferredPnr
        ).awaitAll()

        // Index 0 is the check-in lookup and index 1 is the segment search, which matches the
        // listOf order above.
        var pnrItemForCheckInDeferred: PnrItem? = null
        var pnrItemForPnrDeferred: PnrItem? = null
        results.getOrNull(0)?.getOrNull()?.let {
            pnrItemForCheckInDeferred = it
        }
        results.getOrNull(1)?.getOrNull()?.let {
            pnrItemForPnrDeferred = it
        }
        return Pair(pnrItemForCheckInDeferred, pnrItemForPnrDeferred)
    }

}
