/*
 * Shows the online check-in state for the flight segment groups held by the activity-scoped
 * CheckInSharedViewModel. On view creation it checks a one-time snapshot of those groups and may
 * show a notice dialog when none can be checked in. It then wires the buttons and the two lists to
 * the handler objects, subscribes handlers to LiveData on both view models, and finally calls
 * populateSegmentList. That method builds the segment items into the shared messagesData,
 * publishes the unpaid check-in ancillaries, and may start a PNR reload. The shared
 * ancillaryServiceShown flag is read and then cleared, so a reload is requested at most once per
 * setting of the flag.
 */
package com.prirezo.sdk.ui.checkin.flightsegmentgroup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentAdapter
import app.binding.adapter.AmountDetailFactory
import ancillary.AncillaryNotPaidAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.checkInAllowStatus
import com.prirezo.sdk.model.pnr.isAllowCheckIn
import com.prirezo.sdk.model.pnr.isAllowReadyToCheckIn
import com.prirezo.sdk.model.pnr.isCheckedIn
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel
import app.databinding2.FlightSegmentGroupBinding2
import app.ui.decoration.SpacingDecoration
import app.dialogs.ErrorDialogs
import app.util.EventObserver
import app.checkin.flightsegment.AncillaryNavigator
import app.checkin.flightsegment.BoardingPassNavigator
import app.checkin.flightsegment.BuyAncillaryClickListener
import app.checkin.flightsegment.FinishClickHandler
import app.checkin.flightsegment.FlightSegmentGroupBaseFragment
import app.checkin.flightsegment.ImportantInfoNavigator
import app.checkin.flightsegment.loadPnrItem
import app.checkin.flightsegment.ItemClickNavigator
import app.checkin.flightsegment.LoyaltyNumberErrorAction
import app.checkin.flightsegment.ObserveDataLambda
import app.checkin.flightsegment.OpenSendEmailSheetAction
import app.checkin.flightsegment.PassengerClickAction
import app.checkin.flightsegment.RegulatoryDialogClickListener
import app.checkin.flightsegment.SegmentCheckInResultHandler
import app.checkin.flightsegment.SelectFlightGroupHandler
import app.checkin.flightsegment.SetAdapterFlagAction
import app.checkin.flightsegment.ShowDocumentErrorHandler
import app.checkin.flightsegment.ShowFlightGroupDialogAction
import app.checkin.flightsegment.ShowPaxErrorHandler
import app.checkin.flightsegment.SubmitListAction
import app.checkin.flightsegment.SubmitListObserver
import app.checkin.flightsegment.SwapSegmentsHandler
import kotlinx.coroutines.launch
import app.base.ProfileErrorState
import app.checkin.passenger.CheckInFlightSegmentInfo
import app.checkin.passenger.CheckInPassengerInfo
import app.checkin.passenger.FlightSegmentGroupAdapter
import app.booking.pref.PassengerErrorCode
import app.ui.LayoutManagers
import app.ui.setDebouncedClickListener
import app.sdk.facade.PrireZoSdk
import javax.inject.Inject

