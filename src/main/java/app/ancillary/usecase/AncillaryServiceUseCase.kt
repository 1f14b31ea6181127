/*
 * Checks an ancillary-service request and returns the AncillaryService2 that the booking data
 * source's updateBooking call produces. A null request, a null result or any thrown error all
 * leave through wrapAsApiError.
 */
package app.ancillary.usecase

import usecase.BaseUseCase
import ka.BookingDataSource
import app.booking.params.AncillaryServiceParam
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException as wrapAsApiError
import booking.ancillary.AncillaryService2

class AncillaryServiceUseCase(
    private val ancillaryRepository: BookingDataSource
) : BaseUseCase() {
    suspend operator fun invoke(param: AncillaryServiceParam?): AncillaryService2 {
        return try {
            if(param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }

            // A null response gets the same PARAM_NULL code as a missing request, so callers
            // cannot tell the two apart by code.
            ancillaryRepository.updateBooking(param)
                ?: throw AppException(ErrorCode.PARAM_NULL)

        }
        catch (ex : Throwable) {
            throw ex.wrapAsApiError()
        }
    }
}
