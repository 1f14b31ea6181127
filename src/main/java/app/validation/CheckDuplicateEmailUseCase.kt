/*
 * Looks up a user by email through the data source, converting any failure with asApiError.
 */
package app.validation

import usecase.BaseUseCase
import ka.UserDataSource
import app.model.request.CheckEmailParam
import app.ui.toAppException as asApiError

class CheckDuplicateEmailUseCase(private val authRepository: UserDataSource) : BaseUseCase() {
    suspend fun execute(param: CheckEmailParam?) = try {
        // A null param or null email passes an empty string to the lookup.
        authRepository.fetchUserByToken(param?.emailAddress ?: "")
    } catch (t: Throwable) {
        throw t.asApiError()
    }
}
