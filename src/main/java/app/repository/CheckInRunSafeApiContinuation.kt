/*
 * Submits a check-in request built from the input and returns the unwrapped API reply without
 * further mapping. An unauthorized failure triggers one session refresh and a single retry.
 */
package app.repository

import app.error.ErrorMapper
import app.error3.ErrorCode
import booking.param.CheckInParam
import ka.AddressDataSource
import logging.Logger

suspend fun checkInRunSafeApi(repository: CheckInRepositoryImpl, refresher: AddressDataSource?, checkInInput: CheckInParam, ): Any? {
       try {
        val request = repository.checkInRequestMapper.mapToRequest(checkInInput)
        return unwrapResponse(repository.api.acceptCheckIn(request))
    } catch (raw: Throwable) {
        val error = ErrorMapper.toAppError(raw)
        Logger.d(raw, "[runSafeApi] $error")
        // Only an unauthorized error refreshes the session and retries the call once.
        if (error.code != ErrorCode.UNAUTHORIZED) throw error
        val handler = refresher ?: throw error
        val newSession = handler.refresh()
        handler.saveSession(newSession)
        // The request is rebuilt from the input for the retry, and errors from this attempt reach
        // the caller without being mapped or logged.
        val request = repository.checkInRequestMapper.mapToRequest(checkInInput)
        return unwrapResponse(repository.api.acceptCheckIn(request))
    }
}
