/*
 * Drives a seat-selection screen for one flight segment. It wires three lists to adapters whose
 * taps call back into the view model, and observers built around this fragment react to passenger,
 * seat-type, seat-map, selection and booking-result data. On view creation, the navigation
 * arguments are copied into the view model and the toolbar title is set. A coroutine then updates
 * passenger info before loading the seat map. Continue either leaves the screen when nothing
 * changed or sends the updated seats with the booking code, surname and journey id.
 */
package com.prirezo.sdk.ui.ancillary.seat

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ProfileErrorState
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import app.ui.showErrorDialog
import app.databinding2.SeatMapLayoutBinding
import app.ui.decoration.EndSpacingDecoration
import app.seat.ui.BackPressCallback
import seat.BaseBindingFragment
import app.seat.ui.ChooseSeatArgs
import app.seat.ui.PassengerListObserver
import app.seat.ui.PassengerSeatAdapter
import app.seat.ui.SeatElementAdapter
import app.seat.ui.SeatMapObserver
import app.seat.ui.SeatMapRefreshAction
import app.seat.ui.SeatSelectAction
import app.seat.ui.SeatSelectCallback
import app.seat.ui.SeatSelectionResultObserver
import app.seat.ui.SeatTypeAdapter
import app.seat.ui.SeatTypesObserver
import app.ui.toolbar.ActionCallbacks
import app.util.EventObserver
import app.util.setNavigationBarColor
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.seat.ui.getSeatMapContinuation
import app.seat.ui.updatePassengerInfoContinuation
import app.seat.ui.updateAncillarySeatsContinuation

