package passenger

import com.prirezo.sdk.ui.booking.passenger.PassengerViewModel

/**
 * Loads the common data of [PassengerViewModel].
 */
internal class LoadCommonDataJob(private val viewModel: PassengerViewModel) {
    /**
     * Executes the PNR repository with a null parameter and returns its result.
     */
    suspend operator fun invoke() = viewModel.pnrRepository.execute(null)
}
