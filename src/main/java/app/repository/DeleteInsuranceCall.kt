/*
 * Removes insurances through the booking API and returns true when the response is non-null.
 * Errors are mapped and logged. Any code other than UNAUTHORIZED, or a null fallback, rethrows the
 * mapped error. Otherwise the fallback is refreshed, and the request is rebuilt and sent once
 * more.
 */
package app.repository

import app.booking.params.InsuranceParam
import app.repository.BookingRepositoryImpl2 as BookingRepositoryImpl
import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger

class DeleteInsuranceCall(
    private val repository: BookingRepositoryImpl,
    private val fallback: AddressDataSource?,
    private val input: InsuranceParam,
) {
    suspend fun invoke(): Boolean {
        return try {
            // normal path
            val request = repository.insuranceRequestMapper.mapToRequest(input)
            // A null response makes requireNotNull throw IllegalArgumentException, which the catch
            // below maps like any other failure.
            requireNotNull(repository.api.removeInsurances(request))
            true
        } catch (t: Throwable) {
            val error = ErrorMapper.toAppError(t)

            Logger.d(t, "[runSafeApi] $error")

            if (error.code != ErrorCode.UNAUTHORIZED) throw error

            val fb = fallback ?: throw error

            val freshSession = fb.fetchAddresses()
            fb.observeAddresses(freshSession)

            // retry once after refresh
            val request = repository.insuranceRequestMapper.mapToRequest(input)
            // A failure in this retry is not caught again, so its raw throwable escapes unmapped
            // and unlogged.
            requireNotNull(repository.api.removeInsurances(request))
            true
        }
    }
}
