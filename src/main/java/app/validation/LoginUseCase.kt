/*
 * Checks that a login param is present and hands it to updateUserPassword on the data source,
 * returning its non-null result.
 */
package app.validation

import usecase.BaseUseCase
import ka.UserDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.model.request.LoginParam
import app.ui.toAppException as asApiError

class LoginUseCase(private val authRepository: UserDataSource) : BaseUseCase() {
    suspend fun execute(param: LoginParam?) = try {
        if (param == null) throw AppException(ErrorCode.PARAM_NULL)
        authRepository.updateUserPassword(param) ?: throw AppException(ErrorCode.PARAM_NULL)
    } catch (t: Throwable) {
        // The PARAM_NULL errors thrown above are caught here too, so they also pass through
        // asApiError.
        throw t.asApiError()
    }
}
