/*
 * Fetches a direction link by mapping the param to a request, sending it through the API of the
 * aliased BookingRepositoryImpl2 and mapping the unwrapped response to the domain model. Failures
 * become logged app errors, and every error except UNAUTHORIZED is rethrown at once. UNAUTHORIZED
 * instead triggers a session refresh and save through the fallback handler and one retry.
 */
package app.repository

import app.param.ProfileParam
import app.repository.BookingRepositoryImpl2 as BookingRepositoryImpl
import app.error.toAppError
import app.error3.ErrorCode
import logging.Logger
import ka.AddressDataSource

class RedemptionSafeApiCall(
    private val repository: BookingRepositoryImpl,
    private val fallbackHandler: AddressDataSource?,
    private val request: ProfileParam
) {

    suspend operator fun invoke() =
        try {
            callApi()
        } catch (t: Throwable) {
            val appError = t.toAppError()
            Logger.d(t, "[runSafeApi] $appError")
            when {
                appError.code != ErrorCode.UNAUTHORIZED -> throw appError
                else -> {
                    // Refresh the session once, then retry the call
                    val handler = fallbackHandler ?: throw appError
                    val session = handler.refreshSession()
                    handler.saveSession(session)
                    // A failure on retry escapes without conversion or logging, and a null result
                    // from the retry rethrows the first error.
                    callApi() ?: throw appError
                }
            }
        }

    private suspend fun callApi() =
        unwrapResponse(
            repository.api.getDirectionLink(repository.redemptionRequestMapper.mapToRequest(request))
        ).let(repository.redemptionResponseMapper::mapToDomain)
}
