/*
 * Gathers the current segment groups and passenger lists into one request, validates it and emits
 * the resulting count once through passengerCountState, with failures reported through setError.
 */
package rebook.flightsearch

import app.util.SingleEvent
import logging.Logger
import app.ui.toAppException
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.isPassengerAdult
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchViewModel
import rebook.RebookFlightInfoParam
import app.validation.RequestValidator

suspend fun FlightSearchViewModel.validateFlightInfo(passenger: List<PassengerItem>?, adult: List<PassengerItem>?) {
    try {
        val param = RebookFlightInfoParam(
            flightSegmentGroups = flightSegmentGroupsState.value?.map { flightSegmentGroupMapper.mapToDomain(it) },
            newPassengers = passenger?.map { passengerMapper.mapToDomain(it) },
            oldNumberOfAdult = adult?.count { it.isPassengerAdult() } ?: 0
        )
        val evaluateItemCount = RequestValidator.validateItems(param)
        // A null validation result becomes 0, so observers always receive a number.
        passengerCountState.value = SingleEvent(evaluateItemCount ?: 0)
    } catch (t: Throwable) {
        Logger.error(t)
        setError(t.toAppException())
    }
}
