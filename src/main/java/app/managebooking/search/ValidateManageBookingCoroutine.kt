/*
 * Checks a surname and booking code and posts the resulting set of errors as a single event. Any
 * failure is logged and passed to the view model as an app error.
 */
package app.managebooking.search

import app.booking.params2.ManageBookingSearchParam
import app.ui.toAppException
import app.util.SingleEvent
import timber.log.Timber
import com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel

suspend fun validateManageBooking(viewModel: ManageBookingSearchViewModel,
                                          lastName: String,
                                          bookingCode: String,
) {
    runCatching {
        val errors = viewModel.pnrUseCase.collectNameErrors(ManageBookingSearchParam(
            lastName,
            bookingCode))
        // An empty set means both fields passed the checks.
        viewModel.getValidatedEvent().postValue(SingleEvent(errors))
    }.onFailure {
        Timber.e(it)
        val appError = it.toAppException()
        viewModel.setError(appError)
    }
}
