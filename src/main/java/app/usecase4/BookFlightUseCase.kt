/*
 * Books a flight by handing a non-null param to fetchCheckoutFees and returning its non-null
 * result. Either null raises PARAM_NULL.
 */
package app.usecase4

import usecase.BaseUseCase
import app.booking.param.BookFlightParam
import ka.CheckoutDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import booking2.BookFlight

class BookFlightUseCase(private val bookingRepository: CheckoutDataSource) : BaseUseCase() {
    suspend fun execute(param: BookFlightParam?): BookFlight {
        return try {
            val input = param ?: throw AppException(ErrorCode.PARAM_NULL)
            bookingRepository.fetchCheckoutFees(input) ?: throw AppException(ErrorCode.PARAM_NULL)
        } catch (throwable: Throwable) {
            throw SdkHelpers.wrapAsApiError(throwable)
        }
    }
}
