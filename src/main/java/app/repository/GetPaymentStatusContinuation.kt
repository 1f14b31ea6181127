/*
 * Adds a payment-status lookup to BookingRepositoryImpl2 that uses the receiver's api and mappers
 * on the IO dispatcher. The request is built, sent, unwrapped and mapped. A failure is mapped by
 * ErrorMapper and logged. Only an UNAUTHORIZED error with a non-null sessionRefresher leads to
 * refreshing and saving the session before one more attempt.
 */
package app.repository

import logging.Logger
import ka.AddressDataSource
import app.payment.model.PaymentStatus
import app.error.ErrorMapper
import app.error3.ErrorCode
import app.payment.PaymentStatusParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookingRepositoryImpl2.getPaymentStatus(
    sessionRefresher: AddressDataSource?,
    paymentStatusInput: PaymentStatusParam
): PaymentStatus? {
        return withContext(Dispatchers.IO) {
            runCatching {
                val mappedRequest = paymentStatusRequestMapper.mapToRequest(paymentStatusInput)
                val response = unwrapResponse(api.getPaymentStatus(mappedRequest))
                paymentStatusResponseMapper.mapToDomain(response)
            }.getOrElse { throwable ->
                val error = ErrorMapper.toAppError(throwable)
                Logger.d(throwable, "[runSafeApi] $error")
                // If sessionRefresher is null, UNAUTHORIZED is thrown just like any other code.
                if (error.errorCode != ErrorCode.UNAUTHORIZED) {
                    throw error
                }
                // Refresh the session once and retry on an unauthorized error
                val refresher = sessionRefresher ?: throw error
                // The retry runs outside runCatching, so a failure in refreshSession, saveSession
                // or the second call escapes without passing through ErrorMapper.
                val session = refresher.refreshSession()
                refresher.saveSession(session)
                val retryRequest = paymentStatusRequestMapper.mapToRequest(paymentStatusInput)
                val retryResponse = unwrapResponse(api.getPaymentStatus(retryRequest))
                paymentStatusResponseMapper.mapToDomain(retryResponse) ?: throw error
            }
        }
    }
