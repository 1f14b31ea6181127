/*
 * Checks that a MoreFlightsMcParam is present, then asks the data source's fetchCheckoutItems for
 * the matching MoreFlightsMc. Any failure is rethrown as the exception that mapFailure returns for
 * it.
 */
package app.usecase4

import app.booking.request.MoreFlightsMcParam
import ka.CheckoutDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapFailure
import searchflight.MoreFlightsMc

class GetMoreFlightsMcUseCase(
        private val bookingRepository: CheckoutDataSource
) : UseCase<MoreFlightsMc, MoreFlightsMcParam>() {

    override suspend fun execute(param: MoreFlightsMcParam?): MoreFlightsMc {
        return runCatching {
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }
            // A null result reuses the PARAM_NULL code. Like the check above, it is thrown inside
            // runCatching, so it also passes through mapFailure.
            bookingRepository.fetchCheckoutItems(param) ?: throw AppException(ErrorCode.PARAM_NULL)
        }.getOrElse { throw mapFailure(it) }
    }
}
