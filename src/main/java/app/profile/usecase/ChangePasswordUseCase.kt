/*
 * Fetches a ChangePass by passing a MemberNameParam to fetchInsuranceQuote on the
 * InsuranceDataSource, and rethrows every failure after converting it with toAppException,
 * imported here as wrapAsApiError.
 */
package app.profile.usecase

import app.error3.AppException
import app.error3.ErrorCode
import app.member.MemberNameParam
import app.model2.ChangePass
import app.ui.toAppException as wrapAsApiError
import ka.InsuranceDataSource

class ChangePasswordUseCase(private val profileRepository: InsuranceDataSource) {
    suspend fun execute(param: MemberNameParam?): ChangePass {
        return try {
            // A null param and a null result both throw AppException(PARAM_NULL), which the catch
            // below also passes through wrapAsApiError.
            val output = profileRepository.fetchInsuranceQuote(param ?: throw AppException(ErrorCode.PARAM_NULL)) ?: throw AppException(ErrorCode.PARAM_NULL)
            output
        } catch (e: Throwable) {
            throw e.wrapAsApiError()
        }
    }
}
