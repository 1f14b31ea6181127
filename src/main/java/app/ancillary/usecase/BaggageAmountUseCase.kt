/*
 * Checks an ancillary-service request and returns the BaggageAmount from the data source's
 * cancelBooking call. A missing request or a null result becomes PARAM_NULL, and every failure is
 * rethrown through wrapAsApiError.
 */
package app.ancillary.usecase

import ancillary2.BaggageAmount
import usecase.BaseUseCase
import ka.BookingDataSource
import app.booking.params.AncillaryServiceParam
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException as wrapAsApiError

class BaggageAmountUseCase(
    private val ancillaryRepository: BookingDataSource
) : BaseUseCase() {
    suspend operator fun invoke(param: AncillaryServiceParam?): BaggageAmount {
        return try {
            if(param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }

            // The elvis throw runs inside the try, so it is also wrapped by the catch.
            ancillaryRepository.cancelBooking(param)
                ?: throw AppException(ErrorCode.PARAM_NULL)

        }
        catch (ex : Throwable) {
            throw ex.wrapAsApiError()
        }
    }

}
