package app.checkin.passenger

import app.ui.toAppException
import app.util.SingleEvent
import booking.param.RetrievePnrParam
import com.prirezo.sdk.ui.checkin.checkin.CheckInViewModel
import timber.log.Timber

class ValidateCheckInJob(
        val viewModel: CheckInViewModel,
        val passengerId: Int,
        val lastName: String,
        val bookingRef: String) {

    suspend fun run() {
        try {
            val code = viewModel.flightUseCase.determineDocumentCode(RetrievePnrParam(passengerId, lastName, bookingRef))
            viewModel.mutableErrorCode.value = SingleEvent(code)
        } catch (error: Throwable) {
            // Errors are not rethrown: loading is switched off and the error is handed to the view
            // model instead.
            Timber.e(error)
            viewModel.setLoading(false)
            viewModel.setError(error.toAppException())
        }
    }
}
