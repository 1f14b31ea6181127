/*
 * Returns the GetProvinceNew that profileRepository.purchaseInsurance yields for a member code,
 * raising AppException with PARAM_NULL when the parameter or that result is null.
 */
package app.profile.usecase

import usecase.ParamUseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.member.MemberCodeParam
import app.model2.GetProvinceNew
import ka.InsuranceDataSource
import app.tasks.SdkHelpers

class GetProvinceUseCase(
    private val profileRepository: InsuranceDataSource
) : ParamUseCase<MemberCodeParam?, GetProvinceNew>() {

    override suspend fun execute(parameters: MemberCodeParam?): GetProvinceNew {
        return try {
            val param = parameters ?: throw AppException(ErrorCode.PARAM_NULL)
            profileRepository.purchaseInsurance(param)
                ?: throw AppException(ErrorCode.PARAM_NULL)
        } catch (throwable: Throwable) {
            // Those PARAM_NULL exceptions are caught here too, so they pass through wrapAsApiError
            // before being rethrown.
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
