/*
 * Checks a missing-point claim form and sends it through the view model's API client, reporting
 * the outcome only through view model state. The extension function converts the travel date,
 * builds one ClaimPointParam, asks localStore for the first missing field and sends the request on
 * defaultDispatcher. Missing fields, success and failure go to missingFieldEvents, messageEvents
 * and setError. RequestClaimCoroutine holds the same arguments so the call can run later as a
 * suspend lambda.
 */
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
    originCode: String?,
    destinationCode: String?,
    airlineCode: String,
    flightNumber: String,
    pnrReference: String?,
    ticketNumber: String?
) {
    try {
        // The input pattern dd/MM/yyyy must match the form's text; a parse failure throws and ends
        // in the catch block.
        val dateToSend = DateUtils.convertDateFormat(
            localeLanguageOnly, dateOfTravel, "dd/MM/yyyy",
            "yyyy-MM-dd"
        )
        // Computed from the unconverted string with the same input pattern, and sent as
        // diffWithToday.
        val isTravelOld = DateUtils.daysSince(localeLanguageOnly, dateOfTravel, "dd/MM/yyyy")
        // The same parameter object is validated first and then sent
        val claimParam = ClaimPointParam(
            departureDate = dateToSend,
            airlineCode = airlineCode,
            flightNumber = flightNumber,
            originCode = originCode,
            destinationCode = destinationCode,
            pnrCode = pnrReference ?: "",
            ticketNumber = ticketNumber ?: "",
            diffWithToday = isTravelOld
        )
        // A nonzero value is posted as an error, and the call returns before loading starts, so
        // no request is sent.
        val dataMiss: Int = localStore!!.firstMissingField(claimParam)
        if (dataMiss != 0) {
            missingFieldEvents.value = SingleEvent(dataMiss)
            return
        }

        setLoading(true)
        // The request runs on defaultDispatcher, and loading is cleared only after it returns.
        val result: ClaimPointResult = withContext(defaultDispatcher) {
            apiClient!!.execute(claimParam)
        }
        setLoading(false)
        // A SingleEvent of 0 marks success; it is posted only when execute returns without
        // throwing.
        messageEvents.value = SingleEvent(0)

    } catch (throws: Throwable) {
        // Catches any Throwable, including a null localStore or apiClient hit by !!. Loading is
        // cleared even when the failure came before setLoading(true).
        Logger.logError(throws)
        setLoading(false)
        setError(throws.toAppException())
    }
}

/** The claim form's values sent as a coroutine (ClickHandler case 12). */
class RequestClaimCoroutine(
    private val locale: Locale, private val date: String, private val from: String?, private val to: String?,
    private val airline: String, private val flight: String, private val pnr: String?, private val ticket: String?,
    private val viewModel: ClaimMissingPointFragmentViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the stored fields are passed in the extension's parameter
     * order.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.requestClaimCoroutine(locale, date, from, to, airline, flight, pnr, ticket)
}
