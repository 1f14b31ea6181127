/*
 * Loads the profile, maps the unwrapped response and stores the result in profileDelegate.profile
 * before returning it. A failure is converted, logged and rethrown. The exception is UNAUTHORIZED
 * with a fallbackHandler, which triggers fetchAddresses, observeAddresses and one retry whose
 * errors are not caught.
 */
package app.repository

import app.error.asAppException
import app.error3.ErrorCode
import app.model2.ProfileResult
import com.prirezo.data.model.response.profile.GetProfileResponse
import ka.AddressDataSource
import logging.Logger

internal suspend fun ProfileRepository.getProfile(
    fallbackHandler: AddressDataSource?
): ProfileResult = try {
    val response = unwrapResponse(api.getProfile()) as GetProfileResponse
    // The delegate is written only after a successful mapping, so a failed call leaves the stored
    // profile unchanged.
    getProfileResponseMapper.mapToDomain(response).also { profileDelegate.profile = it }
} catch (error: Throwable) {
    val appError = error.asAppException()
    Logger.d(error, "[runSafeApi] $appError")
    // On an unauthorized error, hand over to the fallback handler and retry once.
    if (appError.errorCode != ErrorCode.UNAUTHORIZED || fallbackHandler == null) throw appError
    val session = fallbackHandler.fetchAddresses()
    fallbackHandler.observeAddresses(session)
    val response = unwrapResponse(api.getProfile()) as GetProfileResponse
    getProfileResponseMapper.mapToDomain(response).also { profileDelegate.profile = it }
}
