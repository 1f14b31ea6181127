/*
 * Removes seats from a booking's journey, using the check-in endpoint when isSessionValid() is
 * true, and retries once after calling the AddressDataSource when the failure converts to an
 * UNAUTHORIZED app error. The API result is discarded, so success is Unit.
 */
package app.repository

import app.error3.ErrorCode
import com.prirezo.data.model.request.seatmap.UpdateSeatsRequest
import ka.AddressDataSource
import app.error.toAppError
import com.prirezo.data.model.request.seatmap.SeatRequest
import timber.log.Timber

internal suspend fun AncillaryRepositoryImpl.`removeSeatsNormal`(
    unauthorizedErrorHandler: AddressDataSource?,
    bookingId: String,
    flightId: String,
    seatList: List<SeatRequest>,
): Unit = Result.runCatching {
        // A null API response fails requireNotNull and is then handled by getOrElse like any other
        // error.
        UpdateSeatsRequest(
            pnrCode = bookingId,
            journeyId = flightId,
            seats = seatList
        ).let {
            if (isSessionValid()) api.removeSeatsCheckin(it)
            else api.removeSeats(it)
        }.let { requireNotNull(it); Unit }
    }
        .getOrElse {
            val appError = it.toAppError()
            Timber.d(it, "[runSafeApi] $appError")
            if (appError.code == ErrorCode.UNAUTHORIZED) {
                // Refresh the session, then retry the request once
                unauthorizedErrorHandler.let {
                    it?.observeAddresses(it.fetchAddresses()) ?: throw  appError
                }
                // isSessionValid() is checked again here, so the retry may use a different
                // endpoint than the first try.
                UpdateSeatsRequest(
                    pnrCode = bookingId,
                    journeyId = flightId,
                    seats = seatList
                ).let {
                    if (isSessionValid()) api.removeSeatsCheckin(it)
                    else api.removeSeats(it)
                }.let { requireNotNull(it); Unit }
            } else throw appError
        }
