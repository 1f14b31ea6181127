/*
 * Requests fare rules built from a TextParams, maps the response to FareRuleRoot and caches it in
 * the source's token store. An UNAUTHORIZED failure with a fallback present triggers one address
 * fetch-and-observe and one retry, and other errors are rethrown converted.
 */
package app.repository

import ka.AddressDataSource
import logging.Logger
import fare.rules.FareRuleRoot
import app.error.toAppError
import app.error3.ErrorCode
import app.model4.TextParams
import com.prirezo.data.model.response.booking.farerule.FareRuleRootResponse

class FareRuleSafeApiCall(
    private val source: BookingRepositoryImpl2,
    private val fallback: AddressDataSource?,
    private val request: TextParams
) {

    suspend operator fun invoke(): FareRuleRoot {
        return try {
            fetch()
        } catch (throwable: Throwable) {
            val error = throwable.toAppError()
            Logger.d(throwable, "[runSafeApi] $error")
            if (error.code != ErrorCode.UNAUTHORIZED) throw error
            val rule = fallback ?: throw error
            // Give the fallback one chance to recover, then retry the request once.
            val session = rule.fetchAddresses()
            rule.observeAddresses(session)
            fetch()
        }
    }

    private suspend fun fetch(): FareRuleRoot {
        // A null title, message or actionLabel is sent as an empty string.
        val response = unwrapResponse(
            source.api.getFareRule(request.title.orEmpty(), request.message.orEmpty(), request.actionLabel.orEmpty())
        ) as FareRuleRootResponse
        val fareRule = source.fareRuleResponseMapper.mapToDomain(response)
        // The value is stored only after mapping succeeds, so a failed call leaves the previously
        // stored value in place.
        source.tokenStore.fareRuleManager = fareRule
        return fareRule
    }
}
