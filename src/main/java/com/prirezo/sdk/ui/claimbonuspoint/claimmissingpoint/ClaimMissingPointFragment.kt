/*
 * Drives the form for claiming missing points: it limits what the flight, PNR and ticket fields
 * accept, wires two airport pickers and the submit button, bounds the departure date and fills the
 * airline spinner. Results come back through the view model's LiveData: errors go to
 * ErrorMessageAction, messages go to ClaimSuccessNavigationAction, and each recent-search item
 * prefills both airports. The binding's toAirport holds the origin and fromAirport holds the
 * destination, an order that both prefillAirports and the destination picker depend on.
 */
package com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import airport.search.AirportSearchFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import app.databinding2.AirportSearchBinding2 as AirportSearchBinding
import app.claim.missingpoint.ClaimMissingPointFragmentBase
import app.claim.missingpoint.ClaimSuccessNavigationAction
import app.claim.missingpoint.DestinationAirportSelectAction
import app.claim.missingpoint.RecentSearchDestinationAction
import app.fenvorix.di.SwitchClickListener
import app.claim.missingpoint.ErrorMessageAction
import app.claim.missingpoint.editFlightNumber
import app.claim.missingpoint.layoutFlightNumber
import app.claim.missingpoint.editPnr
import app.claim.missingpoint.layoutPnr
import app.claim.missingpoint.editTicketNumber
import app.claim.missingpoint.layoutTicketNumber
import app.claim.missingpoint.selectDepartureDate
import app.claim.missingpoint.spinnerAirlineCode
import app.ui.handlers.ClickHandler
import app.claim.missingpoint.setArrayItems
import app.ui.setArrayItems
import app.ui.setupClearOnTextChange
import app.ui.setupDatePicker
import app.util.DecimalInputFilter
import app.util.EventObserver
import app.util.NumberInputFilter
import app.tasks.removeEndIconMinSize
import java.util.Calendar
import java.util.Date

class ClaimMissingPointFragment : ClaimMissingPointFragmentBase<AirportSearchBinding, ClaimMissingPointFragmentViewModel>() {

    override val viewModel: ClaimMissingPointFragmentViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_claim_missing_point

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData hands its latest value to each new observer, so a recreated view is prefilled
        // again from the last recent search.
        viewModel.recentSearchItems.observe(viewLifecycleOwner) { item -> prefillAirports(item) }
        viewModel.errors.observe(viewLifecycleOwner, EventObserver(ErrorMessageAction(this)))
        viewModel.messages.observe(viewLifecycleOwner, EventObserver(ClaimSuccessNavigationAction(this)))
        val fabBinding = binding as AirportSearchBinding
        // Flight number is capped at 5 characters; filters run in array order, so
        // DecimalInputFilter acts before the length cap.
        fabBinding.editFlightNumber.filters =
            arrayOf(DecimalInputFilter(), InputFilter.LengthFilter(5))
        fabBinding.editFlightNumber.setupClearOnTextChange()
        fabBinding.layoutFlightNumber.removeEndIconMinSize()
        // AllCaps runs before NumberInputFilter, so that filter sees upper-cased text, and the
        // result is then capped at 6 characters.
        fabBinding.editPnr.filters = arrayOf(
            InputFilter.AllCaps(),
            NumberInputFilter(),
            InputFilter.LengthFilter(6)
        )
        fabBinding.editPnr.setupClearOnTextChange()
        fabBinding.layoutPnr.removeEndIconMinSize()
        // Ticket number is capped at 13 characters.
        fabBinding.editTicketNumber.filters =
            arrayOf(DecimalInputFilter(), InputFilter.LengthFilter(13))
        fabBinding.editTicketNumber.setupClearOnTextChange()
        fabBinding.layoutTicketNumber.removeEndIconMinSize()

        fabBinding.hintText.setOnClickListener {
            // Selecting one picker label deselects the other, so at most one of the two shows as
            // active.
            fabBinding.hintText.isSelected = true
            fabBinding.labelText.isSelected = false
            // the origin's airport picker (SwitchClickListener case 8)
            SwitchClickListener(8, this@ClaimMissingPointFragment, fabBinding).onClick(it)
        }

        fabBinding.labelText.setOnClickListener {
            fabBinding.labelText.isSelected = true
            fabBinding.hintText.isSelected = false
            // the destination's airport picker: the airports the origin (the binding's toAirport, set by OriginAirportSelectAction) flies to
            AirportSearchFragment(
                DestinationAirportSelectAction(this@ClaimMissingPointFragment, fabBinding),
                RecentSearchDestinationAction(this@ClaimMissingPointFragment)
            ).apply {
                // If no origin has been chosen yet, toAirport is null and both code arguments are
                // put in the bundle as null values.
                arguments = bundleOf(
                    "ARGS_COUNTRY_CODE" to fabBinding.toAirport?.groupCode,
                    "ARGS_CITY_CODE" to fabBinding.toAirport?.code,
                    "ARGS_AIRPORT_TYPE" to "retro_claim"
                )
            }.show(parentFragmentManager, AirportSearchFragment::class.java.name)
        }

        fabBinding.searchButton.setOnClickListener {
            // Sends the claim with the form's values (ClickHandler case 12).
            ClickHandler(12, this@ClaimMissingPointFragment).onClick(it)
        }

        // Departure date can be picked from the last 12 months up to today
        val cal = Calendar.getInstance()
        // Example: opened on the 15th of a month, the earliest pickable day is the 15th of the
        // same month one year earlier; both bounds are computed once, when the view is created.
        cal.add(Calendar.MONTH, -12)
        fabBinding.selectDepartureDate.setupDatePicker(
            minDate = cal.timeInMillis,
            maxDate = Date().time
        )

        // The spinner shows the airline codes in the order of the string array resource.
        val airlineArray = resources.getStringArray(R.array.airline_code_list)
        fabBinding.spinnerAirlineCode.setArrayItems(dataItems = airlineArray)
    }

    /**
     * Fills both airports from a recent search: the departure goes into toAirport (the origin
     * slot) and the arrival into fromAirport, and neither picker label is left selected. Each
     * AirportItem carries only a name and a code.
     */
    fun prefillAirports(item: RecentSearchItem) {
        val binding = binding as AirportSearchBinding
        binding.hintText.isSelected = false
        binding.labelText.isSelected = false
        binding.setToAirport(
            AirportItem(
                airportName = item.departureCityName,
                code = item.departureAirportCode
            )
        )
        binding.setFromAirport(
            AirportItem(
                airportName = item.arrivalCityName,
                code = item.arrivalAirportCode
            )
        )
    }

    companion object {
        /** Static form used by the recent-search actions. */
        fun prefillAirports(fragment: ClaimMissingPointFragment, item: RecentSearchItem) = fragment.prefillAirports(item)
    }
}
