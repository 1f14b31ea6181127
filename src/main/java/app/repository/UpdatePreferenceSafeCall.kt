/*
 * Updates profile preferences: the params are mapped to a request, updatePreference is called, and
 * the response is unwrapped as UpdatePreferenceResponse and mapped to UpdatePreference. Failures
 * are turned into app errors and logged. Non-UNAUTHORIZED errors, and any error when retryCall is
 * null, are rethrown.
 */
package app.repository

import com.prirezo.data.model.response.profile.UpdatePreferenceResponse
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger
import app.member.UpdatePreferenceParam
import app.model2.UpdatePreference
import ka.AddressDataSource

/**
 * Safe API call: on an UNAUTHORIZED error, goes through retryCall and retries once
 */
internal suspend fun ProfileRepository.updatePreferenceSafeCall(
    retryCall: AddressDataSource?,
    params: UpdatePreferenceParam
): UpdatePreference {
    return try {
        val request = updatePreferenceRequestMapper.mapToRequest(params)
        val baseResponse = api.updatePreference(request)
        val unwrapResponse = unwrapResponse(baseResponse) as UpdatePreferenceResponse
        updatePreferenceResponseMapper.mapToDomain(unwrapResponse)
    } catch (t: Throwable) {
        val error = ErrorMapper.toAppError(t)
        Logger.instance.d(t, "[runSafeApi] $error")
        if (error.code != ErrorCode.UNAUTHORIZED) throw error

        val retry = retryCall ?: throw error
        // fetchAddresses and then observeAddresses with its result run before the request is
        // rebuilt and sent once more; a failure in that second attempt propagates uncaught.
        val result = retry.fetchAddresses()
        retry.observeAddresses(result)
        // retry updatePreference
        val request = updatePreferenceRequestMapper.mapToRequest(params)
        val baseResponse = api.updatePreference(request)
        val unwrapResponse = unwrapResponse(baseResponse) as UpdatePreferenceResponse
        updatePreferenceResponseMapper.mapToDomain(unwrapResponse) ?: throw error
    }
}
