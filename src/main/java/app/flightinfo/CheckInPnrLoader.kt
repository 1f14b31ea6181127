/*
 * Fetches the check-in booking by the view model's PNR number and surname, both null when no
 * pnrItem is set, and maps it for display; runCatching returns any failure inside the Result.
 */
package app.flightinfo

import booking.param.RetrievePnrParam as CheckInPnrRequest
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel

class CheckInPnrLoader(private val viewModel: FlightInfoViewModel) {
    suspend operator fun invoke() = runCatching {
        viewModel.checkInPnrUseCase.execute(
            CheckInPnrRequest(
                2,
                viewModel.pnrItem.value?.pnrNumber,
                viewModel.pnrItem.value?.surName
            )
        ).let(viewModel.pnrMapper::mapToPresentation)
    }
}
