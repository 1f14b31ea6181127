/*
 * Removes all unpaid ancillary services in one update call, then refreshes the booking data and
 * clears the loading state. It reads a triple from the view model: the first and second parts
 * supply the PNR code and last name, and the third holds the unpaid items. If the update fails,
 * the refresh and loading reset still run, and the error is then passed to setError.
 */
package app.checkin.flightsegment

import com.prirezo.sdk.model.pnr.AncillaryServiceItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupViewModel
import services.params.ServicesParam
import services.params.UpdateServicesParam
import app.ui.toAppException
import app.util.SingleEvent

class CancelAllNotPaidAncillaryCoroutine(
    private val viewModel: FlightSegmentGroupViewModel
) {

    suspend fun execute() {
        try {
            viewModel.postLoading(true)

            // A missing triple gives an empty list. Then no update call is made, but the refresh
            // still happens.
            val notPaidAncillaryList =
                viewModel.ancillaryNotPaidLiveData.value?.third ?: listOf()

            val list = arrayListOf<AncillaryServiceItem>()
            list.addAll(
                notPaidAncillaryList.flatMap {
                    it.ancillaryServices
                }
            )

            // One removal per flight segment group, keeping only non-blank SSR ids
            val removeServices = list.groupBy {
                it.flightSegmentGroupId
            }.map { (flightSegmentGroupId, ancillaries) ->

                val serviceIds = ancillaries.mapNotNull { ancillary ->
                    val ssrId = ancillary.ancillaryDetails?.ssrId ?: ""
                    // A null ancillaryDetails or ssrId becomes an empty string, so mapNotNull
                    // drops blank ids. For example, ids "A", "" and null in one group give
                    // serviceIds [A].
                    ssrId.takeIf { ssrId.isNotBlank() }
                }

                ServicesParam.RemoveServicesParam(
                    journeyId = flightSegmentGroupId,
                    serviceIds = serviceIds
                )
            }.filter {
                // Groups whose items all had blank ids are dropped, so no removal with an empty id
                // list is sent.
                it.serviceIds.isNotEmpty()
            }

            if (removeServices.isNotEmpty()) {
                viewModel.ancillaryService.execute(
                    UpdateServicesParam(
                        appFeature = "CHECK_IN",
                        pnrCode = viewModel.ancillaryNotPaidLiveData.value?.first,
                        lastName = viewModel.ancillaryNotPaidLiveData.value?.second,
                        services = removeServices
                    )
                )
            }

            viewModel.pnrPairLiveData.value = SingleEvent(viewModel.prefetchData())
            viewModel.postLoading(false)
        } catch (ex: Throwable) {
            viewModel.pnrPairLiveData.value = SingleEvent(viewModel.prefetchData())
            viewModel.postLoading(false)
            viewModel.setError(ex.toAppException())
        }
    }

}
