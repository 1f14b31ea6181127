/*
 * Looks up a booking by PNR and last name, then publishes the booking pair as a one-shot event.
 * The search inputs are saved to the user session and the search session id is cleared before the
 * fetch. After the fetch, the new session id and the search type are recorded on the item.
 * SearchPnrItemCoroutine wraps the same call as a launchable block and turns a null search type
 * into an empty string.
 */
package app.managebooking.search

import androidx.lifecycle.viewModelScope
import app.booking.params2.ManageBookingSearchParam
import app.error3.AppException
import app.ui.toAppException
import logging.Logger
import app.util.SingleEvent
import com.prirezo.sdk.model.managebooking.FlightItem
import com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ManageBookingSearchViewModel.searchPnrItemCoroutine(
    showLoading: Boolean,
    pnrNumber: String,
    lastName: String,
    isSave: Boolean,
    searchTypeName: String
) {
    try {
        if (showLoading) {
            postLoading(true)
        }
        userSession.pnrCodePref = pnrNumber
        userSession.lastNamePref = lastName
        delay(100)
        // The id is cleared first, so a failed fetch leaves it empty rather than holding the
        // previous booking's id.
        config.bookingSessionIDSearch = ""
        val pnrPair = fetchPnrPair(pnrNumber, lastName, isSave)
        val pnrItem = pnrPair.first
        // A missing session id on the result is stored as an empty string.
        config.bookingSessionIDSearch = pnrItem.bookingSessionId ?: ""
        pnrItem.typeManageBook = searchTypeName
        pnrPairResult.value = SingleEvent(pnrPair)
        if (showLoading) {
            postLoading(false)
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so that cancelling the caller's coroutine still stops it.
        if (e is CancellationException) throw e
        if (e is AppException) {
            try {
                // An expired booking is removed from the saved list
                if (e.debugInfo == "EXPIRED_TIMED0001") {
                    val bookingItem = FlightItem(
                        pnrNumber = pnrNumber
                    )
                    val viewModel = this
                    // The delete runs in the view model's own scope, so it is not cancelled with
                    // the search, and its success is signalled through completionResult.
                    viewModel.viewModelScope.launch {
                        try {
                            Logger.info("Delete pnr ${bookingItem.pnrNumber}")
                            viewModel.deleteManagerBooksUseCase.execute(
                                ManageBookingSearchParam(bookingItem.pnrNumber, null)
                            )
                            viewModel.completionResult.value = SingleEvent(Unit)
                        } catch (e: Throwable) {
                            Logger.error(e)
                            viewModel.setError(e.toAppException())
                        }
                    }
                }
            } catch (ignore: Exception) {

            }
        }


        val isTypeSearch = searchTypeName == "TYPE_SEARCH"
        val isTypeDetail = searchTypeName == "TYPE_DETAIL"
        // An error is shown only for a loading search of type TYPE_SEARCH or TYPE_DETAIL. For
        // example, with showLoading false the failure just clears nothing and stays silent.
        if (showLoading && (isTypeSearch || isTypeDetail)) {
            Logger.error(e)
            setError(e.toAppException())
        }
        // The spinner is turned off on every failure path that turned it on.
        if (showLoading) {
            postLoading(false)
        }
    }
}

/**
 * The booking search as a coroutine block for launch; [completion] is unused.
 */
class SearchPnrItemCoroutine(
    private val showLoading: Boolean,
    private val viewModel: ManageBookingSearchViewModel,
    private val pnrNumber: String,
    private val lastName: String,
    private val isSave: Boolean,
    private val searchTypeName: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.searchPnrItemCoroutine(showLoading, pnrNumber, lastName, isSave, searchTypeName ?: "")
}
