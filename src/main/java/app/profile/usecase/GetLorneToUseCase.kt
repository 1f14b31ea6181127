/*
 * Returns the NamedCodeParam produced by fetchInsurancePlans on the InsuranceDataSource, and
 * rethrows any Throwable after converting it with wrapAsApiError.
 */
package app.profile.usecase

import app.common.BaseParam
import app.model2.NamedCodeParam
import app.ui.toAppException as wrapAsApiError
import ka.InsuranceDataSource

class GetLorneToUseCase(private val profileRepository: InsuranceDataSource) {
    suspend fun execute(param: BaseParam?): NamedCodeParam {
        return try {
            // The param is not passed on, and the result gets no null check here.
            val output = profileRepository.fetchInsurancePlans()
            output
        } catch (e: Throwable) {
            throw e.wrapAsApiError()
        }
    }
}
