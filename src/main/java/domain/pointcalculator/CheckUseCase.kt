/*
 * Fetches a booking detail from the service source for the given contact info and turns any
 * failure into the app's error form.
 */
package domain.pointcalculator

import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException as wrapAsApiError
import booking.BookingDetail
import booking.ContactInfo
import ka.ServiceDataSource

class CheckUseCase(private val repository: ServiceDataSource) {
    /**
     * Must run in a coroutine. It returns a non-null BookingDetail or throws.
     */
    suspend fun execute(param: ContactInfo?): BookingDetail {
        return try {
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }
            // A null fetch result raises the same PARAM_NULL code as a null param before wrapping,
            // so the code alone does not tell the two apart.
            val bookingDetailInfo = repository.fetchServices(param) ?: throw AppException(ErrorCode.PARAM_NULL)
            bookingDetailInfo
        } catch (error: Throwable) {
            // Every failure, including a missing parameter or result, is rethrown in wrapped form
            throw error.wrapAsApiError()
        }
    }
}
