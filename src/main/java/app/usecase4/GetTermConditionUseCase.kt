/*
 * Loads the TermCondition for a TermAndConditionParam through fetchCheckoutRoute. It rejects a
 * null param, treats a null result as PARAM_NULL and rethrows every failure through mapFailure.
 */
package app.usecase4

import ka.CheckoutDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapFailure
import app.terms.TermCondition
import loyalty.param.TermAndConditionParam

class GetTermConditionUseCase(
        private val repository: CheckoutDataSource
) : UseCase<TermCondition,TermAndConditionParam>() {

    /**
     * Never returns null: it either yields a value or throws the mapped exception.
     */
    override suspend fun execute(param: TermAndConditionParam?): TermCondition {
        return runCatching {
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }
            repository.fetchCheckoutRoute(param) ?: throw  AppException(ErrorCode.PARAM_NULL)
        }.getOrElse { throw mapFailure(it) }
    }
}
