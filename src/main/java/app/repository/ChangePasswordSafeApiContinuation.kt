/*
 * Changes a member's password through the api and maps the unwrapped response to a domain value. A
 * failure becomes an app error and is logged. When that error is UNAUTHORIZED and a handler
 * exists, the session is refreshed and saved before the request is sent once more; without a
 * handler, or for other codes, the mapped error is thrown.
 */
package app.repository

import app.error.asAppError
import app.member.MemberNameParam
import ka.AddressDataSource
import logging.Logger
import app.error3.ErrorCode

suspend fun ProfileRepository.changePasswordSafeApi(
    unauthorizedHandler: AddressDataSource?,
    params: MemberNameParam,
): Any? {
    return runCatching {
        unwrapResponse(api
            .changePassword(
                changePasswordRequestMapper.mapToRequest(params),
            ))
            .let { changePassResponseMapper.mapToDomain(it) }
    }.getOrElse { throwable ->
        val mappedError = throwable.asAppError()
        Logger.d(throwable, "[runSafeApi] $mappedError")

        // Refresh the session once and retry when the call was rejected as unauthorized
        if (mappedError.code == ErrorCode.UNAUTHORIZED && unauthorizedHandler != null) {
            // The new session is saved before the second changePassword call. Failures here are
            // outside runCatching and propagate as raised.
            val refreshedSession = unauthorizedHandler.refreshSession()
            unauthorizedHandler.saveSession(refreshedSession)

            val retryResponse =
                unwrapResponse(api
                    .changePassword(
                        changePasswordRequestMapper.mapToRequest(params),
                    ))
            // Retry yielding null turns back into the first mapped error rather than a null
            // return.
            return changePassResponseMapper.mapToDomain(retryResponse) ?: throw mappedError
        }
        throw mappedError
    }
}
