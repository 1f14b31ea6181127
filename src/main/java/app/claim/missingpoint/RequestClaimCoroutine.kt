package app.claim.missingpoint

import app.ui.toAppException
import app.util.DateUtils
import app.util.SingleEvent
import claim.ClaimPointParam
import claim.ClaimPointResult
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragmentViewModel
import java.util.Locale
import kotlinx.coroutines.withContext
import logging.Logger

suspend fun ClaimMissingPointFragmentViewModel.requestClaimCoroutine(
    localeLanguageOnly: Locale,
    dateOfTravel: String,
    ticketNumber: String?,
    pnrReference: String?,
    firstName: String,
    lastName: String,
    claimType: String,
    airportCode: String
) {
    try {
        // Input is parsed day-first and re-emitted year-first, so the day, month and year fields
        // swap order. A date not matching the input pattern throws into the catch below.
        val dateToSend = DateUtils.convertDateFormat(
            localeLanguageOnly, dateOfTravel, "dd/MM/yyyy",
            "yyyy-MM-dd"
        )
        val isTravelOld = DateUtils.daysSince(localeLanguageOnly, dateOfTravel, "dd/MM/yyyy")
        // The same parameter object is validated first and then sent
        val claimParam = ClaimPointParam(
            flight_date = dateToSend,
            first_name = firstName,
            last_name = lastName,
            numberTicket = ticketNumber ?: "",
            pnr = pnrReference ?: "",
            claim_point_type = claimType,
            airport = airportCode,
            isTravelOld = isTravelOld
        )
        // A nonzero value is posted as a message, and the call returns before loading starts, so
        // no request is sent.
        val dataMiss: Int = localStore.firstMissingField(claimParam)
        if (dataMiss != 0) {
            messageEvents.value = SingleEvent(dataMiss)
            return
        }

        setLoading(true)
        // The request runs on defaultDispatcher, not on the caller's context.
        val result: ClaimPointResult = withContext(defaultDispatcher) {
            apiClient.execute(claimParam)
        }
        setLoading(false)
        // This event is posted only after execute returns without throwing.
        errorEvents2.value = SingleEvent(0)

    } catch (throws: Throwable) {
        Logger.logError(throws)
        // Loading is reset here as well, since the failure may come after setLoading(true).
        setLoading(false)
        setError(throws.toAppException())
    }
}
