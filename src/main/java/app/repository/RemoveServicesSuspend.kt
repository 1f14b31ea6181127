/*
 * Removes a booking's ancillary services by sending an update request that lists their ids,
 * choosing the logged-in or anonymous endpoint by session validity. The outer class skips the call
 * when the list is empty and runs it on Dispatchers.IO. The inner class maps any failure through
 * ErrorMapper. Only for UNAUTHORIZED, and only with a token source present, does it refresh and
 * save the token before one retry.
 */
package app.repository

import app.error.ErrorMapper
import app.error3.ErrorCode
import com.prirezo.data.model.request.ancillary.add_service.UpdateServicesRequest
import ka.AddressDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

class RemoveServicesSuspend(
    private val serviceIds: List<String>,
    private val repository: AncillaryRepositoryImpl,
    private val bookingCode: String,
    private val journeyKey: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (serviceIds.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                // The token source is null here, so an unauthorized error is rethrown without a
                // retry.
                RemoveServicesSafeApi(scope, null, repository, bookingCode, journeyKey, serviceIds)()
            }
        }
    }

    class RemoveServicesSafeApi(
        private val scope: CoroutineScope,
        private val tokenDataSource: AddressDataSource?,
        private val repository: AncillaryRepositoryImpl,
        private val bookingCode: String,
        private val journeyKey: String,
        private val serviceIds: List<String>,
    ) {
        // Retries once after refreshing the token when the first call is rejected as unauthorized.
        suspend operator fun invoke() {
            val result = runCatching { removeServices() }
            val throwable = result.exceptionOrNull() ?: return
            val appError = ErrorMapper.toAppError(throwable)
            Logger.tree.d(throwable, "[runSafeApi] $appError")
            if (appError.code != ErrorCode.UNAUTHORIZED) {
                throw appError
            }
            val dataSource = tokenDataSource ?: throw appError
            dataSource.saveToken(dataSource.refreshToken())
            // A failure on this retry propagates as thrown, without mapping or logging.
            removeServices()
        }

        private suspend fun removeServices() {
            val isLoggedIn = repository.isSessionValid()
            val api = repository.api
            val request = UpdateServicesRequest(bookingCode, journeyKey, serviceIds = serviceIds)
            val response = if (isLoggedIn) {
                api.updateServicesLoggedIn(request)
            } else {
                api.updateServices(request)
            }
            // A null response throws IllegalArgumentException, which invoke maps into an app
            // error.
            requireNotNull(response)
        }
    }
}
