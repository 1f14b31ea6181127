package app.repository

import logging.Logger
import app.datasource.SessionRefresher
import app.error.ErrorMapper
import app.error3.ErrorCode
import app.payment.PaymentStatusParam
import com.prirezo.data.network.BookingApi2
import kotlin.jvm.internal.i
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookingRepositoryImpl(
    val api: BookingApi2,
    private val paymentStatusRequestMapper: PaymentStatusRequestMapper,
    private val paymentStatusResponseMapper: PaymentStatusResponseMapper
) {

    /**
     * Returns null when the first response maps to null. After an unauthorized retry, a null
     * result instead rethrows the original error.
     */
    suspend fun getPaymentStatus(
        paymentStatusInput: PaymentStatusParam
    ): PaymentStatus? {
        // No session refresher is supplied for this call
        val sessionRefresher: SessionRefresher? = null
        // Network calls run on the IO dispatcher so the caller's thread is never blocked by them.
        return withContext(Dispatchers.IO) {
            runCatching {
                val mappedRequest = paymentStatusRequestMapper.mapToRequest(paymentStatusInput)
                val response = api.getPaymentStatus(mappedRequest).i()
                paymentStatusResponseMapper.mapToDomain(response)
            }.getOrElse { throwable ->
                val error = ErrorMapper.map(throwable)
                Logger.d(throwable, "[runSafeApi] $error")
                if (error.errorCode != ErrorCode.UNAUTHORIZED) {
                    throw error
                }
                // Refresh the session once and retry on an unauthorized error
                val refresher = sessionRefresher ?: throw error
                val session = refresher.refreshSession()
                refresher.observeAddresses(session)
                val retryRequest = paymentStatusRequestMapper.mapToRequest(paymentStatusInput)
                val retryResponse = api.getPaymentStatus(retryRequest).i()
                paymentStatusResponseMapper.mapToDomain(retryResponse) ?: throw error
            }
        }
    }
}
