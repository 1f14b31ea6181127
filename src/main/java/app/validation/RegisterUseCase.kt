/*
 * Passes an enrollment request to updateUserPreference on the data source and returns the non-null
 * result, or fails with PARAM_NULL.
 */
package app.validation

import usecase.BaseUseCase
import ka.UserDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.model.request.EnrollMemberRequestParam
import app.ui.toAppException as asApiError

class RegisterUseCase(private val authRepository: UserDataSource) : BaseUseCase() {
    suspend fun execute(param: EnrollMemberRequestParam?) = try {
        if (param == null) throw AppException(ErrorCode.PARAM_NULL)
        authRepository.updateUserPreference(param) ?: throw AppException(ErrorCode.PARAM_NULL)
    } catch (t: Throwable) {
        // Every failure, including those PARAM_NULL errors, leaves here converted by asApiError.
        throw t.asApiError()
    }
}
