/*
 * Loads the Preference list from fetchInsuranceTerms on the InsuranceDataSource; a failure is
 * converted by wrapAsApiError and rethrown, not returned.
 */
package app.profile.usecase

import app.common.BaseParam
import app.model2.Preference
import app.ui.toAppException as wrapAsApiError
import ka.InsuranceDataSource

class GetPreferencesUseCase(private val profileRepository: InsuranceDataSource) {
    suspend fun execute(param: BaseParam?): List<Preference> {
        return try {
            val output = profileRepository.fetchInsuranceTerms()
            output
        } catch (e: Throwable) {
            throw e.wrapAsApiError()
        }
    }
}
