/*
 * Runs the point-exchange call on the IO dispatcher. If the call fails with an unauthorized error
 * and a handler is given, it refreshes and saves the token and then runs the whole call once more.
 * Any other failure is rethrown as the mapped app error.
 */
package app.repository

import app.error3.ErrorCode
import com.prirezo.data.model.response.topup.ExchangePointResponse
import app.error.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import loyalty.param.ExchangePointParam

suspend fun TopUpRepositoryImpl.exchangePoint(
    body: ExchangePointParam,
    authHandler: ka.AddressDataSource? = null
) = withContext(Dispatchers.IO) {
    // Maps the param, calls the api, unwraps the result and maps it to the domain model, so the
    // retry repeats every step with the new token.
    suspend fun exchange() = run {
        val request = exchangePointRequestMapper.mapToRequest(body)
        val result = api.exchangePoint(request)
        val response: ExchangePointResponse = unwrapResponse(result)
        exchangePointResponseMapper.mapToDomain(response)
    }

    runCatching { exchange() }.getOrElse { throwable ->
        val error = ErrorMapper.toAppError(throwable)
        Timber.d(throwable, "[runSafeApi] $error")
        if (error.code != ErrorCode.UNAUTHORIZED) throw error
        val handler = authHandler ?: throw error
        // Refresh the token once and retry the call
        val token = handler.refreshToken()
        handler.saveToken(token)
        // A failure in this retry is outside runCatching, so it propagates unmapped.
        exchange() ?: throw error
    }
}
