/*
 * Looks up a booking by code and surname and returns it as a domain object, optionally stored in
 * the database. The endpoint depends on whether the repository's session is active. On an
 * unauthorized error with a refresher, the session is fetched and saved, and the whole lookup runs
 * once more.
 */
package app.repository

import app.booking.params2.ManageBookingSearchParam
import com.prirezo.data.model.response.pnr.PnrResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.tasks.SdkHelpers
import ka.AddressDataSource
import app.error3.ErrorCode
import app.error.ErrorMapper
import logging.Logger
import booking.pnr.Pnr

suspend fun ManageBookingRepositoryImpl.retrievePnr(
    input: ManageBookingSearchParam,
    refresher: AddressDataSource?
): Pnr {
    suspend fun fetch(): Pnr {
        // Both endpoints take the same two arguments, with null code or surname sent as empty
        // strings.
        val response = if (SdkHelpers.isActiveSession(session)) {
            api.retrieveBbcPnr(input.code.orEmpty(), input.surName.orEmpty())
        } else {
            api.retrieveManagePnr(input.code.orEmpty(), input.surName.orEmpty())
        }
        // Unwraps the payload of the BaseResponse returned by the API
        val pnrDomain = pnrResponseMapper.mapToDomain(unwrapResponse(response) as PnrResponse)
        // The surname in the result is always the one from the input, replacing any value mapped
        // from the response.
        val pnr = pnrDomain.copy(surName = input.surName)
        // When saving is requested, the method returns whatever the save coroutine returns, run on
        // the IO dispatcher.
        return if (input.isSave) {
            withContext(Dispatchers.IO) { SavePnrToDatabaseCoroutine(this@retrievePnr, pnr).invoke() }
        } else {
            pnr
        }
    }
    return try {
        fetch()
    } catch (e: Throwable) {
        val error = ErrorMapper.toAppError(e)
        Logger.d(e, "[runSafeApi] $error")
        if (error.code != ErrorCode.UNAUTHORIZED) {
            throw error
        }
        // Refresh the session once, then retry
        val r = refresher ?: throw error
        val session = r.fetchSession()
        r.saveSession(session)
        // The repeated call redoes the endpoint choice and the save step as well.
        fetch() ?: throw error
    }
}
