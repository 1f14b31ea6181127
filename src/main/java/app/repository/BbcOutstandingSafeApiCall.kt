/*
 * Fetches the outstanding highlights by mapping the param to a request, sending it through the
 * repository's API and mapping the unwrapped response to the domain model. Failures become logged
 * app errors, and every error except UNAUTHORIZED is rethrown at once. UNAUTHORIZED instead
 * triggers a session refresh and save through the fallback handler and one retry.
 */
package app.repository

import app.model.params.BBCOutstandingParam
import app.error.toAppError
import app.error3.ErrorCode
import logging.Logger
import ka.AddressDataSource

class BbcOutstandingSafeApiCall(
    private val repository: DashboardRepositoryImpl,
    private val fallbackHandler: AddressDataSource?,
    private val request: BBCOutstandingParam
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
            repository.api.getBbcOutStandingHighlights(repository.bbcOutStandingRequestMapper.mapToRequest(request))
        ).let(repository.bbcOutStandingListMapper::mapToDomain)
}
