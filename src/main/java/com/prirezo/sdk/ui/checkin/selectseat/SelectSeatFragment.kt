/*
 * Drives the check-in seat selection screen by wiring LiveData sources to observer objects that
 * each receive this fragment. Observers come from three places: this fragment's own view model, a
 * back stack entry's saved state under "seatmap_chosen", and the activity-scoped check-in view
 * model. The ancillary list adapter and the button handlers are set up next. The last step calls
 * fetchCommonData, so every observer, including the one on commonDataResult, is already registered
 * when that request starts.
 */
package com.prirezo.sdk.ui.checkin.selectseat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import ancillary.AncillaryServiceAdapter
import ancillary.NoOpAction
import ancillary.NoOpIntConsumer
import ancillary.NoOpStringConsumer
import ancillary.NoOpUnitAction
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel
import app.databinding2.ButtonRecyclerBinding3
import app.ui.decoration.SpacingDecoration
import navigation.NavigationUtils
import app.checkin.seatselect.AncillaryItemClickHandler as AncillaryItemClickListener
import app.checkin.seatselect.AncillaryListObserver as AncillarySaleableServiceObserver
import app.checkin.seatselect.BoardingPassNavigator as BoardingPassInfoObserver
import app.checkin.seatselect.CloseClickListener as CancelClickListener
import app.checkin.seatselect.SeatStateObserver
import app.checkin.seatselect.RefreshSeatsClickListener as RefreshClickListener
import app.checkin.seatselect.SeatMapLoader
import app.checkin.seatselect.SegmentSelectionUpdater as SegmentSelectionObserver
import app.checkin.seatselect.SelectSeatFragmentBase
import app.ui.setDebouncedClickListener
import app.ui.setLinearLayoutManager

class SelectSeatFragment : SelectSeatFragmentBase<ButtonRecyclerBinding3, SelectSeatViewModel>() {

    /**
     * Scoped to the activity, so other fragments in the same activity that use activityViewModels
     * get this same instance and its state.
     */
    val checkInSharedViewModel: CheckInSharedViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so it lives only as long as this fragment and is not shared.
     */
    override val viewModel: SelectSeatViewModel by viewModels()

    /**
     * Assigned only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ancillaryServiceAdapter: AncillaryServiceAdapter

    override val layoutId: Int = R.layout.fragment_select_seat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // --- ViewModel observers ---
        viewModel.ancillaryServicesLive.observe(viewLifecycleOwner, Observer(AncillarySaleableServiceObserver(this)))

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed. This keeps a recreated view from stacking duplicate observers.
        viewModel.boardingPassInfosLive.observe(viewLifecycleOwner, Observer(BoardingPassInfoObserver(this)))

        // Observe the value kept in the saved state of the current back stack entry
        NavigationUtils.navController(this).currentBackStackEntry?.savedStateHandle?.getLiveData<FlightSegmentItem>("seatmap_chosen")?.observe(
            viewLifecycleOwner,
            Observer(SegmentSelectionObserver(this))
        )

        // --- Dependencies from CheckInSharedViewModel ---
        with(checkInSharedViewModel) {
            // Inside the with block, this is checkInSharedViewModel, so SeatMapLoader receives
            // both the fragment and the shared view model.
            selectedSegmentGroup.observe(viewLifecycleOwner, Observer(SeatMapLoader(this@SelectSeatFragment, this)))

            // This observer is attached before fetchCommonData runs at the end of this method.
            commonDataResult.observe(viewLifecycleOwner, Observer(SeatStateObserver(this@SelectSeatFragment)))
        }

        // Ancillary recycler view
        ancillaryServiceAdapter =
            AncillaryServiceAdapter(
                "CHECK_IN",
                NoOpIntConsumer,
                AncillaryItemClickListener(this),
                NoOpAction,
                NoOpUnitAction,
                NoOpStringConsumer
            )
        // The adapter must be built before this block, because the block hands it to the list.
        viewBinding.itemList.apply {
            adapter = ancillaryServiceAdapter
            setLinearLayoutManager(requireContext())
            // With includeEdge set to false, the 16dp spacing is not applied at the list's outer
            // edges.
            addItemDecoration(SpacingDecoration(requireContext(), R.dimen.dp_16, includeEdge = false))
        }
        // The flag is set on the shared view model, so it remains after this fragment is gone.
        checkInSharedViewModel.ancillaryServiceShown = true

        // Buttons
        viewBinding.buttonConfirm.setDebouncedClickListener(RefreshClickListener(this))
        // Both buttons use the debounced listener rather than a plain click listener.
        viewBinding.buttonCancelCheckin.setDebouncedClickListener(CancelClickListener(this))

        // Init data
        checkInSharedViewModel.fetchCommonData()
    }
}
