package app.repository

import app.booking.params2.ManageBookingSearchParam
import com.prirezo.data.model.response.pnr.PnrResponse
import app.coroutines.CoroutineUtils
import ka.AddressDataSource
import app.error3.ErrorCode
import app.error.ErrorMapper
import logging.Logger
import pnr.Pnr
import session.SessionUtils

suspend fun ManageBookingRepositoryImpl.retrievePnr(
    input: ManageBookingSearchParam,
    refresher: AddressDataSource?
): Pnr {
    suspend fun fetch(): Pnr {
        // An active session selects retrieveBbcPnr; otherwise retrieveManagePnr is used.
        val response = if (SessionUtils.isActiveSession(sessionStore)) {
            api.retrieveBbcPnr(input.code, input.surName)
        } else {
            api.retrieveManagePnr(input.code, input.surName)
        }
        // Unwraps the payload of the BaseResponse returned by the API
        val pnrDomain = pnrResponseMapper.mapToDomain(unwrapResponse(response) as PnrResponse)
        val pnr = pnrDomain.copy(pnrNumber = input.surName)
        return if (input.isSave) {
            // With isSave set, the caller gets whatever savePnrToDatabase returns, run in another
            // coroutine context.
            CoroutineUtils.runWithContext(kotlinx.coroutines.p0_2.b) { this@retrievePnr.savePnrToDatabase(pnr) }
        } else {
            pnr
        }
    }
    return try {
        fetch()
    } catch (e: Throwable) {
        val error = ErrorMapper.toAppError(e)
        Logger.instance.d(e, "[runSafeApi] $error")
        if (error.code != ErrorCode.UNAUTHORIZED) {
            throw error
        }
        // Refresh the session once, then retry
        val r = refresher ?: throw error
        val session = r.fetchAddresses()
        r.observeAddresses(session)
        // Failures here, or in fetchSession or saveSession, propagate unmapped and are not
        // retried.
        fetch() ?: throw error
    }
}
