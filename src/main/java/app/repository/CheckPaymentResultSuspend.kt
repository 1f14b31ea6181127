/*
 * Queries the top-up API for a payment's result, repeating the request while it is PROCESSING, and
 * maps the final response to a CheckPayment. Any failure is mapped to an app error and logged; an
 * UNAUTHORIZED error with a retry policy gets a refreshed, saved token and the whole poll reruns.
 */
package app.repository

import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger
import com.prirezo.data.model.response.topup.CheckPaymentResponse
import kotlinx.coroutines.delay
import loyalty.model.CheckPayment
import loyalty.param.OptionalStringParam

suspend fun TopUpRepositoryImpl.checkPaymentResultSuspend(
    retryPolicy: AddressDataSource?,
    data: OptionalStringParam
): CheckPayment {
    // Polls every five seconds while the payment is PROCESSING, with at most four requests.
    suspend fun pollPaymentResult(): CheckPayment {
        // The count runs 0 to 3, and only at 3 does the loop stop whatever the status.
        var count = 0
        var response = CheckPaymentResponse()
        while (count <= 3) {
            val request =
                checkPaymentRequestMapper.mapToRequest(data)
            response =
                unwrapResponse(api.checkPaymentResult(request))
            // Example: PROCESSING at counts 0, 1 and 2 waits 15 seconds in all, and the fourth
            // response must be SUCCESS or an exception is thrown.
            if (count >= 3 || response.transactionStatus != "PROCESSING") {
                // Any status other than SUCCESS throws, whether the loop stopped on the count or
                // on the status.
                if ((count == 3) && (response.transactionStatus != "SUCCESS")) {
                    throw Exception()
                } else if (response.transactionStatus != "SUCCESS") {
                    throw Exception()
                }
                break
            }
            delay(5000)
            count++
        }
        return checkPaymentResponseMapper.mapToDomain(response)
    }

    // On an unauthorized error the token is refreshed once and the request repeated.
    return runCatching { pollPaymentResult() }.getOrElse { error ->
        val appException = ErrorMapper.toAppError(error)
        Logger.log(error, "[runSafeApi] $appException")
        if (appException.code != ErrorCode.UNAUTHORIZED) throw appException
        val refresher = retryPolicy ?: throw appException
        val token = refresher.refreshToken()
        refresher.saveToken(token)
        pollPaymentResult() ?: throw appException
    }
}
