/*
 * Confirms a rebooking exchange and returns the resulting Pnr. The param is mapped to a
 * RebookPriceRequest and sent through confirmExchange, and the unwrapped PnrResponse is mapped to
 * the domain. Any failure is mapped to an app error and logged, and only UNAUTHORIZED with a
 * non-null fallback triggers one more attempt.
 */
package app.repository

import booking.pnr.Pnr
import app.booking.rebook.RebookPriceParam
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger
import ka.AddressDataSource
import com.prirezo.data.model.request.rebook.RebookPriceRequest
import com.prirezo.data.model.response.pnr.PnrResponse

/** Auth-error retry wrapper around `confirmExchange`. */
suspend fun fetchExchangeConfirmation(
    repository: RebookRepositoryImpl,
    fallback: AddressDataSource?,
    param: RebookPriceParam
): Pnr = try {
    attemptExchangeConfirmation(repository, param)
} catch (t: Throwable) {
    val error = ErrorMapper.toAppError(t)
    Logger.a.d(t, "[runSafeApi] $error")
    if (error.code == ErrorCode.UNAUTHORIZED && fallback != null) {
        // The retry maps param to a fresh request and calls confirmExchange a second time, after
        // the fallback's addresses are fetched and observed.
        fallback.observeAddresses(fallback.fetchAddresses())
        attemptExchangeConfirmation(repository, param) ?: throw error
    } else {
        throw error
    }
}

private suspend fun attemptExchangeConfirmation(
    repository: RebookRepositoryImpl,
    param: RebookPriceParam
): Pnr {
    val request: RebookPriceRequest = repository.rebookPriceRequestMapper.mapToRequest(param)
    // Payload of the API response envelope
    val response = unwrapResponse(repository.api.confirmExchange(request)) as PnrResponse
    return repository.pnrResponseMapper.mapToDomain(response)
}
