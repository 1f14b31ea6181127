package passenger

import com.prirezo.sdk.ui.booking.passenger.PassengerViewModel

/**
 * Resumes loading of the common data of [PassengerViewModel].
 */
internal class LoadCommonDataContinuation(
    private val viewModel: PassengerViewModel
) {
    /**
     * Delegates entirely to the view model and returns its result unchanged.
     */
    suspend operator fun invoke() = viewModel.loadCommonData()
}
