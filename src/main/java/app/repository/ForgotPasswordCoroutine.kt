/*
 * Requests a password reset and returns the server's message. An unauthorized error is retried
 * once after refreshing and storing the session through the fallback source. Any other error, or a
 * missing source, rethrows the mapped error.
 */
package app.repository

import logging.Logger
import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import app.model.request.ResetPasswordParam
import com.prirezo.data.model.response.auth.ResetPasswordResponse

internal suspend fun AuthRepositoryImpl.forgotPassword(
    fallbackSource: AddressDataSource?,
    param: ResetPasswordParam,
): String = try {
    exampleForgotPasswordApiCall(param)
} catch (throwable: Throwable) {
    val error = ErrorMapper.toAppError(throwable)
    Logger.d(throwable, "[runSafeApi] $error")
    if (error.code != ErrorCode.UNAUTHORIZED) {
        throw error
    }
    // The source is checked only after the error code, so a null source only matters for
    // unauthorized errors.
    val source = fallbackSource ?: throw error
    // Refresh and store the session, then retry once.
    source.observeAddresses(source.refresh())
    exampleForgotPasswordApiCall(param)

}

private suspend fun AuthRepositoryImpl.exampleForgotPasswordApiCall(param: ResetPasswordParam): String {
    val resp = api.resetPassword(resetPasswordMapper.mapToRequest(param))
    // A missing or differently typed data field makes this cast throw.
    val data = (resp.data as ResetPasswordResponse)
    // A null message gives an empty string, not an error.
    return data.message ?: ""
}
