/*
 * Fetches user settings from the data source, ignoring the passed param and rethrowing any failure
 * converted by asApiError.
 */
package app.validation

import usecase.BaseUseCase
import app.common.BaseParam
import ka.UserDataSource
import app.ui.toAppException as asApiError

class GetCommonDataBbcUseCase(
    private val authRepository: UserDataSource
) : BaseUseCase() {
    suspend fun execute(param: BaseParam?) = try {
        authRepository.fetchUserSettings()
    } catch (t: Throwable) {
        throw t.asApiError()
    }
}
