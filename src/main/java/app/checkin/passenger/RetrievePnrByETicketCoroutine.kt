package app.checkin.passenger

import booking.param.RetrievePnrParam
import app.booking.params2.ManageBookingSearchParam
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.checkin.checkin.CheckInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine for retrieving PNR by E-Ticket Number + Last Name.
 * Performs two sequential calls: check-in PNR retrieval and manage booking search.
 */
class RetrievePnrByETicketCoroutine(
    private val viewModel: CheckInViewModel,
    private val lastName: String,
    private val eTicketNumber: String,
) {
    suspend fun execute(): Pair<PnrItem, PnrItem?> {
        // 1. ETicket Based - PNR Get
        val checkInPnrRaw = viewModel.checkInRepository
            .execute(RetrievePnrParam(firstName = lastName, eTicketNumber = eTicketNumber))

        // A failed check-in retrieval or mapping is not caught and reaches the caller.
        val basePnrItem = viewModel.pnrItemMapper.mapToPresentation(checkInPnrRaw)

        // Map with regulatory info, fetched per passenger in parallel
        val pnrItem = withContext(Dispatchers.Main) {
            // Regulatory fetches are children of this Main-context scope, so this returns only
            // after all of them finish.
            MapPnrWithRegulatoryCoroutine(basePnrItem, viewModel).execute(this)
        }

        // A missing PNR number is logged as an empty string.
        viewModel.logger.pnrCodePref = pnrItem.pnrNumber ?: ""
        viewModel.logger.lastNamePref = lastName

        // Short pause before the manage booking search
        delay(100L)

        // 2. BookingCode Based - Manage Booking Search
        val manageBookingPnr = try {
            val mbRaw = viewModel.pnrRepository
                .execute(ManageBookingSearchParam(code = pnrItem.pnrNumber, surName = lastName))
            viewModel.pnrItemMapper.mapToPresentation(mbRaw)
        } catch (_: Throwable) {
            null
        }

        return Pair(pnrItem, manageBookingPnr)
    }
}
