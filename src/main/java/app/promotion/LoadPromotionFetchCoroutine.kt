package app.promotion

import com.prirezo.sdk.ui.promotion.AllPromotionFragmentViewModel
import request.CategoryRequest

internal class LoadPromotionFetchCoroutine(
    private val viewModel: AllPromotionFragmentViewModel,
) {
    /**
     * Requests only the BBC_PROMO category through the view model's repository.
     */
    suspend fun load() = viewModel.repository.execute(CategoryRequest("BBC_PROMO"))
}
