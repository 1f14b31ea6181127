/*
 * List callback that hands each emitted list of promotion items to the fragment's adapter
 * unchanged.
 */
package earnpoint

import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.ui.earnpoint.earnpointall.AllItemEarnPointFragment

class PromotionListObserver(private val fragment: AllItemEarnPointFragment) : (List<DashBoardChildItem>) -> Unit {
    override fun invoke(items: List<DashBoardChildItem>) {
        fragment.adapterPromotion.submitItems(items)
    }
}
