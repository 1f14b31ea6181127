/*
 * Passes an UploadProfileImageParam to profileRepository.isInsuranceEligible and returns its
 * Boolean. invoke turns a path string into that parameter and calls execute, so both routes share
 * the PARAM_NULL check and the wrapAsApiError handling.
 */
package app.profile.usecase

import usecase.ParamUseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.member.UploadProfileImageParam
import ka.InsuranceDataSource
import app.tasks.SdkHelpers
import java.io.File

class UploadProfileImageUseCase(
    private val profileRepository: InsuranceDataSource
) : ParamUseCase<UploadProfileImageParam?, Boolean>() {

    override suspend fun execute(parameters: UploadProfileImageParam?): Boolean {
        return try {
            val param = parameters
                ?: throw AppException(ErrorCode.PARAM_NULL)
            // The Boolean is returned unchanged, and no null-result check applies here.
            profileRepository.isInsuranceEligible(param)
        } catch (throwable: Throwable) {
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }

    /** Uploads the image file at [path]; a null path is passed on as a null parameter. */
    suspend operator fun invoke(path: String?): Boolean = execute(path?.let { UploadProfileImageParam(File(it)) })
}
