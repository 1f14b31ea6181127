/*
 * Fetches a PPID for a booking and maps it to a domain value, refreshing the session and retrying
 * once when the call fails as unauthorized.
 */
package app.repository

import app.error.toAppError
import app.error3.ErrorCode
import app.payment.PPIDParam
import timber.log.Timber
import ka.AddressDataSource

suspend fun BookingRepositoryImpl2.getPpidSafe(
    bookingInput: PPIDParam, refreshHandler: AddressDataSource?
) = runCatching {
    ppidResponseMapper.mapToDomain(unwrapResponse(fetchPpid(bookingInput)))
}.getOrElse { tr ->
    val appError = tr.toAppError
    Timber.d(tr, "[runSafeApi] $appError")
    // Other error codes, or a null handler, rethrow the converted app error with no retry.
    if (appError.code != ErrorCode.UNAUTHORIZED) throw appError
    val handler = refreshHandler ?: throw appError
    // Refresh the session once, then retry the request.
    val session = handler.fetchSession()
    handler.saveSession(session)
    ppidResponseMapper.mapToDomain(unwrapResponse(fetchPpid(bookingInput))) ?: throw appError
}

private suspend fun BookingRepositoryImpl2.fetchPpid(
    bookingInput: PPIDParam
) = when (bookingInput.paymentType) {
    1 -> api.getPpidInNormalBooking(ppidRequestMapper.mapToNormalNowRequest(bookingInput))
    2 -> api.getPpidInPayLater(ppidRequestMapper.mapToManageNowRequest(bookingInput))
    3 -> api.getPpidInAncillary(ppidRequestMapper.mapToManageNowRequest(bookingInput))
    else -> api.getPpidInPayLater(ppidRequestMapper.mapToRequest(bookingInput))
}
