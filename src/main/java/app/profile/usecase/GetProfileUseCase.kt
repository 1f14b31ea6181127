/*
 * Gets data from fetchInsuranceDocuments and casts it to app.model2.ProfileResult; the no-argument
 * execute and the invoke operator both route to execute(param).
 */
package app.profile.usecase

import app.common.BaseParam
import app.model2.ProfileResult
import app.ui.toAppException as wrapAsApiError
import ka.InsuranceDataSource

class GetProfileUseCase(private val profileRepository: InsuranceDataSource) {
    suspend fun execute(): ProfileResult = execute(null)

    /**
     * Being an operator, this lets callers write useCase() or useCase(param).
     */
    suspend operator fun invoke(param: BaseParam? = null): ProfileResult = execute(param)

    suspend fun execute(param: BaseParam?): ProfileResult {
        return try {
            val output = profileRepository.fetchInsuranceDocuments()
            // If the object is not a ProfileResult, the cast throws ClassCastException, which the
            // catch converts with wrapAsApiError.
            output as ProfileResult
        } catch (e: Throwable) {
            throw e.wrapAsApiError()
        }
    }
}
