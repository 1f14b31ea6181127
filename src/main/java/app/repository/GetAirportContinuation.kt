/*
 * Returns airports from the retro-claim or default prefs, reusing the cached list when it is fresh
 * and in the device language, and reloading otherwise, on the IO dispatcher. An unauthorized
 * failure with a handler gets one token refresh and one retry.
 */
package app.repository

import app.error3.ErrorCode
import app.error.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Calendar

suspend fun BookingRepositoryImpl2.getAirport(
    retroClaimFlag:String,
    authHandler: ka.AddressDataSource? = null
) = withContext(Dispatchers.IO) {
    suspend fun loadAirport() = run {
        // Only the exact flag "retro_claim" selects retroClaimPrefs; any other string uses
        // defaultPrefs for the date, language and returned list.
        val updatedAt = if (retroClaimFlag == "retro_claim") {
            retroClaimPrefs.airport.lastUpdateDate
        } else
            defaultPrefs.airport.lastUpdateDate
        val language = if (retroClaimFlag == "retro_claim") {
            retroClaimPrefs.airport.lang
        } else
            defaultPrefs.airport.lang

        // Age in whole minutes from the stored millisecond timestamp, for example 90,000 ms ago
        // gives 90000/1000/60 = 1.
        val minutes = if (updatedAt != null) {
            ((Calendar.getInstance().time.time - updatedAt) / 1000 / 60).toInt()
        } else
            0

        // Cached list is reused for up to one day while the language matches
        if (deviceInfo.getLanguageCode2() == language && updatedAt != null && minutes <= 1440) {
            if (retroClaimFlag == "retro_claim") {
                retroClaimPrefs.airport
            } else
                defaultPrefs.airport
        } else {
            // Reached when the language differs, the date is null or the age exceeds 1440 minutes.
            loadAirports(retroClaimFlag)
        }
    }

    runCatching { loadAirport() }.getOrElse { throwable ->
        val error = ErrorMapper.toAppError(throwable)
        Timber.d(throwable, "[runSafeApi] $error")
        if (error.code != ErrorCode.UNAUTHORIZED) throw error
        val handler = authHandler ?: throw error
        // Refresh the token once and retry the call
        val token = handler.refreshToken()
        handler.saveToken(token)
        loadAirport() ?: throw error
    }
}
