/*
 * Sends a tap on a flight-segment cell to the matching ancillary flow, chosen by the segment's
 * service code. Baggage codes may open the fragment's baggage selection. Lounge and priority codes
 * open a ChooseLoungeSheet that is cached per flight in the fragment's itemStateMap. Seat codes
 * navigate to the seat chooser with PNR data from the view model. Any other code does nothing.
 */
package com.prirezo.sdk.ui.ancillary.service

import app.ancillary.ClearFlightFragmentEntry
import app.ancillary.SegmentSelectHandler
import app.ancillary.ShowSeatDialogHandler
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import app.ancillary.ToChooseSeatFragment
import app.injection.base.ChooseLoungeSheet
import navigation.NavigationUtils

class ServiceCodeSelectionHandler(
    private val fragment: AncillaryServiceFragment,
) : (Int, Int, FlightSegmentItem) -> Unit {
    override fun invoke(both: Int, cellIndex: Int, flightSegmentItem: FlightSegmentItem) {
        val ancillaryServiceCode = flightSegmentItem.ancillaryServiceCode
        when (ancillaryServiceCode) {
            "XWBG" -> {
                // cellIndex is read as a passenger index; an index out of range falls back to the
                // baggage selection for the whole segment.
                val passengerItem = flightSegmentItem
                    .passengerItems
                    .getOrNull(cellIndex)
                if (passengerItem == null) {
                    fragment.showBaggageSelection(flightSegmentItem)
                    return
                }
                val chSelectedBaggage = passengerItem.listBaggagePassengerChosen ?: listOf()
                // all() is true on an empty list, so a passenger with no chosen baggage, or only
                // bought baggage, opens nothing. For example, two chosen bags with one unbought
                // opens the selection.
                val boughtAll = chSelectedBaggage.all {
                    it.isBought
                }
                if (boughtAll.not()) {
                    fragment.showBaggageSelection(
                        flightSegmentItem
                    )
                }
            }
            "LOUG", "PRCI" -> {
                val lounge = fragment.itemStateMap
                val flightId = flightSegmentItem.flightId
                // Reuse the sheet cached for this flight, or build a new one
                val existItem = lounge[flightSegmentItem.flightId] ?: run {
                    val segmentSelectHandler = SegmentSelectHandler(
                        fragment,
                        flightSegmentItem
                    )
                    val showSeatDialogHandler = ShowSeatDialogHandler(
                        fragment,
                        flightSegmentItem
                    )
                    val clearFlightFragmentEntry = ClearFlightFragmentEntry(
                        fragment,
                        flightSegmentItem
                    )
                    // The sheet receives a copy of the segment plus the view model's current
                    // feature and selectedIndex, read once when the sheet is built.
                    val sheetArgs = ChooseLoungeSheet.Params(
                        flightSegmentItem.copy(),
                        ancillaryServiceCode,
                        fragment.viewModel.appFeature.value,
                        fragment.viewModel.selectedIndex
                    )
                    ChooseLoungeSheet(
                        segmentSelectHandler,
                        showSeatDialogHandler,
                        clearFlightFragmentEntry,
                        sheetArgs
                    )
                }
                // Storing the result puts a newly built sheet into the cache; for a sheet that was
                // already cached, this just writes the same entry again.
                lounge[flightId] = existItem
                lounge[flightSegmentItem.flightId]?.show(
                    fragment.parentFragmentManager,
                    ChooseLoungeSheet::class.java.name
                )
            }
            "SEAT" -> {
                // A null appFeature is passed as an empty string, and the journey id is always
                // null on this path.
                val navigation = ToChooseSeatFragment(
                    fragment.viewModel.appFeature.value ?: "",
                    cellIndex,
                    fragment.viewModel.pnrItem?.pnrNumber,
                    fragment.viewModel.pnrItem?.surName,
                    journeyId = null,
                    flightSegmentItem = flightSegmentItem,
                    currencyCode = fragment.viewModel.pnrItem?.currencyCode,
                )
                NavigationUtils.findNavController(fragment).navigate(
                    navigation
                )
            }
            else -> {}
        }
    }
}
