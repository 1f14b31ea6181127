/*
 * Loads the ancillary services for the current PNR and publishes them on mutableResult, wrapped in
 * runCatching so failures come back as a Result rather than being thrown. The success path goes in
 * order: publish Loading, build the request from appFeature and the PNR, call pnrRepository, and
 * map the response. It then sets serviceMode, selectedIndex and pendingMode before building the
 * saleable items. On failure it reloads the PNR, keeping per-group data from the old one. It then
 * sends session errors to setError and all other errors to the result.
 */
package app.ancillary

import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceViewModel
import app.booking.params.AncillaryServiceParam
import app.base.ProfileResult
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException
import kotlin.coroutines.cancellation.CancellationException

suspend fun AncillaryServiceViewModel.getAncillaryServices() = kotlin.runCatching {
    mutableResult.value = ProfileResult.Loading
    setLoading(true)

    val param = AncillaryServiceParam(
        appFeature = appFeature.value,
        pnrCode = pnrItem?.pnrNumber,
        lastName = pnrItem?.surName
    )

    val ancillaryServices = pnrRepository(param)

    val dataMapper = ancillaryMapper.mapToPresentation(ancillaryServices)

    serviceMode = dataMapper.baseBaggage
    selectedIndex = dataMapper.decimalPlace

    // first extra baggage service already booked on the PNR
    val pnrPassengers = pnrItem?.ancillaryServices
        ?.filter { it.ancillaryDetails?.ssrCode == "XWBG" }
        ?.firstOrNull()

    // If the PNR has no XWBG service, or that service has no baggageSystem, pendingMode takes the
    // serviceMode just mapped.
    pendingMode = pnrPassengers?.ancillaryDetails?.baggageSystem
        ?: serviceMode

    val ancillaryItems = ancillaryMapper.mapToAncillarySaleableItems(
        item = dataMapper,
        pnrItem = pnrItem,
        bookingType = appFeature.value.orEmpty()
    )

    setLoading(false)
    // An empty list publishes DATA_EMPTY and leaves saleableItems holding its earlier value.
    if (ancillaryItems.isNotEmpty()) {
        saleableItems = ancillaryItems
        mutableResult.value = ProfileResult.Success(ancillaryItems)
    } else {
        mutableResult.value = ProfileResult.Error(AppException(ErrorCode.DATA_EMPTY))
    }
}.onFailure { error ->
    if (error is CancellationException) throw error
    // Cancellation is rethrown above, so a cancelled call stops before this reload.
    val pnrResponse = retrievePnr(false)

    // keep cabin luggage and fare rules from the previously loaded PNR
    pnrItem = pnrResponse?.copy(
        flightSegmentGroups = pnrResponse.flightSegmentGroups?.map { group ->
            val oldGroup = pnrItem?.flightSegmentGroups?.find {
                // Groups are matched by id; a group missing from the old PNR is kept as returned,
                // and a null response keeps the old pnrItem.
                it.flightSegmentGroupId == group.flightSegmentGroupId
            }
            oldGroup?.let {
                group.copy(
                    cabinLuggage = it.cabinLuggage,
                    lstFareRule = it.lstFareRule,
                    lstAppendix = it.lstAppendix
                )
            } ?: group
        }
    ) ?: pnrItem
    setLoading(false)

    // Only UNAUTHORIZED and SESSION_TIME_OUT AppExceptions go to setError; any other error is
    // converted with toAppException and published as the result.
    if (error is AppException && (error.code in listOf(
            ErrorCode.UNAUTHORIZED,
            ErrorCode.SESSION_TIME_OUT
        ))
    )
        setError(error) else mutableResult.value = ProfileResult.Error(error.toAppException())
}