class FlightSegmentGroupFragment :
    FlightSegmentGroupBaseFragment<
        FlightSegmentGroupBinding2,
        FlightSegmentGroupViewModel
        >() {
    lateinit var flightSegmentAdapter: FlightSegmentGroupAdapter
    lateinit var fragmentAdapter: FragmentAdapter
    override val layoutId: Int = R.layout.fragment_flight_segment_group
    // Scoped to the activity, so the flight groups, PNR data and flags are shared with other
    // fragments of the same activity.
    val checkInSharedViewModel: CheckInSharedViewModel by activityViewModels()

    @Inject
    lateinit var sdk: PrireZoSdk

    // Scoped to this fragment, unlike checkInSharedViewModel.
    override val viewModel: FlightSegmentGroupViewModel by viewModels()
    val ancillaryAdapter by lazy { AncillaryNotPaidAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A single read of the current value; later changes to flightSegmentGroupsData do not
        // re-run this check.
        val flightGroups = checkInSharedViewModel.flightSegmentGroupsData.value

        // hien thi error
        var boolean = flightGroups.isNullOrEmpty() || flightGroups.none { it.isAllowCheckIn }
        val invalidErrorMsg = if(boolean){
            // Groups with status "FLEW" are skipped, so with statuses [FLEW, CLOSE FOR ONLINE
            // CHECKIN] the second group is chosen.
            val err = flightGroups?.firstOrNull { it.checkInAllowStatus != "FLEW" && !it.isAllowCheckIn }
            // True only when a group was found and every one of its passengers is already checked
            // in; in that case no message is produced. A null passenger list gives false.
            val showErr = err?.passengerItems?.all { it.isCheckedIn() } == true
            if(!showErr) {
                // Only these four status strings map to a message; any other status, or no
                // matching group, yields null and no dialog.
                when (err?.checkInAllowStatus) {
                    "IT'S NOT TIME FOR ONLINE CHECKIN YET" -> {
                        getString(R.string.not_time_for_check_in)
                    }
                    "ticketProblem" -> {
                        getString(R.string.flight_ticket_problem)
                    }
                    "customerEligibilityRule" -> {
                        getString(R.string.flight_infant_error)
                    }
                    "CLOSE FOR ONLINE CHECKIN" -> {
                        getString(R.string.close_for_online_checkin)
                    }
                    else -> null
                }
            } else null
        } else null
        if(invalidErrorMsg != null){
            // The dialog is skipped when the fragment has no context.
            context?.let { ctx ->
                ErrorDialogs.showErrorDialog(
                    ctx,
                    ProfileErrorState(
                        message = invalidErrorMsg,
                        title = getString(R.string.notice),
                        actionLabel = getString(R.string.agree)
                    )
                )
            }
        }

        binding.layoutBuyMoreAncillary.buttonBuyMore.setDebouncedClickListener(BuyAncillaryClickListener(binding, this@FlightSegmentGroupFragment))

        // Null when the group data is null; otherwise true only when no group allows
        // ready-to-check-in. The result is bound directly to isExpanded.
        val isTimeValid = checkInSharedViewModel.flightSegmentGroupsData
            .value
            ?.none { it.isAllowReadyToCheckIn }

        binding.isExpanded = isTimeValid

        binding.layoutAncillaryNotPaid.itemList.apply {
            adapter = ancillaryAdapter
            itemAnimator = null
            // Spacing is added between items only, not before the first or after the last.
            addItemDecoration(SpacingDecoration(requireContext(), R.dimen.dp_12, includeFirst = false, includeLast = false))
        }
        binding.layoutAncillaryNotPaid.buttonCancelAllAncillary.setDebouncedClickListener(
            RegulatoryDialogClickListener(
                binding,
                this@FlightSegmentGroupFragment
            )
        )
        binding.layoutAncillaryNotPaid.buttonPayAncillaryNow.setDebouncedClickListener(
            ItemClickNavigator(
                this@FlightSegmentGroupFragment
            )
        )
        binding.buttonBackToHome.setDebouncedClickListener(FinishClickHandler(this@FlightSegmentGroupFragment))
        // A new adapter is created each time the view is created. It uses childFragmentManager, so
        // any fragments it hosts belong to this fragment.
        flightSegmentAdapter =
            FlightSegmentGroupAdapter(
                ShowFlightGroupDialogAction(this@FlightSegmentGroupFragment),
                SegmentCheckInResultHandler(this@FlightSegmentGroupFragment),
                OpenSendEmailSheetAction(this@FlightSegmentGroupFragment),
                PassengerClickAction(this@FlightSegmentGroupFragment),
                childFragmentManager
            )
        binding.segmentList.apply {
            LayoutManagers.setLinearLayoutManager(this, requireContext())
            itemAnimator = null
            adapter = flightSegmentAdapter
        }

        with(checkInSharedViewModel) {
            // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
            // and are registered again on recreation.
            commonDataResult.observe(viewLifecycleOwner, Observer(ObserveDataLambda(this@FlightSegmentGroupFragment)))
            messagesData.observe(viewLifecycleOwner, Observer(SubmitListObserver(this@FlightSegmentGroupFragment)))
        }
        viewModel.apply {
            paxCountLiveData.observe(viewLifecycleOwner, EventObserver(ShowPaxErrorHandler(this@FlightSegmentGroupFragment)))
            errorLiveData.observe(viewLifecycleOwner, EventObserver(ShowDocumentErrorHandler(this@FlightSegmentGroupFragment)))
            segmentGroupLiveData.observe(viewLifecycleOwner, EventObserver(SelectFlightGroupHandler(this@FlightSegmentGroupFragment)))
            boardingPassInfoLiveData.observe(viewLifecycleOwner, EventObserver(BoardingPassNavigator(this@FlightSegmentGroupFragment, this)))
            importantInfoLiveData.observe(viewLifecycleOwner, EventObserver(ImportantInfoNavigator(this@FlightSegmentGroupFragment, this)))
            pnrLiveData.observe(viewLifecycleOwner, EventObserver(AncillaryNavigator(this@FlightSegmentGroupFragment)))
            paxIdPairLiveData.observe(viewLifecycleOwner, EventObserver(LoyaltyNumberErrorAction(this@FlightSegmentGroupFragment)))
            // These two use a plain Observer, which receives the latest value again whenever it is
            // re-subscribed, unlike the EventObserver-wrapped handlers above.
            ancillaryNotPaidLiveData.observe(viewLifecycleOwner, Observer(SubmitListAction(this@FlightSegmentGroupFragment)))
            isLoading.observe(viewLifecycleOwner, Observer(SetAdapterFlagAction(this@FlightSegmentGroupFragment)))
            pnrPairLiveData.observe(viewLifecycleOwner, EventObserver(SwapSegmentsHandler(this@FlightSegmentGroupFragment)))
        }

        populateSegmentList(
            checkInSharedViewModel.ancillaryServiceShown
        )
    }

    companion object {
        const val INVALID_INDEX = 0
    }

    // Produces one CheckInFlightSegmentInfo per flight group, in group order. No items are
    // produced when flightSegmentGroupsData is null.
    fun populateSegmentList(ancillaryServiceShown: Boolean) {
        val checkInSharedVM = checkInSharedViewModel
        val items = mutableListOf<CheckInFlightSegmentInfo>().apply {
            checkInSharedVM.flightSegmentGroupsData.value?.forEach { flightGroup ->
                val paxAllInfo = checkInSharedVM.pnrData.value?.passengers.orEmpty()
                add(
                    CheckInFlightSegmentInfo(
                        flightSegmentGroup = flightGroup,
                    flightSegmentPaxList = flightGroup.passengerItems
                        ?.filter { it.isAllowCheckInOnline == true }
                        ?.distinctBy { it.paxId }
                        ?.map { pax ->
                            val paxInfo = paxAllInfo.firstOrNull { it.paxId == pax.paxId }
                            // Regulatory data always comes from the PNR passenger with the same
                            // paxId. When there is no match, the group passenger's own value is
                            // replaced with null.
                            pax.copy(regulatory = paxInfo?.regulatory).let {
                                // Every listed passenger starts selected, marked as the current
                                // passenger, and with a SUCCESS error code.
                                CheckInPassengerInfo(it, PassengerErrorCode.SUCCESS, isSelected = true, isCurrentPax = true)
                            }
                        }
                        .orEmpty()
                    )
                )
            }
        }

        // Assigning value directly requires the main thread, so this method must run on it.
        checkInSharedVM.messagesData.value = items

        val pnrItem = checkInSharedVM.checkInPnrData.value
        val ancillariesNotPaid = AmountDetailFactory.groupAncillariesByCode(
            checkInSharedVM.pnrData.value, "CHECK_IN"
        )
        // The PNR number and surname are null when checkInPnrData has no value; the ancillary list
        // is still sent.
        viewModel.ancillaryNotPaidLiveData.value =
            Triple(
                pnrItem?.pnrNumber,
                pnrItem?.surName,
                ancillariesNotPaid
            )

        // True exactly when at least one unpaid check-in ancillary was found.
        viewModel.isLoading.value = ancillariesNotPaid.isNotEmpty()

        if (ancillaryServiceShown) {
            val segmentViewModel = viewModel
            val reload = checkInSharedViewModel.ancillaryServiceShown
            // reload is read from the shared flag before it is cleared below, so the launched call
            // sees the flag's value at this point. The coroutine runs in the view model's scope
            // rather than the view's.
            segmentViewModel.viewModelScope.launch { segmentViewModel.loadPnrItem(reload) }
        }

        // Cleared on every call, so a later call or view recreation does not request the reload
        // again unless another part of the flow sets the flag.
        checkInSharedViewModel.ancillaryServiceShown = false
    }
}
