/*
 * Fetches a booking record through the repository's API and turns it into a domain Pnr, trying
 * once more after refreshing the session addresses when the first attempt is rejected as
 * unauthorized. invoke wraps retrieve and maps any failure to an app error, which it logs and
 * rethrows unless a retry applies.
 */
package app.repository

import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger
import booking.param.RetrievePnrParam
import booking.pnr.Pnr
import com.prirezo.data.model.response.pnr.PnrResponse
import ka.AddressDataSource

class RetrievePnrCoroutine(
    private val repository: CheckInRepositoryImpl,
    private val session: AddressDataSource?,
    private val pnrQuery: RetrievePnrParam
) {

    suspend operator fun invoke(): Pnr = try {
        retrieve()
    } catch (throwable: Throwable) {
        val error = ErrorMapper.toAppError(throwable)

        Logger.d(throwable, "[runSafeApi] $error")

        // Only an unauthorized error with a non-null session leads to the retry.
        if (error.code != ErrorCode.UNAUTHORIZED) throw error

        val session = session ?: throw error

        // refresh the session, then retry once without catching
        val newAddresses = session.fetchAddresses()
        session.observeAddresses(newAddresses)

        // A failure here escapes as the raw throwable, not mapped by ErrorMapper.
        retrieve()
    }

    private suspend fun retrieve() = repository.run {
        val param = retrievePnrRequestMapper.mapToRequest(pnrQuery)
        val response = api.retrievePnr(param)
        val data = unwrapResponse(response) as PnrResponse
        // The query's code is copied into lastModifiedDateTimeZone.
        pnrResponseMapper.mapToDomain(data).copy(
            lastModifiedDateTimeZone = pnrQuery.code
        )
    }
}
