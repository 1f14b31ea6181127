/*
 * Shows promotions in a two-column grid. It first subscribes PromotionListObserver to childItems,
 * then builds a PromotionAdapter that reports taps through PromotionItemClick, and then sets up
 * the grid's layout, spacing and span sizes. Only after that does it start loadPromotionCoroutine.
 * The observer is bound to viewLifecycleOwner, which is not yet started inside onViewCreated, so
 * no list arrives before the adapter exists.
 */
package com.prirezo.sdk.ui.offer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.prirezo.app.R
import app.databinding2.RecyclerListBinding2
import app.ui.decoration.GridEdgeSpacingDecoration
import kotlinx.coroutines.launch
import app.offer.promotion.BaseHiltOfferFragment
import app.offer.promotion.loadPromotionCoroutine
import app.offer.promotion.PromotionItemClick
import app.offer.promotion.PromotionListObserver
import app.offer.promotion.PromotionSpanSizeLookup
import app.promotion.PromotionAdapter
import app.ui.LayoutManagers

class AllOfferFragment : BaseHiltOfferFragment<RecyclerListBinding2, AllOfferFragmentViewModel>() {

    private var offerAdapter: PromotionAdapter? = null
    /**
     * Throws NullPointerException if read before onViewCreated assigns offerAdapter.
     */
    val adapterPromotion: PromotionAdapter get() = offerAdapter!!

    private val allOfferViewModel: AllOfferFragmentViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_all_promotion

    override val viewModel: AllOfferFragmentViewModel get() = allOfferViewModel

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        allOfferViewModel.childItems.observe(
            viewLifecycleOwner,
            Observer(PromotionListObserver(this))
        )

        offerAdapter = PromotionAdapter(PromotionItemClick(this))

        binding.recyclerView.apply {

            adapter = offerAdapter

            // The cast to GridLayoutManager below relies on this call installing one; any other
            // layout manager makes it throw ClassCastException.
            LayoutManagers.setGridLayoutManager(this, requireContext(), 2)

            addItemDecoration(
                GridEdgeSpacingDecoration(requireContext(), R.dimen.dp_0, false)
            )

            (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                PromotionSpanSizeLookup()
        }

        // Launched in viewModelScope, so loading survives a configuration change and is cancelled
        // when the view model is cleared.
        allOfferViewModel.viewModelScope.launch { allOfferViewModel.loadPromotionCoroutine() }
    }

    companion object {
        const val initialIndex = 0
    }
}
