/*
 * Fetches the buy-point rate through the source's API and mapper. If that fails with UNAUTHORIZED
 * and a fallback is present, the fallback fetches and observes addresses, and the request is
 * retried once.
 */
package app.repository

import ka.AddressDataSource
import logging.Logger
import app.error.toAppError
import app.error3.ErrorCode
import com.prirezo.data.model.response.topup.BuyPointRateResponse

class BuyPointRateSafeApiCall(
    private val source: TopUpRepositoryImpl,
    private val fallback: AddressDataSource?
) {

    suspend operator fun invoke() = try {
        fetch()
    } catch (throwable: Throwable) {
        val error = throwable.toAppError()
        Logger.d(throwable, "[runSafeApi] $error")
        // Any error other than UNAUTHORIZED, or a missing fallback, is rethrown as the converted
        // error.
        if (error.code != ErrorCode.UNAUTHORIZED) throw error
        val rule = fallback ?: throw error
        // Give the fallback one chance to recover, then retry the request once.
        val session = rule.fetchAddresses()
        rule.observeAddresses(session)
        fetch() ?: throw error
    }

    private suspend fun fetch() = source.buyPointRateMapper.mapToDomain(
        unwrapResponse(source.api.getBuyPointRate()) as BuyPointRateResponse
    )
}
