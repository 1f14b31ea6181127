/*
 * Declares one suspend call that maps ContactInfo to a nullable BookingDetail.
 */
package ka

import booking.ContactInfo
import booking.BookingDetail

interface ServiceDataSource {
    suspend fun fetchServices(params: ContactInfo): BookingDetail?
}
