/*
 * Passes a MemberAddressParam to cancelInsurance on the InsuranceDataSource and returns the String
 * it yields; every exception leaves through wrapAsApiError.
 */
package app.profile.usecase

import app.error3.AppException
import app.error3.ErrorCode
import app.member.MemberAddressParam
import app.ui.toAppException as wrapAsApiError
import ka.InsuranceDataSource

class ChangePinUseCase(private val profileRepository: InsuranceDataSource) {
    suspend fun execute(param: MemberAddressParam?): String {
        return try {
            // A null param and a null reply both become AppException(ErrorCode.PARAM_NULL) before
            // the catch rewraps it.
            val output = profileRepository.cancelInsurance(param ?: throw AppException(ErrorCode.PARAM_NULL)) ?: throw AppException(ErrorCode.PARAM_NULL)
            output
        } catch (e: Throwable) {
            throw e.wrapAsApiError()
        }
    }
}
