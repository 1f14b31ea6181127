package app.managebooking.search

import app.booking.params2.ManageBookingSearchParam
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun normalPnrSearch(viewModel: ManageBookingSearchViewModel,
                            code: String,
                            surName: String,
                            isSave: Boolean,
): Result<PnrItem> {
    // A throw other than cancellation from either the lookup or the mapping comes back as a
    // failed Result instead of propagating.
    return runCatching {
        viewModel.planeItemMapper.execute(ManageBookingSearchParam(code,
            surName,
            isSave))
    }.mapCatching { pnr ->
        viewModel.pnrItemMapper.mapToPresentation(pnr)
    }.onFailure { if (it is CancellationException) throw it }
}

/**
 * The booking lookup as a coroutine block for async; [completion] is unused.
 */
class NormalPnrSearchCoroutine(
    private val viewModel: ManageBookingSearchViewModel,
    private val code: String,
    private val surName: String,
    private val isSave: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<PnrItem> {
    override suspend fun invoke(scope: CoroutineScope): Result<PnrItem> =
        normalPnrSearch(viewModel, code, surName, isSave)
}
