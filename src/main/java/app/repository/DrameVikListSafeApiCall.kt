/*
 * Loads the DrameVik list through the source's API and maps it to ListDrameVik. Failures are
 * converted and logged, and only UNAUTHORIZED ones with a fallback present get a single retry
 * after the fallback fetches and observes addresses.
 */
package app.repository

import claim.ListDrameVik
import ka.AddressDataSource
import logging.Logger
import app.error.toAppError
import app.error3.ErrorCode
import com.prirezo.data.model.response.claimbonuspoint.DrameVikListResponse

class DrameVikListSafeApiCall(
    private val source: ClaimBonusPointRepositoryImpl,
    private val fallback: AddressDataSource?
) {

    suspend operator fun invoke(): ListDrameVik {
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
            // This retry sits outside the try, so a second failure propagates as thrown, without
            // conversion or logging.
            fetch() ?: throw error
        }
    }

    private suspend fun fetch(): ListDrameVik {
        val response = unwrapResponse(source.api.getDrameVikList()) as DrameVikListResponse
        return source.flightListMapper.mapToDomain(response)
    }
}
