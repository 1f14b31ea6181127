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
    // If seatMaps is empty, neither seatMap nor the loading flag is updated.
    try {
        model.setLoading(true)

        val passengerTYPE = model.appFeature

        val param = AncillaryServiceParam(
            passengerTYPE,
            pnrNumber,
            firstName,
            lastName,
            surName
        )

        val result = model.seatMapUseCase.invoke(param)
        model.seatMapMeta.j(result.meta)

        // Only the first returned seat map is used.
        val item = result.seatMaps.firstOrNull()
        if (item != null) {
            model.setLoading(false)
            val seatMapItem = model.seatMapMapper.mapToPresentation(item)

            // A mapped seat map with no data is reported as a failure carrying a bare
            // AppException.
            if (seatMapItem.data.isEmpty())
                model.seatMap.j(
                    Result.failure(
                        AppException()
                    )
                )
            else
                model.applySeatMap(seatMapItem, flowName)
        }
    } catch (ex: Throwable) {
        timber.log.Timber.e(ex)
        model.setLoading(false)
        // UNAUTHORIZED and SESSION_TIME_OUT go to onSessionError instead of seatMap. All other
        // errors are converted and posted.
        if (ex is AppException &&
            listOf(ErrorCode.UNAUTHORIZED, ErrorCode.SESSION_TIME_OUT).contains(ex.code)
        ) {
            model.onSessionError(ex)
        } else model.seatMap.j(Result.failure(ex.toAppException()))
    }
}
