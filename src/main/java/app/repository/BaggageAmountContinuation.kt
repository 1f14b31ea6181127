/*
 * Fetches the baggage amount for an ancillary service parameter and retries once after an
 * unauthorized error. fetchBaggageAmount runs attemptBaggageAmount, and on failure it maps and
 * logs the error. Only an UNAUTHORIZED code with a non-null fallback leads to a second attempt.
 */
package app.repository

import app.booking.params.AncillaryServiceParam
import logging.Logger
import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import com.prirezo.data.model.response.ancillary.BaggageAmountResponse
import ancillary2.BaggageAmount
import app.tasks.SdkHelpers

/** Auth-error retry wrapper around `getBaggageAmount`. */
suspend fun fetchBaggageAmount(
    repository: AncillaryRepositoryImpl,
    fallback: AddressDataSource?,
    param: AncillaryServiceParam
): BaggageAmount = try {
    attemptBaggageAmount(repository, param)
} catch (t: Throwable) {
    // Every throwable is converted to the app error whose code decides between retrying and
    // rethrowing. That includes a failed response cast inside the attempt.
    val error = ErrorMapper.toAppError(t)
    Logger.d(t, "[runSafeApi] $error")
    if (error.code == ErrorCode.UNAUTHORIZED && fallback != null) {
        // Calls fallback.fetchAddresses and passes its result to observeAddresses before the one
        // retry. A failure in the retry leaves this function without being mapped or logged.
        fallback.observeAddresses(fallback.fetchAddresses())
        attemptBaggageAmount(repository, param) ?: throw error
    } else {
        throw error
    }
}

private suspend fun attemptBaggageAmount(
    repository: AncillaryRepositoryImpl,
    param: AncillaryServiceParam
): BaggageAmount {
    val request = repository.ancillaryServiceRequestMapper.mapToRequest(param)
    val response = when {
        // Uses the authorized endpoint while the session manager reports an active session, and
        // the public one otherwise. Both receive the same mapped request.
        SdkHelpers.isActiveSession(repository.sessionManager) ->
            repository.api.getBaggageAmountAuthorized(request)
        else -> repository.api.getBaggageAmount(request)
    }
    // Payload of the API response envelope
    return repository.baggageAmountResponseMapper.mapToDomain(unwrapResponse(response) as BaggageAmountResponse)
}
