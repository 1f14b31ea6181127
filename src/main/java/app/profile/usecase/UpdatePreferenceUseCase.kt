/*
 * Applies an UpdatePreferenceParam through profileRepository.updateInsurance and returns the
 * UpdatePreference it produces, raising AppException with PARAM_NULL for a null parameter or a
 * null result.
 */
package app.profile.usecase

import usecase.ParamUseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.member.UpdatePreferenceParam
import app.model2.UpdatePreference
import ka.InsuranceDataSource
import app.tasks.SdkHelpers

class UpdatePreferenceUseCase(
    private val profileRepository: InsuranceDataSource
) : ParamUseCase<UpdatePreferenceParam?, UpdatePreference>() {

    override suspend fun execute(parameters: UpdatePreferenceParam?): UpdatePreference {
        return try {
            val param = parameters ?: throw AppException(ErrorCode.PARAM_NULL)
            profileRepository.updateInsurance(param)
                ?: throw AppException(ErrorCode.PARAM_NULL)
        } catch (throwable: Throwable) {
            // Both PARAM_NULL cases land in this catch as well, so callers see them only after
            // wrapAsApiError.
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
