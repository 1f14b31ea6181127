/*
 * Passes each emitted promotion list to the fragment's adapter, replacing the items it shows.
 */
package app.promotion

import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.ui.promotion.AllPromotionFragment

internal class PromotionListUpdateLambda(
    private val fragment: AllPromotionFragment
) : (List<DashBoardChildItem>) -> Unit {

    override fun invoke(promotions: List<DashBoardChildItem>) {
        fragment.adapterPromotion.submitItems(promotions)
    }
}
