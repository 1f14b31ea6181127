/*
 * Opens the promotion detail screen for a tapped dashboard child item, passing the item under the
 * extra key item.
 */
package app.dashboard

import android.content.Intent
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.promotion.DetailPromotionActivity

class DetailPromotionClickHandler(private val fragment: DashboardFragment) : (DashBoardChildItem) -> Unit {

    override fun invoke(item: DashBoardChildItem) {
        // A detached fragment has no context, so the tap is ignored.
        fragment.context?.let {
            val intent = Intent(it, DetailPromotionActivity::class.java)
            intent.putExtra("item", item)
            it.startActivity(intent)
        }
    }
}
