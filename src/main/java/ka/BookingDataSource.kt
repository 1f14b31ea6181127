/*
 * Declares suspend booking calls. Three take AncillaryServiceParam and three take
 * UpdateServicesParam, and each returns its own result type.
 */
package ka

import app.booking.params.AncillaryServiceParam
import app.booking.BookingResult
import booking.ancillary.AddServices
import services.params.UpdateServicesParam
import app.seatmap.SeatMapDetails
import ancillary2.BaggageAmount
import booking.ancillary.AncillaryService2

interface BookingDataSource {
    suspend fun fetchBookingDetail(params: AncillaryServiceParam): SeatMapDetails
    /**
     * Returns Any, so callers must cast the result to the type they expect.
     */
    suspend fun fetchBookingSummary(params: UpdateServicesParam): Any
    suspend fun fetchBookingStatus(params: UpdateServicesParam): BookingResult
    suspend fun fetchBookingHistory(params: UpdateServicesParam): AddServices
    suspend fun cancelBooking(params: AncillaryServiceParam): BaggageAmount
    suspend fun updateBooking(params: AncillaryServiceParam): AncillaryService2
}
