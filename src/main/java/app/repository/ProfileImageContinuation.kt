/*
 * Fetches the profile image and returns its avatar, or an empty string when the avatar is null. On
 * an unauthorized failure with a handler present, a token is refreshed and saved before one more
 * attempt, whose errors propagate uncaught.
 */
package app.repository

import com.prirezo.data.model.response.profile.GetProfileImageResponse
import app.error.toAppException
import ka.AddressDataSource
import logging.Logger
import app.error3.ErrorCode

suspend fun ProfileRepository.ProfileImageContinuation(retryHandler: AddressDataSource?): String {
    val result = runCatching {
        val profile =
            unwrapResponse(api.getProfileImage())
        profile.avatar.orEmpty()
    }
    val error = result.exceptionOrNull() ?: return result.getOrThrow()
    val appException = toAppException(error)
    Logger.log(error, "[runSafeApi] $appException")
    // Only an unauthorized error is retried, once, after the session has been refreshed.
    if (appException.errorCode != ErrorCode.UNAUTHORIZED) {
        throw appException
    }
    // Without a handler no refresh is possible, so the converted error is rethrown.
    val handler = retryHandler ?: throw appException
    val token = handler.refresh()
    handler.save(token)
    val profile =
        unwrapResponse(api.getProfileImage())
    return profile.avatar.orEmpty()
}
