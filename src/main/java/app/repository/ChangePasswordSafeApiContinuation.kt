package app.repository

import app.error.toAppError as asAppError
import app.member.MemberNameParam
import ka.AddressDataSource
import kotlin.jvm.internal.i
import logging.Logger
import app.error3.ErrorCode

/**
 * Only one retry is made; an exception from the retry escapes unmapped and unlogged.
 */
suspend fun ProfileRepositoryImpl.changePasswordSafeApi(
    unauthorizedHandler: AddressDataSource?,
    params: MemberNameParam,
): Any? {
    return runCatching {
        api
            .changePassword(
                changePasswordRequestMapper.mapToRequest(params),
            )
            .i()
            .let { changePassResponseMapper.mapToDomain(it) }
    }.getOrElse { throwable ->
        val mappedError = throwable.asAppError()
        Logger.d(throwable, "[runSafeApi] $mappedError")

        // Refresh the session once and retry when the call was rejected as unauthorized
        if (mappedError.code == ErrorCode.UNAUTHORIZED && unauthorizedHandler != null) {
            val refreshedSession = unauthorizedHandler.refreshSession()
            unauthorizedHandler.observeAddresses(refreshedSession)

            val retryResponse =
                api
                    .changePassword(
                        changePasswordRequestMapper.mapToRequest(params),
                    ).i()
            // A null result on retry rethrows the original error, while a null from the first
            // attempt is returned as is.
            return changePassResponseMapper.mapToDomain(retryResponse) ?: throw mappedError
        }
        throw mappedError
    }
}
