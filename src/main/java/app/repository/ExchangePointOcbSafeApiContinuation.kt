/*
 * Exchanges points, then checks the resulting transaction's status and returns that status as a
 * domain value. The id of a completed exchange is kept in a local variable. An UNAUTHORIZED
 * failure with a handler then refreshes and saves the session and repeats only the steps that have
 * not yet succeeded. Other errors, or a null handler, rethrow the mapped error.
 */
package app.repository

import app.error.asAppError
import ka.AddressDataSource
import loyalty.param.ExchangePointOcbParam
import logging.Logger
import app.error3.ErrorCode

suspend fun TopUpRepositoryImpl.exchangePointOcbSafeApi(
    unauthorizedHandler: AddressDataSource?,
    params: ExchangePointOcbParam,
): Any? {
    var exchangedTransactionId: String? = null
    return runCatching {
        val response =
            unwrapResponse(api.exchangePointOcb(
                exchangePointOcbRequestMapper.mapToRequest(params),
            ))
        val exchangePointOcb = exchangePointResponseMapper.mapToDomain(response)
        // A null id is stored as an empty string, so any completed exchange makes the retry skip
        // re-exchanging.
        exchangedTransactionId = exchangePointOcb.transactionId ?: ""

        val checkTransactionStatusOcbResponse = unwrapResponse(api.checkOcbTransactionStatus(exchangePointOcb.transactionId ?: ""))
        // runCatching is inline, so this return exits the whole function, not just the lambda.
        return checkTransactionStatusOcbResponseMapper.mapToDomain(checkTransactionStatusOcbResponse)
    }.getOrElse { throwable ->
        val mappedError = throwable.asAppError()
        Logger.d(throwable, "[runSafeApi] $mappedError")

        // Refresh the session once and retry when the call was rejected as unauthorized
        if (mappedError.code == ErrorCode.UNAUTHORIZED && unauthorizedHandler != null) {
            val refreshedSession = unauthorizedHandler.refreshSession()
            unauthorizedHandler.saveSession(refreshedSession)

            // The retry sends the exchange request again only if it did not already succeed.
            val transactionId = exchangedTransactionId ?: run {
                val response =
                    unwrapResponse(api.exchangePointOcb(
                        exchangePointOcbRequestMapper.mapToRequest(params),
                    ))
                val exchangePoint = exchangePointResponseMapper.mapToDomain(response)
                exchangePoint.transactionId ?: ""
            }
            val checkTxStatus = unwrapResponse(api.checkOcbTransactionStatus(transactionId))
            return checkTransactionStatusOcbResponseMapper.mapToDomain(checkTxStatus) ?: throw mappedError
        }
        throw mappedError
    }
}
