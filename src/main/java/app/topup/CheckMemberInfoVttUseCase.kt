/*
 * Fetches member info for a StringParam through fetchBaggageAllowance, and rejects a null
 * parameter with a PARAM_NULL error.
 */
package app.topup

import usecase.BaseUseCase as UseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapError
import ka.BaggageDataSource
import loyalty.model.CheckMemberInfo
import loyalty.param.StringParam

class CheckMemberInfoVttUseCase(
    private val topUpRepository: BaggageDataSource
) :
    UseCase() {
    suspend fun execute(param: StringParam?): CheckMemberInfo {
        return runCatching {
            // The PARAM_NULL exception is thrown inside runCatching, so it also passes through
            // mapError before leaving execute.
            param?.let { topUpRepository.fetchBaggageAllowance(it) } ?: throw AppException(
                code = ErrorCode.PARAM_NULL
            )
        }.getOrElse { throw mapError(it) }
    }
}
