/*
 * Removes every insurance service from the current booking, then reloads the booking and publishes
 * it. Loading is switched on first. On success, the delete result is emitted as a single event,
 * the reloaded booking is mapped into pnrItemLive, and onPnrItemRefreshed runs before loading is
 * turned off. Any throwable turns loading off, is logged and is reported as an app error.
 */
package app.flightinfo

import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel
import app.util.SingleEvent
import app.booking.params.InsuranceParam
import logging.Logger
import app.booking.params2.ManageBookingSearchParam
import app.ui.toAppException

internal suspend fun FlightInfoViewModel.delInsuranceCoroutine() {
    try {
        postLoading(true)
        // Collect the ssr ids of all insurance services of the booking
        val ssrIds = mutableListOf<String>()
        pnrItem.value?.ancillaryServices?.forEach {
            // Calling toString on a null ssrCode gives "null", so services without details are
            // skipped instead of failing.
            if (it.ancillaryDetails?.ssrCode.toString() == "INSR") {
                it.ancillaryDetails?.let { itemDetail ->
                    itemDetail.ssrId?.let { ssrId -> ssrIds.add(ssrId) }
                }
            }
        }

        val params = InsuranceParam(
            pnrCode = pnrItem.value?.pnrNumber,
            lastName = pnrItem.value?.surName,
            insuranceIds = ssrIds,
            bookingSessionValue = pnrItem.value?.bookingSessionId,
            os = "android"
        )

        // If the delete call throws, the booking is not reloaded and only the catch branch runs.
        pnrEventTrigger.value = SingleEvent(delInsuranceUseCase.execute(params))
        val pnr = retrievePnrBookingUseCase.execute(
            ManageBookingSearchParam(
                code = pnrItem.value?.pnrNumber,
                surName = pnrItem.value?.surName
            )
        )
        pnrItemLive.value = pnrMapper.mapToPresentation(pnr)

        onPnrItemRefreshed()

        setLoading(false)
    } catch (e: Throwable) {
        postLoading(false)
        Logger.error(
            e
        )
        setError(e.toAppException())
    }
}
