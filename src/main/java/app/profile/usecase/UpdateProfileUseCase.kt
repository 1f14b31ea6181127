/*
 * Submits an UpdateProfileParam through profileRepository.claimInsurance and returns the String it
 * gives back. A null parameter or a null result raises AppException with PARAM_NULL.
 */
package app.profile.usecase

import usecase.ParamUseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.member.UpdateProfileParam
import ka.InsuranceDataSource
import app.tasks.SdkHelpers

class UpdateProfileUseCase(
    private val profileRepository: InsuranceDataSource
) : ParamUseCase<UpdateProfileParam?, String>() {

    override suspend fun execute(parameters: UpdateProfileParam?): String {
        return try {
            val param = parameters ?: throw AppException(ErrorCode.PARAM_NULL)
            profileRepository.claimInsurance(param)
                ?: throw AppException(ErrorCode.PARAM_NULL)
        } catch (throwable: Throwable) {
            // Every error, the PARAM_NULL ones included, is rethrown as whatever wrapAsApiError
            // builds from the caught Throwable.
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
