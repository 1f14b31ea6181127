/*
 * Handles a click on a promotion child by opening DetailPromotionActivity with the clicked
 * DashBoardChildItem passed unchanged under the "item" extra.
 */
package app.dashboard

import android.content.Intent
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.promotion.DetailPromotionActivity

class PromotionItemClickHandler(
    private val fragment: DashboardFragment
) : Function1<DashBoardChildItem, Unit> {
    override fun invoke(v: DashBoardChildItem) {
        // A detached fragment has no context, so the click is silently ignored.
        fragment.context?.let {
            it.startActivity(
                Intent(it, DetailPromotionActivity::class.java).apply {
                    putExtra("item", v)
                }
            )
        }
    }
}
