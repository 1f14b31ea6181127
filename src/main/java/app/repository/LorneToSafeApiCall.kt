/*
 * Fetches the LorneTo suggestion and maps it to NamedCodeParam. On an UNAUTHORIZED failure with a
 * fallback present, it retries once after the fallback fetches and observes addresses.
 */
package app.repository

import app.error.toAppError
import app.error3.ErrorCode
import com.prirezo.data.model.response.profile.GetLorneToResponse
import app.model2.NamedCodeParam
import ka.AddressDataSource
import logging.Logger

class LorneToSafeApiCall(
    private val source: ProfileRepository,
    private val fallback: AddressDataSource?
) {

    suspend operator fun invoke(): NamedCodeParam {
        return try {
            fetch()
        } catch (throwable: Throwable) {
            val error = throwable.toAppError()
            Logger.d(throwable, "[runSafeApi] $error")
            // toAppError runs before this check, so the code tested here, and any error rethrown,
            // is the converted error rather than the original throwable.
            if (error.code != ErrorCode.UNAUTHORIZED) throw error
            val rule = fallback ?: throw error
            // Give the fallback one chance to recover, then retry the request once.
            val session = rule.fetchAddresses()
            rule.observeAddresses(session)
            fetch() ?: throw error
        }
    }

    private suspend fun fetch(): NamedCodeParam {
        val response = unwrapResponse(source.api.getLorneToSuggestion()) as GetLorneToResponse
        return source.getLorneToResponseMapper.mapToDomain(response)
    }
}
