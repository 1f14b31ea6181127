package app.repository

import logging.Logger
import app.datasource.SessionRefresher
import app.error.ErrorMapper
import app.error3.ErrorCode
import app.member.UpdateProfileParam
import com.prirezo.data.network.ProfileApi
import kotlin.jvm.internal.i
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRepository(
    private val updateProfileRequestMapper: UpdateProfileRequestMapper,
    private val api: ProfileApi
) {

    /**
     * Returns Unit on success because the response is not kept. Any failure is rethrown as the
     * mapped error.
     */
    suspend fun updateProfile(profileInput: UpdateProfileParam) {
        // No session refresher is supplied for this call
        val sessionRefresher: SessionRefresher? = null
        // The update runs on the IO dispatcher so it never blocks the caller's thread.
        return withContext(Dispatchers.IO) {
            runCatching {
                val mappedRequest = updateProfileRequestMapper.mapToRequest(profileInput)
                api.updateProfile(mappedRequest).i()
            }.getOrElse { throwable ->
                val error = ErrorMapper.map(throwable)
                Logger.d(throwable, "[runSafeApi] $error")
                // Only UNAUTHORIZED reaches the refresh path. Every other mapped error is rethrown
                // right after logging.
                if (error.errorCode != ErrorCode.UNAUTHORIZED) {
                    throw error
                }
                // Refresh the session once and retry on an unauthorized error
                val refresher = sessionRefresher ?: throw error
                val session = refresher.refreshSession()
                refresher.observeAddresses(session)
                val retryRequest = updateProfileRequestMapper.mapToRequest(profileInput)
                api.updateProfile(retryRequest).i()
            }
        }
    }

}
