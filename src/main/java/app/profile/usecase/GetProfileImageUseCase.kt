/*
 * Returns the String from fetchInsuranceHistory on the InsuranceDataSource, and turns any thrown
 * error into the result of wrapAsApiError.
 */
package app.profile.usecase

import app.common.BaseParam
import app.ui.toAppException as wrapAsApiError
import ka.InsuranceDataSource

class GetProfileImageUseCase(private val profileRepository: InsuranceDataSource) {
    suspend fun execute(param: BaseParam?): String {
        return try {
            val output = profileRepository.fetchInsuranceHistory()
            output
        } catch (e: Throwable) {
            throw e.wrapAsApiError()
        }
    }
}
