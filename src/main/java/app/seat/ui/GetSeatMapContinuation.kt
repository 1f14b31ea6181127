/*
 * Loads the seat map for one booking and publishes it, or a failure, through the view model's live
 * values, with the loading flag set around the request.
 */
package app.seat.ui

import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatViewModel
import app.error3.AppException
import app.error3.ErrorCode
import app.booking.params.AncillaryServiceParam
import app.ui.toAppException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getSeatMapContinuation(
    model: ChooseSeatViewModel,
    pnrNumber: String,
    firstName: String,
    lastName: String,
    surName: String,
    flowName: String
) {
    // If seatMaps is empty, loading is cleared and a failure is posted to seatMap.
    try {
        model.setLoading(true)

        // The view model's check-in type is passed to the use case as the passenger type.
        val passengerTYPE = model.checkInType

        val param = AncillaryServiceParam(
            passengerTYPE,
            pnrNumber,
            firstName,
            lastName,
            surName
        )

        val result = model.seatMapUseCase.execute(param)
        // decimalPlace is posted before the details are checked, so it updates even when the
        // result then counts as a failure.
        model.intLive.value = result.decimalPlace

        val item = result.seatMapDetails.firstOrNull()
        // Loading is turned off before branching, so each outcome that does not throw ends with it
        // cleared.
        model.setLoading(false)
        if (item == null) {
            model.seatMapLive.value = Result.failure(AppException())
        } else {
            val seatMapItem = model.seatMapItemMapper.mapToPresentation(item)

            if (seatMapItem.data.isEmpty())
                model.seatMapLive.value =
                    Result.failure(
                        AppException()
                    )
            else
                model.updateSeatMap(seatMapItem, flowName)
        }
    } catch (ex: Throwable) {
        timber.log.Timber.e(ex)
        model.setLoading(false)
        // Unauthorized and session-timeout errors go to setError instead of seatMapLive; every
        // other throwable becomes a failed seat map.
        if (ex is AppException &&
            listOf(ErrorCode.UNAUTHORIZED, ErrorCode.SESSION_TIME_OUT).contains(ex.code)
        ) {
            model.setError(ex)
        } else model.seatMapLive.value = Result.failure(ex.toAppException())
    }
}
