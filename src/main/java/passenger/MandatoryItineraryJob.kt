/*
 * Requests the mandatory passenger data for an itinerary. It flattens every segment of every
 * flight segment group into itinerary parameters, each with a departure date reduced to day
 * precision. The list goes to the regulatory repository on the view model's IO dispatcher. The
 * answer is published to passengerSetupState. On failure, other than cancellation, that state
 * receives an empty MandatoryByItinerary, and the error is logged and reported.
 */
package passenger

import app.param2.ItineraryParam
import app.param2.MandatoryByItineraryParam
import app.util.DateUtils
import booking2.MandatoryByItinerary
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.booking.passenger.PassengerViewModel
import app.ui.toAppException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import logging.Logger
import java.util.Locale

/**
 * Mandatory itinerary job.
 *
 */
internal class MandatoryItineraryJob(
    private val viewModel: PassengerViewModel,
    private val segmentGroups: List<FlightSegmentGroupItem>?,
    private val locale: Locale
) {
    suspend operator fun invoke() {
        // A null or empty group list still sends a request, with an empty itinerary list.
        val itineraries = mutableListOf<ItineraryParam>()
        segmentGroups?.forEach { segmentGroup ->
            segmentGroup.flightSegmentItems?.forEach { segment ->
                itineraries.add(
                    ItineraryParam(
                        departureDate = segment.departureDateTime?.let {
                            // The timestamp is reparsed from the full UTC pattern to
                            // year-month-day only, and a null departure time leaves departureDate
                            // null.
                            DateUtils.convertDate(
                                locale,
                                it,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd"
                            )
                        },
                        departureLocationCode = segment.departureLocationCode,
                        arrivalLocationCode = segment.arrivalLocationCode
                    )
                )
            }
        }
        try {
            val result = withContext(viewModel.ioDispatcher) {
                MandatoryItinerarySubmitJob(
                    viewModel = viewModel,
                    list = itineraries
                ).invoke()
            }
            viewModel.passengerSetupState.value = result
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than reported as an error.
            throw e
        } catch (e: Throwable) {
            // Observers of passengerSetupState receive a value even when the request fails.
            viewModel.passengerSetupState.value = MandatoryByItinerary(null)
            Logger.error(e)
            viewModel.setError(e.toAppException())
        }
    }

    /**
     * Run on worker thread
     */
    class MandatoryItinerarySubmitJob(
        private val viewModel: PassengerViewModel,
        private val list: List<ItineraryParam>?
    ) {
        /**
         * The collected itineraries are wrapped unchanged into the request parameter.
         */
        suspend operator fun invoke(): MandatoryByItinerary {
            val param = MandatoryByItineraryParam(itinerary = list)
            return viewModel.regulatoryRepository.execute(param)
        }
    }
}
