/*
 * Creates a boarding pass through the check-in API and returns true if nothing throws. Failures
 * are mapped and logged. Only an UNAUTHORIZED error with a non-null fallback refreshes through
 * that fallback and repeats the request once.
 */
package app.repository

import booking.param.BoardingPassParam
import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger

class BoardingPassEmailCall(
    private val repository: CheckInRepositoryImpl,
    private val fallback: AddressDataSource?,
    private val input: BoardingPassParam,
) {
    suspend fun invoke(): Boolean {
        return try {
            // normal path
            unwrapResponse(repository.api.createBoardingPassV2(repository.boardingPassRequestMapper.mapToRequest(input)))
            true
        } catch (t: Throwable) {
            val error = ErrorMapper.toAppError(t)

            Logger.d(t, "[runSafeApi] $error")

            if (error.code != ErrorCode.UNAUTHORIZED) throw error

            val fb = fallback ?: throw error

            val freshSession = fb.fetchAddresses()
            fb.observeAddresses(freshSession)

            // retry once after refresh
            unwrapResponse(repository.api.createBoardingPassV2(repository.boardingPassRequestMapper.mapToRequest(input)))
            // Reached only if the retried request also completes without throwing. A failure in
            // the retry is not caught again, so it escapes as the raw throwable.
            true
        }
    }
}
