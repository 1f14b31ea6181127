/*
 * Sends a non-null update-services request to the booking data source's fetchBookingSummary call
 * and does not return its result.
 */
package app.ancillary.usecase

import usecase.BaseUseCase
import ka.BookingDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException as wrapAsApiError
import services.params.UpdateServicesParam

class AddInsurancesUseCase(
    private val ancillaryRepository: BookingDataSource
) : BaseUseCase() {
    suspend operator fun invoke(param: UpdateServicesParam?) {
        try {
            if(param == null) {
                // This throw sits inside the try, so the missing-request error is also passed
                // through wrapAsApiError in the catch below.
                throw AppException(ErrorCode.PARAM_NULL)
            }

            ancillaryRepository.fetchBookingSummary(param)
        }
        catch (ex : Throwable) {
            throw ex.wrapAsApiError()

        }
    }
}
