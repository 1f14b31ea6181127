/*
 * Shows a two-column grid of promotion items for the code carried in the navigation argument.
 * onViewCreated first subscribes a PromotionListObserver to the view model's item list, then
 * builds the adapter with a click handler, keeps it in the adapter field and sets up the recycler
 * view's grid, spacing and span sizes. It then starts fetchPromotions in the view model's scope,
 * but only when the argument item has a code. With a null code nothing is fetched.
 */
package com.prirezo.sdk.ui.earnpoint.earnpointall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.RecyclerListBinding2 as RecyclerListBinding
import earnpoint.AllItemEarnPointFragmentArgs
import earnpoint.fetchPromotions
import earnpoint.HiltEarnPointFragment
import earnpoint.PromotionItemClickHandler
import earnpoint.PromotionListObserver
import earnpoint.PromotionSpanSizeLookup
import app.promotion.PromotionAdapter
import app.ui.LayoutManagers
import app.ui.decoration.GridEdgeSpacingDecoration
import com.prirezo.app.R
import kotlinx.coroutines.launch

class AllItemEarnPointFragment : HiltEarnPointFragment<RecyclerListBinding, AllItemEarnPointFragmentViewModel>() {

    override val layoutId: Int = R.layout.fragment_all_promotion

    override val viewModel: AllItemEarnPointFragmentViewModel by viewModels()

    private val navArgs: AllItemEarnPointFragmentArgs by navArgs()

    var adapter: PromotionAdapter? = null
    /**
     * Throws NullPointerException if read before onViewCreated has assigned adapter.
     */
    val adapterPromotion: PromotionAdapter get() = adapter!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on the next onViewCreated.
        viewModel.items.observe(viewLifecycleOwner, PromotionListObserver(fragment = this@AllItemEarnPointFragment))

        val context = requireContext()
        val adapter = PromotionAdapter(
            onItemClick = PromotionItemClickHandler(fragment = this@AllItemEarnPointFragment),
        )
            .also { this@AllItemEarnPointFragment.adapter = it }
        (binding!! as RecyclerListBinding).recyclerView.let { r ->
            r.adapter = adapter
            // The GridLayoutManager cast below needs this call to leave a GridLayoutManager on r.
            // Any other manager would throw ClassCastException.
            LayoutManagers.setGridLayoutManager(recyclerView = r, context = context, spanCount = 2)
            r.addItemDecoration(
                GridEdgeSpacingDecoration(
                    context = context,
                    itemSpace = R.dimen.dp_0,
                    includeEdge = false,
                )
            )
            (r.layoutManager as GridLayoutManager).spanSizeLookup = PromotionSpanSizeLookup()
        }

        val code = navArgs.item.code
        if (code != null) {
            // viewModelScope is cancelled when the view model is cleared, so the fetch outlives
            // the view but not the view model.
            viewModel.viewModelScope.launch { viewModel.fetchPromotions(code) }
        }
    }
}
