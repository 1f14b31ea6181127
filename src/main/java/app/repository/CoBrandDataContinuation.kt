/*
 * Loads the co-brand partner list from the dashboard API and maps it to an ItemList. If the first
 * failure maps to UNAUTHORIZED and a fallback is given, the call is retried once; other errors are
 * rethrown in mapped form.
 */
package app.repository

import app.rewards.ItemList
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger
import ka.AddressDataSource
import com.prirezo.data.model.response.cms.CoBandResponse

/** Auth-error retry wrapper around `listPartners` + `coBandMapper`. */
suspend fun fetchCoBrandData(
    repository: DashboardRepositoryImpl,
    fallback: AddressDataSource?
): ItemList = try {
    attemptCoBrandData(repository)
} catch (t: Throwable) {
    val error = ErrorMapper.toAppError(t)
    Logger.a.d(t, "[runSafeApi] $error")
    if (error.code == ErrorCode.UNAUTHORIZED && fallback != null) {
        // A failure in the second attempt escapes without being mapped or logged.
        fallback.observeAddresses(fallback.fetchAddresses())
        attemptCoBrandData(repository) ?: throw error
    } else {
        throw error
    }
}

private suspend fun attemptCoBrandData(repository: DashboardRepositoryImpl): ItemList {
    // Payload of the API response envelope
    val response = unwrapResponse(repository.api.listPartners()) as CoBandResponse
    return repository.coBandMapper.mapToDomain(response)
}
