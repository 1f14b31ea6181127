/*
 * Handles a click on an earn-point child by opening DetailPromotionActivity. It repackages the
 * child as a DashBoardChildItem, the same extra type that PromotionItemClickHandler sends.
 */
package app.dashboard

import android.content.Intent
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.model.earnpoint.EarnPointChildItem
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.promotion.DetailPromotionActivity

class EarnPointClickHandler(
    private val fragment: DashboardFragment
) : Function1<EarnPointChildItem, Unit> {
    override fun invoke(v: EarnPointChildItem) {
        // A null context, as when the fragment is detached, makes the click a no-op instead of
        // throwing.
        fragment.context?.let {
            it.startActivity(
                Intent(it, DetailPromotionActivity::class.java).apply {
                    // Only description and imageUrl reach the detail screen.
                    putExtra("item", DashBoardChildItem(v.description, v.imageUrl))
                }
            )
        }
    }
}
