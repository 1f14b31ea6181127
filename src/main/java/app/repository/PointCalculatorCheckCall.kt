/*
 * Requests accrual mileage for a contact from the point calculator API and returns the response
 * mapper's domain result. Failures are mapped and logged. UNAUTHORIZED with a fallback present
 * refreshes through that fallback and sends one rebuilt request. Every other case rethrows the
 * mapped error.
 */
package app.repository

import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger
import booking.ContactInfo

class PointCalculatorCheckCall(
    private val repository: PointCalculatorRepositoryImpl,
    private val fallback: AddressDataSource?,
    private val input: ContactInfo,
) {
    suspend fun invoke(): Any? {
        return try {
            // normal path
            val request = repository.requestMapper.mapToRequest(input)
            repository.responseMapper.mapToDomain(
                unwrapResponse(repository.api.calculateAccrualMileage(request))
            )
        } catch (t: Throwable) {
            val error = ErrorMapper.toAppError(t)

            Logger.d(t, "[runSafeApi] $error")

            if (error.code != ErrorCode.UNAUTHORIZED) throw error

            val fb = fallback ?: throw error

            val freshSession = fb.fetchAddresses()
            fb.observeAddresses(freshSession)

            // retry once after refresh
            val request = repository.requestMapper.mapToRequest(input)
            // The first attempt may return null to the caller. On the retry, a null domain result
            // instead throws the earlier mapped UNAUTHORIZED error.
            repository.responseMapper.mapToDomain(
                unwrapResponse(repository.api.calculateAccrualMileage(request))
            ) ?: throw error
        }
    }
}
