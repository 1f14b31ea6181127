/*
 * Adds regulatory check-in data, retrying once after an unauthorized error if a fallback session
 * source is given. The private helper maps the parameter to a request, calls the API and maps the
 * response to the domain type. Only the first failure is mapped and logged; an error from the
 * retry is thrown as it comes.
 */
package app.repository

import app.boardingpass.Regulatory
import logging.Logger
import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import booking.param.AddRegulatoryParam
import com.prirezo.data.model.response.checkin.RegulatoryDataResponse

internal suspend fun CheckInRepositoryImpl.addRegulatory(
    param: AddRegulatoryParam,
    fallbackSource: AddressDataSource?,
): Regulatory = try {
    addRegulatoryApiCall(param)
} catch (throwable: Throwable) {
    val error = ErrorMapper.toAppError(throwable)
    Logger.d(throwable, "[runSafeApi] $error")
    // Any error other than unauthorized is rethrown as the mapped app error, with no retry.
    if (error.code != ErrorCode.UNAUTHORIZED) {
        throw error
    }
    // With no fallback source, even an unauthorized error ends here.
    val source = fallbackSource ?: throw error
    // Refresh and store the session, then retry once.
    source.observeAddresses(source.refresh())
    addRegulatoryApiCall(param)
}

private suspend fun CheckInRepositoryImpl.addRegulatoryApiCall(param: AddRegulatoryParam): Regulatory {
    val resp =
        api.addRegulatoryData(addRegulatoryRequestMapper.mapToRequest(param))
    // The cast throws if the data is missing or of another type; the caller's catch then handles
    // it.
    return regulatoryResponseMapper.mapToDomain(resp.data as RegulatoryDataResponse)
}
