/*
 * Retrieves a booking by PNR code and last name by launching two jobs at once in the caller's
 * scope: a check-in retrieval enriched with each passenger's regulatory data, and a manage-booking
 * search. Each job captures its errors in a Result. The check-in result is required, so its
 * failure is rethrown. A failed search only yields a null second element.
 */
package app.checkin.passenger

import booking.param.RetrievePnrParam
import app.booking.params2.ManageBookingSearchParam
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.checkin.checkin.CheckInViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine for retrieving PNR by PNR Code + Last Name.
 * Runs two inner coroutines in parallel: check-in PNR retrieval (CheckInPnrDeferred) and manage booking search (PnrDeferred).
 */
class RetrievePnrByPnrCodeCoroutine(
    private val viewModel: CheckInViewModel,
    private val pnrCode: String,
    private val lastName: String,
) {
    suspend fun execute(scope: CoroutineScope): Pair<PnrItem, PnrItem?> {
        // Parallel: PNR Get + Manage Booking Search
        val checkInDeferred = scope.async {
            CheckInPnrDeferredCoroutine(viewModel, pnrCode, lastName).execute()
        }
        val pnrDeferred = scope.async {
            PnrDeferredCoroutine(viewModel, pnrCode, lastName).execute()
        }

        // getOrThrow rethrows the captured check-in error, and in that case the search job, which
        // was launched in the same scope, is never awaited.
        val allPassengersPnrRaw = checkInDeferred.await().getOrThrow()
        // A failed search becomes null instead of failing the whole retrieval.
        val specificPassengerPnrRaw = pnrDeferred.await().getOrNull()

        return Pair(allPassengersPnrRaw, specificPassengerPnrRaw)
    }

    /**
     * Inner coroutine: check-in PNR retrieval + regulatory items mapping.
     */
    class CheckInPnrDeferredCoroutine(
        private val viewModel: CheckInViewModel,
        private val pnrCode: String,
        private val lastName: String
    ) {
        suspend fun execute(): Result<PnrItem> {
            return runCatching {
                val checkInPnrRaw = viewModel.checkInRepository
                    .execute(RetrievePnrParam(code = pnrCode, firstName = lastName))
                val pnrItem = viewModel.pnrItemMapper.mapToPresentation(checkInPnrRaw)

                // Mapping with regulatory info, fetched per passenger in parallel
                withContext(Dispatchers.Main) {
                    // Runs inside withContext on the main dispatcher, so the per-passenger fetches
                    // are children of this block and all of them finish before it returns.
                    MapPnrWithRegulatoryCoroutine(pnrItem, viewModel).execute(this)
                }
            }
        }
    }

    /**
     * Inner coroutine: Manage Booking Search.
     */
    class PnrDeferredCoroutine(
        private val viewModel: CheckInViewModel,
        private val pnrCode: String,
        private val lastName: String
    ) {
        suspend fun execute(): Result<PnrItem> {
            return runCatching {
                // Stores the entered code and name on the logger before searching, even if the
                // search then fails.
                viewModel.logger.pnrCodePref = pnrCode
                viewModel.logger.lastNamePref = lastName

                // Waits 100 ms before the search while the check-in retrieval runs concurrently.
                delay(100L)
                val manageBookingRaw = viewModel.pnrRepository
                    .execute(ManageBookingSearchParam(code = pnrCode, surName = lastName))
                viewModel.pnrItemMapper.mapToPresentation(manageBookingRaw)
            }
        }
    }
}
