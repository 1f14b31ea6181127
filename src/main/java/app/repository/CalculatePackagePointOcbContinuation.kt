/*
 * Fetches OCB package points and rate and maps the unwrapped reply to a domain value, retrying
 * once after a session refresh when the first call fails as unauthorized.
 */
package app.repository

import app.error.ErrorMapper
import app.error3.ErrorCode
import ka.AddressDataSource
import logging.Logger

suspend fun calculatePackagePointOcbRunSafeApi(repository: TopUpRepositoryImpl, refresher: AddressDataSource?, ): Any? {
       try {
        return repository.api.getOcbPackagePointsAndRate().let { repository.calculatePackagePointResponseMapper.mapToDomain(unwrapResponse(it)) }
    } catch (raw: Throwable) {
        val error = ErrorMapper.toAppError(raw)
        Logger.d(raw, "[runSafeApi] $error")
        // Only an unauthorized error refreshes the session and retries the call once.
        if (error.code != ErrorCode.UNAUTHORIZED) throw error
        val handler = refresher ?: throw error
        val newSession = handler.refresh()
        handler.saveSession(newSession)
        // If the retry maps to null, the first call's mapped error is thrown instead of returning
        // null.
        return repository.api.getOcbPackagePointsAndRate().let { repository.calculatePackagePointResponseMapper.mapToDomain(unwrapResponse(it)) }
            ?: throw error
    }
}
