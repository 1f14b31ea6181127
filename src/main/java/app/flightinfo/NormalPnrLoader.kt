package app.flightinfo

import app.booking.params2.ManageBookingSearchParam as PnrRequest
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel

class NormalPnrLoader(private val viewModel: FlightInfoViewModel) {
    /**
     * With no pnrItem, the PNR and last name are sent as null; the booking is asked of the server,
     * and failures come back in the Result.
     */
    suspend operator fun invoke() = runCatching {
        viewModel.retrievePnrBookingUseCase.execute(
            PnrRequest(
                code = viewModel.pnrItem.value?.pnrNumber,
                surName = viewModel.pnrItem.value?.surName,
                isRefresh = true
            )
        ).let(viewModel.pnrMapper::mapToPresentation)
    }
}
