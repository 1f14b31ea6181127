/*
 * Checks an update-services request and returns the BookingResult from the data source's
 * fetchBookingStatus call. A null request and a null result both raise PARAM_NULL, and every
 * failure is rethrown through wrapAsApiError.
 */
package app.ancillary.usecase

import usecase.BaseUseCase
import app.booking.BookingResult
import ka.BookingDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException as wrapAsApiError
import services.params.UpdateServicesParam

class UpdateSeatUseCase(
    private val ancillaryRepository: BookingDataSource
) : BaseUseCase() {
    suspend operator fun invoke(param: UpdateServicesParam?): BookingResult {
        return try {
            if(param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }

            ancillaryRepository.fetchBookingStatus(param)
                ?: throw AppException(ErrorCode.PARAM_NULL)

        }
        catch (ex : Throwable) {
            // Catches Throwable, so cancellation exceptions from the suspend call are converted
            // here as well.
            throw ex.wrapAsApiError()
        }}

}
