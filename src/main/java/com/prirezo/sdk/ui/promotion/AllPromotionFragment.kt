/*
 * Shows the promotion list as a two-column grid and loads it once the view exists. The view
 * model's promotions LiveData is observed through an IndexedObserver wrapping
 * PromotionListUpdateLambda, and item clicks in the adapter go to ShowPromotionDetailLambda; both
 * lambdas receive this fragment.
 */
package com.prirezo.sdk.ui.promotion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.IndexedObserver
import app.databinding2.RecyclerListBinding2 as RecyclerListBinding
import app.promotion.BaseFragment
import app.promotion.HeaderSpanSizeLookup
import app.promotion.PromotionAdapter
import app.promotion.PromotionListUpdateLambda
import app.promotion.ShowPromotionDetailLambda
import app.ui.base4.BaseViewModel
import app.ui.decoration.GridEdgeSpacingDecoration
import app.ui.setGridLayoutManager
import com.prirezo.app.R

class AllPromotionFragment : BaseFragment() {
    override val viewModel: AllPromotionFragmentViewModel by viewModels()
    /**
     * Assigned only in onViewCreated, so reading adapterPromotion before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var promotionAdapter: PromotionAdapter
    val adapterPromotion: PromotionAdapter get() = promotionAdapter
    override val layoutId: Int get() = R.layout.fragment_all_promotion
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers only to a started lifecycle, so any value reaches the lambda after
        // this method has assigned the adapter below.
        viewModel.promotions.observe(viewLifecycleOwner, IndexedObserver(29, PromotionListUpdateLambda(this)))
        with(binding!! as RecyclerListBinding) {
            promotionAdapter = PromotionAdapter(ShowPromotionDetailLambda(this@AllPromotionFragment))
            recyclerView.adapter = promotionAdapter
            recyclerView.setGridLayoutManager(requireContext(), 2)
            recyclerView.addItemDecoration(GridEdgeSpacingDecoration(requireContext(), R.dimen.dp_0, false))
            (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = HeaderSpanSizeLookup()
        }
        // Called last so the observer and grid are ready; each newly created view starts another
        // load.
        viewModel.loadPromotion()
    }
}
