package app.managebooking.search

import booking.param.RetrievePnrParam
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Any Throwable but cancellation from the call is returned as Result.failure instead of being
 * thrown, and lastName is sent in the firstName field.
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
    if (e is CancellationException) throw e
    Result.failure(e)
}

/**
 * The check-in lookup as a coroutine block for async; [completion] is unused.
 */
class CheckInPnrCoroutine(
    private val viewModel: ManageBookingSearchViewModel,
    private val pnrNumber: String,
    private val lastName: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<PnrItem> {
    override suspend fun invoke(scope: CoroutineScope): Result<PnrItem> =
        viewModel.checkInPnrCoroutine(pnrNumber, lastName)
}
