/*
 * Runs the view model's repository with one fixed StatusCode. LoadPromotionCoroutine calls it on
 * the default dispatcher.
 */
package app.promotion

import com.prirezo.sdk.ui.promotion.AllPromotionFragmentViewModel
import app.error2.StatusCode

internal class LoadPromotionFetchCoroutine(
    private val viewModel: AllPromotionFragmentViewModel,
) {
    suspend fun load() = viewModel.repository.execute(StatusCode("BBC_PROMO"))
}
