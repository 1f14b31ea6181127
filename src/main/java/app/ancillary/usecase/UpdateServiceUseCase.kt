/*
 * Checks an update-services request and returns the AddServices value from the data source's
 * fetchBookingHistory call. execute and invoke behave the same, and a missing request, a null
 * result or any thrown error is rethrown through wrapAsApiError.
 */
package app.ancillary.usecase

import usecase.BaseUseCase
import ka.BookingDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException as wrapAsApiError
import booking.ancillary.AddServices
import services.params.UpdateServicesParam

class UpdateServiceUseCase(
    private val ancillaryRepository: BookingDataSource
) : BaseUseCase() {
    /**
     * Does nothing but delegate, so behaviour changes belong in invoke.
     */
    suspend fun execute(param: UpdateServicesParam?): AddServices = invoke(param)

    suspend operator fun invoke(param: UpdateServicesParam?): AddServices {
        return try {
            if(param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }

            ancillaryRepository.fetchBookingHistory(param)
                ?: throw AppException(ErrorCode.PARAM_NULL)

        }
        catch (ex : Throwable) {
            throw ex.wrapAsApiError()
        }
    }
}
