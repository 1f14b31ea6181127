package app.managebooking.search

import app.booking.params2.ManageBookingSearchParam
import com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel

suspend fun normalPnrSearch(viewModel: ManageBookingSearchViewModel,
                            code: String,
                            surName: String,
                            isSave: Boolean,
): Result<Any?> {
    // A throw from either the lookup or the mapping comes back as a failed Result instead of
    // propagating.
    return runCatching {
        viewModel.planeItemMapper.execute(ManageBookingSearchParam(code,
            surName,
            isSave))
    }.mapCatching { pnr ->
        viewModel.pnrItemMapper.mapToPresentation(pnr)
    }
}
