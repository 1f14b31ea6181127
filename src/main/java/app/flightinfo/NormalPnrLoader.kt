package app.flightinfo

import app.pnr.PnrRequest
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel

class NormalPnrLoader(private val viewModel: FlightInfoViewModel) {
    /**
     * With no pnrItem, the PNR and last name are sent as null. refreshFromServer is read at call
     * time, and failures come back in the Result.
     */
    suspend operator fun invoke() = runCatching {
        viewModel.pnrUseCase.execute(
            PnrRequest(
                pnr = viewModel.pnrItem.value?.pnrNumber,
                lastName = viewModel.pnrItem.value?.surName,
                refreshFromServer = viewModel.refreshFromServer
            )
        ).let(viewModel.pnrMapper::mapToPresentation)
    }
}
