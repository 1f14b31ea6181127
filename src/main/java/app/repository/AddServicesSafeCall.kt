/*
 * Adds ancillary services for a booking: the params are mapped to a request, sent through the
 * session or non-session endpoint, and the unwrapped response is mapped to AddServices. Any
 * failure is converted to an app error and logged. Only an UNAUTHORIZED error with a non-null
 * retryCall leads to fetchAddresses, then observeAddresses with its result, and a single repeat of
 * the same request; a failure in that repeat propagates.
 */
package app.repository

import booking.ancillary.AddServices
import com.prirezo.data.model.response.ancillary.add_service.AddServiceResponse
import app.error.ErrorMapper
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import logging.Logger
import ka.AddressDataSource
import services.params.UpdateServicesParam

/**
 * Safe API call: on an UNAUTHORIZED error, goes through retryCall and retries once
 */
internal suspend fun AncillaryRepositoryImpl.addServicesSafeCall(
    retryCall: AddressDataSource?,
    params: UpdateServicesParam
): AddServices {
    return try {
        val request = addServiceRequestMapper.mapToRequest(params)
        // The endpoint is chosen from SdkHelpers.isActiveSession on each attempt, so the retry
        // checks the session again rather than reusing the first choice.
        val response = if (SdkHelpers.isActiveSession(sessionManager)) {
            api.addServicesWithSession(
                body = request,
            )
        } else {
            api.addServices(body = request)
        }
        val unwrapData = unwrapResponse(response) as AddServiceResponse
        addServiceResponseMapper.mapToDomain(unwrapData)
    } catch (t: Throwable) {
        val error = ErrorMapper.toAppError(t)
        Logger.instance.d(t, "[runSafeApi] $error")
        if (error.code != ErrorCode.UNAUTHORIZED) throw error

        val retry = retryCall ?: throw error
        val result = retry.fetchAddresses()
        retry.observeAddresses(result)

        val request = addServiceRequestMapper.mapToRequest(params)
        val response = if (SdkHelpers.isActiveSession(sessionManager)) {
            api.addServicesWithSession(
                body = request,
            )
        } else {
            api.addServices(body = request)
        }
        val unwrapData = unwrapResponse(response) as AddServiceResponse
        addServiceResponseMapper.mapToDomain(unwrapData) ?: throw error
    }
}
