package ka

import booking.ContactInfo

/**
 * Must be called from a coroutine. The result is Any.
 */
interface ServiceDataSource {
    suspend fun fetchServices(params: ContactInfo): Any
}
