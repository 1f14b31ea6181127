/*
 * Shows a full-height bottom sheet of flight filters with four lists: departure times, arrival
 * times, planes and transits. Each list's LiveData is observed by a handler that receives this
 * fragment, and each adapter's item clicks go to a wrapper that also holds it. The view model
 * keeps the selection. Apply sends its getSelectedFilterItem() result to the constructor callback
 * and dismisses, while the close icon dismisses without calling it. An optional FilterItem under
 * "ARGS_FILTER_ITEM" is passed to applyFilter only after every view, adapter and decoration is set
 * up.
 */
package app.booking.filter

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FilterBinding
import app.fingerprint.ClickHandler as DepartureTimeClick
import app.ui.listeners2.ClickHandler as ArrivalTimeClick
import app.ui.LayoutManagers
import app.ui.base4.BaseViewModel
import app.ui.decoration.EndSpacingDecoration
import app.ui.decoration.GridSpacingDecoration
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.filter.FilterItem
import com.prirezo.sdk.ui.booking.result.filter.FilterViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FilterBottomSheet(private val onFilterSelected: (FilterItem?) -> Unit) :
    InjectedFragmentBase<FilterBinding, BaseViewModel>() {
    private val viewModelDelegate: FilterViewModel by viewModels()
    private val layoutId = R.layout.bottom_sheet_booking_result_filter
    /**
     * The four adapters are assigned in onViewCreated, and reading one before then throws
     * UninitializedPropertyAccessException. They are internal, so other classes in this module can
     * read them.
     */
    internal lateinit var timeDepartureAdapter: TimeFilterAdapter
    internal lateinit var timeArrivalAdapter: TimeFilterAdapter
    internal lateinit var planeAdapter: PlaneFilterAdapter
    internal lateinit var transitAdapter: TransitFilterAdapter

    override val layoutResId: Int
        get() = layoutId

    override val viewModel: FilterViewModel
        get() = viewModelDelegate

    /**
     * Public route to the constructor callback for classes given this fragment. A null item is
     * passed through unchanged.
     */
    fun onFilterSelected(filterItem: FilterItem?) = onFilterSelected.invoke(filterItem)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.filterItemView.observe(viewLifecycleOwner) { }

        viewModel.typeTimeView.observe(viewLifecycleOwner) { }

        viewModel.planesView.observe(viewLifecycleOwner, PlaneListUpdateHandler(this))


        viewModel.transitsView.observe(viewLifecycleOwner, TransitListUpdateHandler(this))

        viewModel.departureTimesView.observe(viewLifecycleOwner, TimeDepartureListUpdateHandler(this))

        viewModel.arrivalTimesView.observe(viewLifecycleOwner, TimeArrivalListUpdateHandler(this))

        binding.applyButton
            .setOnClickListener {
                // The selection is read and delivered before dismiss(), while the fragment and its
                // view model are still in place.
                onFilterSelected(viewModel.getSelectedFilterItem())
                dismiss()
            }

        // Closing skips the callback, so the caller receives nothing rather than null.
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        // Each time title shows its own ranges: departure (classList) or arrival (airlineList).
        binding.statusTitle.setOnClickListener(DepartureTimeClick(20, this))

        binding.airlineTitle.setOnClickListener(ArrivalTimeClick(15, this))

        binding.classTitle.setOnClickListener { }

        timeDepartureAdapter = TimeFilterAdapter(TimeDepartureFilterClick(this))
        binding.classList.setAdapter(timeDepartureAdapter)
        LayoutManagers.setLinearLayoutManager(binding.classList, binding.classList.getContext(), RecyclerView.HORIZONTAL)
        binding.classList.addItemDecoration(EndSpacingDecoration(binding.classList.getContext(), R.dimen.dp_8, false))


        timeArrivalAdapter = TimeFilterAdapter(TimeArrivalFilterClick(this))
        binding.airlineList.setAdapter(timeArrivalAdapter)
        binding.airlineList.addItemDecoration(EndSpacingDecoration(binding.airlineList.getContext(), R.dimen.dp_8, false))


        planeAdapter = PlaneFilterAdapter(PlaneFilterClick(this))

        binding.statusList.setAdapter(planeAdapter)
        // Both grid lists, plane and transit, use two columns with the same grid spacing
        // decoration.
        LayoutManagers.setGridLayoutManager(binding.statusList, requireContext(), 2)
        binding.statusList.addItemDecoration(GridSpacingDecoration(requireContext()))

        transitAdapter = TransitFilterAdapter(TransitFilterClick(this))
        binding.bonusList.setAdapter(transitAdapter)
        LayoutManagers.setGridLayoutManager(binding.bonusList, requireContext(), 2)
        binding.bonusList.addItemDecoration(GridSpacingDecoration(requireContext()))

        // With no arguments bundle, applyFilter is not called. With a bundle that lacks the key,
        // it is called with null.
        arguments?.let {
            viewModel.applyFilter(
                runCatching {
                    // From Android 13 the class-typed getParcelable overload is used, and older
                    // versions fall back to the untyped generic call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            "ARGS_FILTER_ITEM",
                            FilterItem::class.java
                        )
                    } else {
                        it.getParcelable<FilterItem?>("ARGS_FILTER_ITEM")
                    }
                }.getOrNull()
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is resized in the show listener. If the design_bottom_sheet container isn't
        // found, the dialog keeps its default size and behaviour.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.prirezo.app.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                it.updateLayoutParams {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }

                // Opening fully expanded with dragging turned off keeps the sheet from collapsing
                // or being swiped away. The close icon and Apply button then serve as the in-sheet
                // ways out.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
        return dialog
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
