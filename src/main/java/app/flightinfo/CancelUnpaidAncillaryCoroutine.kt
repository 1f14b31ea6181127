/*
 * Collects the ids of unpaid seat, insurance and service ancillaries and removes each group
 * through its own use case. It then reloads the booking and check-in records into the live fields.
 * Loading is shown for the whole run and cleared on both success and failure, and any thrown error
 * is passed to the view model as its error.
 */
package app.flightinfo

import app.ui.toAppException
import com.prirezo.sdk.model.ancillary.AncillaryServiceNotPaidItem
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel
import app.booking.params.InsuranceParam
import app.model.seat.SeatChangeParam
import services.params.ServicesParam
import services.params.UpdateServicesParam

/**
 * Removes the unpaid ancillaries held in notPaidServicesLive, then reloads the flight info. Each
 * removal call runs only when its category has ids.
 */
class CancelUnpaidAncillaryCoroutine(
    private val model: FlightInfoViewModel
) {

    internal suspend fun run() {
        try {
            model.postLoading(true)

            // A missing list is treated as empty, so nothing is removed but the reload still
            // happens.
            val ssrCodes = model.notPaidServicesLive.value ?: emptyList()
            val seatSsrCodes =
                ssrCodes.filter {
                    it.ssrCode == "SEAT"
                }.ssrIds()
            val insuranceSsrCodes =
                (model.notPaidServicesLive.value ?: emptyList()).filter {
                    it.ssrCode == "INSR"
                }.ssrIds()

            val serviceSsrCodes =
                (model.notPaidServicesLive.value ?: emptyList()).filter {
                    // Only these three codes go to the general service removal; codes in no group
                    // are left untouched.
                    it.ssrCode in listOf("PRCI", "LOUG", "XWBG")
                }.ssrIds()

            // Removal order is insurance, then seats, then other services. If one call throws, the
            // later calls and the reload are skipped, and earlier removals stay done.
            if (insuranceSsrCodes.isNotEmpty()) {
                model.delInsuranceUseCase.execute(
                    InsuranceParam(
                        model.pnrLiveData.value?.pnrNumber,
                        model.pnrLiveData.value?.surName,
                        insuranceSsrCodes,
                        model.pnrLiveData.value?.bookingSessionId,
                        "android"
                    )
                )
            }
            if (seatSsrCodes.isNotEmpty()) {
                model.updateSeatUseCase(
                    UpdateServicesParam(
                        "CHECK_IN_ANCILLARY",
                        model.pnrLiveData.value?.pnrNumber,
                        model.pnrLiveData.value?.surName,
                        seats = listOf(SeatChangeParam.RemoveSeatsParam(seatSsrCodes))
                    )
                )
            }
            if (serviceSsrCodes.isNotEmpty()) {
                model.updateServiceUseCase.execute(
                    UpdateServicesParam(
                        "CHECK_IN_ANCILLARY",
                        model.pnrLiveData.value?.pnrNumber,
                        model.pnrLiveData.value?.surName,
                        services = listOf(ServicesParam.RemoveServicesParam(null, serviceSsrCodes))
                    )
                )
            }
            // The reload's first value is the PNR and its second is its check-in record.
            val loads = model.loadCheckInInfo()
            model.pnrItemLive.value = loads.first
            model.secondPnrItemLive.value = loads.second
            model.onPnrItemRefreshed()

            // Cleared only after the reload, so loading stays visible through every removal call.
            model.postLoading(false)
        } catch (t: Throwable) {
            model.postLoading(false)
            model.setError(t.toAppException())
        }
    }

    /**
     * Flattens the ancillary services of every item into their ssrIds, skipping entries with no
     * details, no id or a blank id; duplicates are kept. For example, ids "a", " " and null give
     * ["a"].
     */
    private fun List<AncillaryServiceNotPaidItem>.ssrIds(): ArrayList<String> {
        val s = ArrayList<String>()
        for (item in this) {
            for (flightInfo in item.ancillaryServices) {
                flightInfo.ancillaryDetails?.ssrId?.takeIf { it.isNotBlank() }?.let { s.add(it) }
            }
        }
        return s
    }
}
