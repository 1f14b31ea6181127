/*
 * Loads regulatory data for a journey and traveler on the IO dispatcher and maps it to a domain
 * value. Failures are turned into app errors and logged. An unauthorized failure, given an address
 * data source, triggers one session refresh, a save and a single retry.
 */
package app.repository

import ka.AddressDataSource
import app.error.toAppError
import app.error3.ErrorCode
import logging.Logger
import booking.param.RegulatoryParam
import com.prirezo.data.model.response.checkin.RegulatoryDataResponse
import kotlinx.coroutines.withContext

/** Safe call for getRegulatoryData. */
internal suspend fun CheckInRepositoryImpl.getRegulatorySafeCall(
    addressDataSource: AddressDataSource?,
    regulatoryInput: RegulatoryParam
) = withContext(kotlinx.coroutines.Dispatchers.IO) {
    try {
        regulatory(regulatoryInput)
    } catch (error: Throwable) {
        // Every throwable from the first attempt, including a failed response cast, is converted
        // here, so the caller receives an app error in that case.
        val appError = error.toAppError()
        Logger.d(error, "[runSafeApi] $appError")
        // On UNAUTHORIZED, refresh the session and retry once
        if (appError.code == ErrorCode.UNAUTHORIZED && addressDataSource != null) {
            val session = addressDataSource.refreshSession()
            addressDataSource.saveSession(session)
            regulatory(regulatoryInput) ?: throw appError
        } else throw appError
    }
}

/** Call getRegulatoryData operation. */
private suspend fun CheckInRepositoryImpl.regulatory(regulatoryInput: RegulatoryParam) =
    runCatching {
        (unwrapResponse(api.getRegulatoryData(regulatoryInput.journeyId.orEmpty(), regulatoryInput.travelerId.orEmpty())) as RegulatoryDataResponse)
            .let(regulatoryResponseMapper::mapToDomain)
    }.getOrThrow()
