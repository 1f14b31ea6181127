/*
 * Sends a reset-password param to the data source's updateUserProfile and returns its non-null
 * result; failures are rethrown after asApiError conversion.
 */
package app.validation

import usecase.BaseUseCase
import ka.UserDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.model.request.ResetPasswordParam
import app.ui.toAppException as asApiError

class ForgotPasswordUseCase(private val authRepository: UserDataSource) : BaseUseCase() {
    suspend fun execute(param: ResetPasswordParam?) = try {
        if (param == null) throw AppException(ErrorCode.PARAM_NULL)
        // A null result is reported as PARAM_NULL, the same as a null param.
        authRepository.updateUserProfile(param) ?: throw AppException(ErrorCode.PARAM_NULL)
    } catch (t: Throwable) {
        throw t.asApiError()
    }
}
