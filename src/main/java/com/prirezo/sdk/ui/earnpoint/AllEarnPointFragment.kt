/*
 * Shows the view model's child items in a two-column grid. onViewCreated registers a list observer
 * tied to the view's lifecycle, builds the adapter and attaches it to the RecyclerView with a grid
 * layout and spacing, then starts loading through loadDataCoroutine in the view model's scope.
 */
package com.prirezo.sdk.ui.earnpoint

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.prirezo.app.R
import app.databinding2.SimpleListBinding
import app.ui.decoration.GridEdgeSpacingDecoration
import app.earnpoint.BaseAllEarnPointFragment
import app.earnpoint.EarnPointItemBinder
import app.earnpoint.EarnPointItemClickHandler
import app.earnpoint.EarnPointListObserver
import app.earnpoint.loadDataCoroutine
import kotlinx.coroutines.launch
import app.ui.LayoutManagers.setGridLayoutManager

class AllEarnPointFragment : BaseAllEarnPointFragment<SimpleListBinding, AllEarnPointFragmentViewModel>() {

    override val viewModel: AllEarnPointFragmentViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_all_earn_point

    /**
     * Scoped to the host activity, so inside EarnPointActivity this is the same instance as that
     * activity's sharedViewModel.
     */
    val sharedViewModel: PromotionSharedViewModel by activityViewModels()

    /**
     * Set only in onViewCreated, so reading adapter or earnPointAdapter before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: EarnPointItemBinder
    val earnPointAdapter: EarnPointItemBinder get() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewLifecycleOwner stops delivery when the view is destroyed, even if the fragment
        // itself stays alive.
        viewModel.childItems.observe(
            viewLifecycleOwner,
            EarnPointListObserver(this)
        )

        with(binding!! as SimpleListBinding) {
            adapter = EarnPointItemBinder(EarnPointItemClickHandler(this@AllEarnPointFragment))

            recyclerView.adapter = adapter

            // Two columns; 1dp gaps go only between items because includeEdge is false.
            setGridLayoutManager(recyclerView, requireContext(), 2)
            recyclerView.addItemDecoration(
                GridEdgeSpacingDecoration(
                    context = requireContext(),
                    itemSpace = R.dimen.dp_1,
                    includeEdge = false
                )
            )
        }

        // The load runs in viewModelScope, so it is cancelled when the view model is cleared
        // rather than when the view is destroyed.
        viewModel.viewModelScope.launch { viewModel.loadDataCoroutine() }
    }
}
