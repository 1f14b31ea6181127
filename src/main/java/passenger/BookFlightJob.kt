/*
 * Books a flight and turns the response into the state the passenger screen observes. The nested
 * submit job builds request parameters with the view model's mapper and sends them to the booking
 * repository. The outer job runs that submit job on the view model's IO dispatcher and maps the
 * result for presentation. It then enriches each returned flight segment group with data from the
 * matching group of the original PNR, stores tracking values, clears loading and publishes the
 * result as a single event. Any failure other than cancellation clears loading, is logged and is
 * reported through setError.
 */
package passenger

import app.util.SingleEvent
import booking2.BookFlight
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrContactItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.passenger.PassengerViewModel
import app.ui.toAppException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger
import kotlin.time.Duration.Companion.milliseconds

/**
 * Book flight job.
 *
 */
internal class BookFlightJob(
    private val viewModel: PassengerViewModel,
    private val pnrItem: PnrItem?,
    private val passengers: List<PassengerItem>?,
    private val contact: PnrContactItem,
    private val languageCode: String
) {
    suspend operator fun invoke() {
        try {
            val bookFlightItem = withContext(viewModel.ioDispatcher) {
                BookFlightSubmitJob(
                    viewModel = viewModel,
                    pnrItem = pnrItem,
                    passengers = passengers,
                    contact = contact,
                    languageCode = languageCode
                ).invoke()
            }.let(viewModel.bookFlightMapper::mapToPresentation).apply {
                // The surname is the first passenger's last name, or null when the passenger list
                // is null or empty.
                surName = passengers?.firstOrNull()?.lastName
                viewModel.configProvider.bookingSessionIDBookFlight = bookingTransactionId.toString()
            }
            // Each returned group takes its fare rules, appendix and cabin luggage value from the
            // first original group that hasMatchingSegments accepts.
            val newFlightSegmentGroups =
                bookFlightItem.pnrInformation?.flightSegmentGroups?.map { flightSegmentGroupItem ->
                    val matchingGroup = pnrItem?.flightSegmentGroups
                        ?.firstOrNull { viewModel.hasMatchingSegments(flightSegmentGroupItem, it) }
                    // Cabin luggage allowance of the fare rule matching this group's fare
                    val value = matchingGroup
                        ?.lstFareRule
                        ?.firstOrNull { it.fareTypeName == flightSegmentGroupItem.fareDetail?.fareName }
                        ?.service
                        ?.firstOrNull { it.serviceCode == "cabinLuggage" }
                        ?.value
                    // When no original group matches, all three fields become null and replace
                    // whatever the response held.
                    flightSegmentGroupItem.copy(
                        lstFareRule = matchingGroup?.lstFareRule,
                        lstAppendix = matchingGroup?.lstAppendix,
                        cabinLuggage = value
                    )
                }
            val newPnrInformation = bookFlightItem.pnrInformation
                ?.copy(flightSegmentGroups = newFlightSegmentGroups)
            // The PNR code falls back to an empty string when the response has no PNR information.
            val loadPnrCode = newPnrInformation?.pnrNumber.orEmpty()
            viewModel.analyticsTracker.pnrCodePref = loadPnrCode
            viewModel.analyticsTracker.lastNamePref = bookFlightItem.surName.orEmpty()

            // The job suspends for 100 ms before clearing loading, and a cancellation during this
            // pause still propagates.
            delay(100.milliseconds)

            viewModel.setLoading(false)
            viewModel.bookFlightResult.value = SingleEvent(
                bookFlightItem.copy(
                    pnrInformation = newPnrInformation
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the Throwable branch below does not turn it into a
            // user-facing error.
            throw e
        } catch (e: Throwable) {
            // Loading is cleared on both the success path and the failure path.
            viewModel.setLoading(false)
            Logger.error(e)
            viewModel.setError(e.toAppException())
        }
    }

    /**
     * Run on worker thread
     */
    class BookFlightSubmitJob(
        private val viewModel: PassengerViewModel,
        private val pnrItem: PnrItem?,
        private val passengers: List<PassengerItem>?,
        private val contact: PnrContactItem,
        private val languageCode: String
    ) {
        /**
         * Invoking the job only maps and executes, so it runs on the caller's dispatcher;
         * BookFlightJob supplies the IO one.
         */
        suspend operator fun invoke(): BookFlight {
            val param = viewModel.bookFlightMapper.mapToParam(pnrItem,passengers, contact, languageCode)
            return viewModel.bookingRepository.execute(param)
        }
    }
}
