/*
 * Fetches ancillary services for a booking on the IO dispatcher. isIbe(sessionManager) picks
 * either the IBE endpoint or the standard one, and both get the request built by
 * ancillaryServiceRequestMapper. The chosen call's result has i() applied, and the mapper then
 * turns it into AncillaryItineraries. Failures are mapped by ErrorMapper and logged, and only an
 * UNAUTHORIZED code goes on to the refresh branch.
 */
package app.repository

import app.booking.params.AncillaryServiceParam
import logging.Logger
import app.datasource.SessionRefresher
import app.error.ErrorMapper
import app.error3.ErrorCode
import app.util.isIbe
import com.prirezo.data.network.BookingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AncillaryRepositoryImpl(
    private val sessionManager: SessionManager,
    private val api: BookingApi,
    private val ancillaryServiceRequestMapper: AncillaryServiceRequestMapper,
    private val ancillaryServiceResponseMapper: AncillaryServiceResponseMapper
) {

    suspend fun getAncillaryService(ancillaryInput: AncillaryServiceParam): AncillaryItineraries? {
        // No session refresher is supplied for this call
        val sessionRefresher: SessionRefresher? = null
        return withContext(Dispatchers.IO) {
            runCatching {
                val mappedRequest = ancillaryServiceRequestMapper.mapToRequest(ancillaryInput)
                // isIbe is checked again on the second attempt, so a retry after a session refresh
                // can pick a different endpoint from the first call.
                val response = if (isIbe(sessionManager)) {
                    api.getIbeAncillaryService(mappedRequest)
                } else {
                    api.getAncillaryService(mappedRequest)
                }.i()
                ancillaryServiceResponseMapper.mapToDomain(response)
            }.getOrElse { throwable ->
                val error = ErrorMapper.toAppError(throwable)
                Logger.d(throwable, "[runSafeApi] $error")
                // Any code other than UNAUTHORIZED is thrown without a second attempt.
                if (error.errorCode != ErrorCode.UNAUTHORIZED) {
                    throw error
                }
                // Refresh the session once and retry on an unauthorized error
                val refresher = sessionRefresher ?: throw error
                val session = refresher.refreshSession()
                refresher.saveSession(session)
                // The request is built again after saveSession, so any session data the mapper
                // reads comes from the saved state.
                val retryRequest = ancillaryServiceRequestMapper.mapToRequest(ancillaryInput)
                val retryResponse = if (isIbe(sessionManager)) {
                    api.getIbeAncillaryService(retryRequest)
                } else {
                    api.getAncillaryService(retryRequest)
                }.i()
                // A null on the first attempt is returned to the caller as is, but a null on the
                // retry is not: the first error is thrown instead.
                ancillaryServiceResponseMapper.mapToDomain(retryResponse) ?: throw error
            }
        }
    }

}
