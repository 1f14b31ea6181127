package app.repository

import logging.Logger
import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import app.member.UpdateProfileParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates the profile and returns the server's answer. Any failure is rethrown as the mapped
 * error; on UNAUTHORIZED with a refresher, the session is refreshed and the call made once more.
 */
suspend fun ProfileRepository.updateProfileSafeApi(sessionRefresher: AddressDataSource?, profileInput: UpdateProfileParam): String {
        return withContext(Dispatchers.IO) {
            runCatching {
                val mappedRequest = updateProfileRequestMapper.mapToRequest(profileInput)
                unwrapResponse(api.updateProfile(mappedRequest))
            }.getOrElse { throwable ->
                val error = ErrorMapper.toAppError(throwable)
                Logger.d(throwable, "[runSafeApi] $error")
                // Only UNAUTHORIZED reaches the refresh path. Every other mapped error is rethrown
                // right after logging.
                if (error.errorCode != ErrorCode.UNAUTHORIZED) {
                    throw error
                }
                // Refresh the session once and retry on an unauthorized error
                val refresher = sessionRefresher ?: throw error
                val session = refresher.refreshSession()
                refresher.saveSession(session)
                val retryRequest = updateProfileRequestMapper.mapToRequest(profileInput)
                unwrapResponse(api.updateProfile(retryRequest))
            }
        }
    }
