/*
 * Sends the insurance-service update mapped from input and retries it once when the first attempt
 * fails as unauthorized. Each attempt uses the member endpoint while the session manager reports
 * an active session, and the public endpoint otherwise. A failure on the first attempt is mapped
 * to an app error and logged. An unauthorized error with a token repository leads to a token
 * refresh. Any other error, or a missing token repository, rethrows the mapped error.
 */
package app.repository

import services.params.UpdateServicesParam
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import com.prirezo.data.base.NoDataResponse
import com.prirezo.data.model.request.ancillary.add_service.UpdateServicesRequest
import app.error.ErrorMapper
import logging.Logger
import ka.AddressDataSource

/**
 * Adds insurance services; when the call fails as unauthorized and a token repository is given,
 * the token is refreshed and the call is made once more.
 */
class AddInsuranceServicesAction(
    private val repository: AncillaryRepositoryImpl,
    private val tokenRepository: AddressDataSource?,
    private val input: UpdateServicesParam
) {

    suspend operator fun invoke() {
        // Everything the first attempt throws, including the null check on the response, lands in
        // result instead of escaping.
        val result = runCatching {
            val request: UpdateServicesRequest = repository.addServiceRequestMapper.mapToRequest(input)
            val response: NoDataResponse? = if (SdkHelpers.isActiveSession(repository.sessionManager)) {
                repository.api.addInsuranceServicesForMember(request)
            } else {
                repository.api.addInsuranceServices(request)
            }
            response!!
        }
        val error = result.exceptionOrNull() ?: return
        val apiException = ErrorMapper.toAppError(error)
        Logger.log(error, "[runSafeApi] $apiException")
        if (apiException.errorCode != ErrorCode.UNAUTHORIZED) {
            throw apiException
        }
        // Without a token repository the unauthorized error is rethrown as it is, with no refresh.
        val tokens = tokenRepository ?: throw apiException
        // The refreshed token is saved before the second request is built and sent.
        tokens.saveToken(tokens.refreshToken())

        // Retry once with the refreshed token
        val request: UpdateServicesRequest = repository.addServiceRequestMapper.mapToRequest(input)
        // The session check runs again here, so the endpoint can differ from the first attempt's.
        val response: NoDataResponse? = if (SdkHelpers.isActiveSession(repository.sessionManager)) {
            repository.api.addInsuranceServicesForMember(request)
        } else {
            repository.api.addInsuranceServices(request)
        }
        // This attempt is outside runCatching, so its failures reach the caller unmapped and
        // unlogged, and the response is discarded.
        response!!
    }
}
