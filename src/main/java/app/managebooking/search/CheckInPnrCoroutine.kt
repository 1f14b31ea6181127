package app.managebooking.search

import booking.param.RetrievePnrParam
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel

/**
 * Any Throwable from the call is returned as Result.failure instead of being thrown, and lastName
 * is sent in the firstName field.
 */
suspend fun ManageBookingSearchViewModel.checkInPnrCoroutine(
    pnrNumber: String,
    lastName: String
): Result<PnrItem> = try {
    val header = retrievePnrCheckInUseCase.execute(
        RetrievePnrParam(
            type = 2, code = pnrNumber, firstName = lastName
        )
    )

    Result.success(pnrItemMapper.mapToPresentation(header))
} catch (e: Throwable) {
    Result.failure(e)
}
