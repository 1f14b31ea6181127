package ka

import app.booking.params.AncillaryServiceParam
import app.booking.BookingResult
import booking.ancillary.AddServices
import services.params.UpdateServicesParam

/**
 * Callers must be in a coroutine. The methods that return Any must be cast by the caller.
 */
interface BookingDataSource {
    suspend fun fetchBookingDetail(params: AncillaryServiceParam): Any
    suspend fun fetchBookingSummary(params: UpdateServicesParam): Any
    suspend fun fetchBookingStatus(params: UpdateServicesParam): BookingResult
    suspend fun fetchBookingHistory(params: UpdateServicesParam): AddServices
    /**
     * Returns nothing, so the caller gets no result value.
     */
    suspend fun cancelBooking(params: AncillaryServiceParam)
    suspend fun updateBooking(params: AncillaryServiceParam): Any
}
