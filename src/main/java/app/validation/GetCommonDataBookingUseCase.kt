/*
 * Fetches the user profile from the data source; the param is unused and any failure is rethrown
 * through asApiError.
 */
package app.validation

import usecase.BaseUseCase
import app.common.BaseParam
import ka.UserDataSource
import app.ui.toAppException as asApiError

class GetCommonDataBookingUseCase(
    private val authRepository: UserDataSource
) : BaseUseCase() {
    suspend fun execute(param: BaseParam?) = try {
        authRepository.fetchUserProfile()
    } catch (t: Throwable) {
        throw t.asApiError()
    }
}
