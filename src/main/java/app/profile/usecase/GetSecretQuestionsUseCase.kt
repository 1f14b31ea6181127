/*
 * Loads a KeyValueList from profileRepository.fetchInsuranceDetail, passing any failure to
 * SdkHelpers.wrapAsApiError and throwing what it returns.
 */
package app.profile.usecase

import usecase.ParamUseCase
import app.common.BaseParam
import app.model2.KeyValueList
import ka.InsuranceDataSource
import app.tasks.SdkHelpers

class GetSecretQuestionsUseCase(
    private val profileRepository: InsuranceDataSource
) : ParamUseCase<BaseParam?, KeyValueList>() {

    override suspend fun execute(parameters: BaseParam?): KeyValueList {
        return try {
            profileRepository.fetchInsuranceDetail()
        } catch (throwable: Throwable) {
            // Because Throwable is caught, repository exceptions of any type leave execute in
            // wrapped form.
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
