/*
 * Books a flight on the IO dispatcher. If the call fails as unauthorized and an address data
 * source is given, it refreshes and saves the session, then tries once more. The private helper
 * maps the parameter to a request, picks the member or guest endpoint by session state, and maps
 * the unwrapped response to a domain booking.
 */
package app.repository

import booking2.BookFlight
import app.booking.param.BookFlightParam
import ka.AddressDataSource
import app.error.toAppError
import app.error3.ErrorCode
import logging.Logger
import app.tasks.isActiveSession
import com.prirezo.data.model.response.booking.book.BookFlightResponse
import kotlinx.coroutines.withContext

/** Safe call for bookFlight. */
internal suspend fun BookingRepositoryImpl2.bookFlightSafeCall(
    addressDataSource: AddressDataSource?,
    bookingInput: BookFlightParam
): BookFlight = withContext(kotlinx.coroutines.Dispatchers.IO) {
    try {
        requestBookFlight(bookingInput)
    } catch (error: Throwable) {
        val appError = error.toAppError()
        Logger.d(error, "[runSafeApi] $appError")
        // On UNAUTHORIZED, refresh the session and retry once
        if (appError.code == ErrorCode.UNAUTHORIZED && addressDataSource != null) {
            val session = addressDataSource.refreshSession()
            addressDataSource.saveSession(session)
            // If this second attempt fails, it is not caught here, so that failure reaches the
            // caller unconverted.
            requestBookFlight(bookingInput) ?: throw appError
        } else throw appError
    }
}

/** Call bookFlight operation. */
private suspend fun BookingRepositoryImpl2.requestBookFlight(bookingInput: BookFlightParam): BookFlight =
    runCatching {
        val request = bookFlightRequestMapper.mapToRequest(bookingInput)
        // The member endpoint is used only while the session store reports an active session;
        // otherwise the same request goes to the guest endpoint.
        val bookResponse = unwrapResponse(
            if (app.tasks.SdkHelpers.isActiveSession(sessionStore)) api.bookFlight(request)
            else api.bookFlightGuest(request)
        ) as BookFlightResponse
        bookFlightResponseMapper.mapToDomain(bookResponse)
    }.getOrThrow()
