/*
 * Fetches seat map details for an ancillary service parameter from BookingDataSource.
 */
package domain.seatmap

import app.booking.params.AncillaryServiceParam
import app.error3.AppException
import app.error3.ErrorCode
import ka.BookingDataSource
import app.seatmap.SeatMapDetails
import app.tasks.SdkHelpers

class GetSeatsMapUseCase(private val ancillaryRepository: BookingDataSource) : usecase.ParamUseCase<AncillaryServiceParam, SeatMapDetails>() {
    override suspend fun execute(params: AncillaryServiceParam?): SeatMapDetails {
        // Both null checks throw inside runCatching, so a null parameter or a null result reaches
        // the caller only as whatever SdkHelpers.toApiError makes of the PARAM_NULL AppException.
        return runCatching {
            ancillaryRepository.fetchBookingDetail(
                params ?: throw AppException(
                    ErrorCode.PARAM_NULL
                )
            ) ?: throw AppException(ErrorCode.PARAM_NULL)
        }.getOrElse { throw SdkHelpers.toApiError(it) }
    }
}
