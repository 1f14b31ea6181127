/*
 * Loads member info through fetchBaggageLimits, which takes no arguments, so the param argument is
 * never read and may be null.
 */
package app.topup

import usecase.BaseUseCase as UseCase
import app.common.BaseParam
import app.tasks.mapApiError as mapError
import ka.BaggageDataSource
import loyalty.model.CheckMemberInfo

class CheckMemberInfoOcbUseCase(
    private val topUpRepository: BaggageDataSource
) :
    UseCase() {
    suspend fun execute(param: BaseParam?): CheckMemberInfo {
        // Any failure from the data source is rethrown as the exception that mapError builds from
        // it.
        return runCatching {
            topUpRepository.fetchBaggageLimits()
        }.getOrElse { throw mapError(it) }
    }
}