class ChooseSeatFragment :
    BaseBindingFragment<SeatMapLayoutBinding, ChooseSeatViewModel>() {

    override val layoutId: Int = R.layout.fragment_choose_seat

    override val viewModel: ChooseSeatViewModel by viewModels()

    val args: ChooseSeatArgs by navArgs()

    /**
     * Lazy, so args is read only when the adapter is first used in viewControl, after the fragment
     * has its arguments.
     */
    val seatAdapter: PassengerSeatAdapter by lazy {
        PassengerSeatAdapter(args.appFeature) { index, element ->
            val isCheckIn = args.appFeature in listOf("CHECK_IN", "CHECK_IN_ANCILLARY")
            // A missing seat detail counts as not bought, so that passenger stays selectable in
            // every mode.
            val isSeatBought = element.seatDetailItem?.isBought(element.paxId) ?: false
            // During check-in a passenger whose seat is already bought cannot be reselected
            if (!isCheckIn || !isSeatBought) {
                // A null paxId becomes an empty string; the selection itself is still made by
                // index.
                selectPassenger(index, element.paxId.orEmpty())
            }
        }
    }

    val legendAdapter: SeatTypeAdapter by lazy {
        SeatTypeAdapter()
    }

    /**
     * Tapping an already selected seat toggles it straight away. Any other seat opens a dialog
     * instead.
     */
    val passengerAdapter: SeatElementAdapter by lazy {
        SeatElementAdapter(args.appFeature) { seatDetail, seatPos ->
            if (seatDetail.isSelected) {
                viewModel.toggleSeat(seatDetail, seatPos)
            } else {
                val seatSelectAction = SeatSelectAction(this, seatDetail, seatPos)
                // The dialog gets a copy of the seat carrying the selected passenger's id (second
                // of the pair), or null if no passenger is selected. Its second parameter is true
                // for every mode but exactly "CHECK_IN", so "CHECK_IN_ANCILLARY" also gives true.
                val currentSegment = viewModel.selectedPassengerData.value
                (SeatSelectionDialog(
                    seatSelectAction,
                    SeatSelectionDialog.Params(seatDetail.copy(travelerIdChosen = currentSegment?.second),
                        args.appFeature != "CHECK_IN",
                        null
                    )
                )).show(parentFragmentManager, SeatSelectionDialog::class.java.name)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewControl()
        viewEvent()
    }

    private fun viewControl() {

        this.activity?.window?.setNavigationBarColor(R.color.color_white, true)

        // Tied to viewLifecycleOwner, so the back callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = BackPressCallback(this))

        binding.apply {
            seatAdapter.let { adapter ->
                recyclerPassengers.adapter = adapter
                // Item animations are turned off on all three lists, so selection swaps redraw
                // without animating.
                recyclerPassengers.itemAnimator = null
                recyclerPassengers.addItemDecoration(EndSpacingDecoration(recyclerPassengers.context, R.dimen.dp_16, true))
            }

            recyclerSegments.adapter = legendAdapter
            recyclerSegments.itemAnimator = null

            recyclerSummary.adapter = passengerAdapter
            // A span count of 1 lays the summary out as a single column.
            recyclerSummary.layoutManager = GridLayoutManager(recyclerSummary.context, 1)
            recyclerSummary.itemAnimator = null
            recyclerSummary.setHasFixedSize(true)

            buttonContinue.setOnClickListener {
                onContinueClicked()
            }
        }

        // These values are set before the coroutine below is launched, and that coroutine is given
        // this view model.
        viewModel.apply {
            passengerPosition = args.passengerPosition
            checkInType = args.appFeature
            // A missing segment falls back to an empty FlightSegmentItem instead of null.
            flightSegmentLive.value = args.flightSegmentItem ?: FlightSegmentItem()

            // The title is shown only when the host activity implements ActionCallbacks.
            val holderMessage = activity as? ActionCallbacks
            holderMessage?.showMessage(getString(R.string.baggage_passenger_toolbar_title,
                flightSegmentData.value?.departureCityName,
                flightSegmentData.value?.departureLocationCode,
                flightSegmentData.value?.arrivalCityName,
                flightSegmentData.value?.arrivalLocationCode))

            val segmentId: String? = args.flightSegmentItem?.flightId
            val journeyId: String = args.journeyId.orEmpty()
            var currencyCode = args.currencyCode.orEmpty()
            // A blank code, such as an empty one from a null argument or "  ", falls back to the
            // currency_unit string resource.
            if (currencyCode.isBlank()) {
                currencyCode = getString(R.string.currency_unit)
            }

            // Both steps run in order in one coroutine on the view model scope. The seat map
            // request therefore starts only after passenger info has been updated.
            viewModelScope.launch {
                updatePassengerInfoContinuation(this@apply)
                getSeatMapContinuation(
                    this@apply,
                    args.pnrCode.orEmpty(),
                    args.surName.orEmpty(),
                    segmentId.orEmpty(),
                    journeyId,
                    currencyCode
                )
            }
        }

    }

    private fun viewEvent() {
        with(viewModel) {
            // All observers use viewLifecycleOwner, so they stop when the view is destroyed and
            // are not duplicated when it is recreated.
            passengersData.observe(viewLifecycleOwner, Observer(PassengerListObserver(this@ChooseSeatFragment)))
            seatTypesData.observe(viewLifecycleOwner, Observer(SeatTypesObserver(this@ChooseSeatFragment)))
            seatMapData.observe(viewLifecycleOwner, Observer(SeatMapObserver(this@ChooseSeatFragment)))
            selectedPassengerData.observe(viewLifecycleOwner, Observer(SeatSelectCallback(this@ChooseSeatFragment)))
            bookingResultData.observe(viewLifecycleOwner, EventObserver(SeatSelectionResultObserver(this@ChooseSeatFragment)))
        }
    }

    fun onContinueClicked() {
        // With no change, the screen simply pops back and no update is sent.
        if (viewModel.isSeatSelectionUnchanged()) {
            findNavController().popBackStack()
        } else {
            viewModel.viewModelScope.launch {
                updateAncillarySeatsContinuation(viewModel, args.pnrCode.orEmpty(),
                    args.surName.orEmpty(),
                    args.journeyId.orEmpty())
            }
        }
    }

    /**
     * Selects exactly one passenger and rebuilds the seat-type legend for them; a negative index
     * does nothing. For example, index 1 over [selected, not, not] gives [not, selected, not].
     */
    fun selectPassenger(index: Int, paxRefId: String) {

        if (index >= 0) {

            viewModel.apply {

                // If passengersData has no value, the mapped result is null and null is written to
                // passengersLive.
                passengersLive.value = (passengersData.value?.mapIndexed { i, item ->
                    if (i == index) {
                        item.copy(isSelected = true)
                    } else {
                        // Unselected items are kept as they are, so only the old and new
                        // selections are copied.
                        if (item.isSelected) {
                            item.copy(isSelected = false)
                        } else {
                            item
                        }
                    }
                })

                selectedPassengerLive.value = Pair(index, paxRefId)

                // When the seat map holds no value, the legend keeps its previous list.
                seatMapData.value?.getOrNull()?.let { seatMapItem ->
                    seatTypesLive.value = ChooseSeatViewModel.listSeatTypes(seatMapItem, paxRefId)
                }

            }

        }

    }

    /**
     * The agree button runs SeatMapRefreshAction with this fragment.
     */
    fun showSeatUnavailableDialog() {
        showErrorDialog(
            ProfileErrorState(message = getString(R.string.seat_unavailable),
                title = getString(R.string.notice),
                actionLabel = getString(R.string.agree)),
            positiveButtonCallback = SeatMapRefreshAction(this))
    }

}
