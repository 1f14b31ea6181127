/*
 * Fills the bamboo promotion adapter from the data of the received parent item and makes that
 * section visible.
 */
package app.dashboard

import android.view.View
import com.prirezo.sdk.model.dashboard.DashBoardParentItem
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class PromotionBambooObserver(val fragment: DashboardFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val dashBoardParent = value as DashBoardParentItem
        val items = dashBoardParent.data

        // Null or empty data returns early, so the section's visibility and the adapter's items
        // stay as they were.
        if (items.isNullOrEmpty()) {
            return
        }

        val adapter = fragment.bbcPromotionBambooAdapter
        adapter.submitItems(items)

        val binding = fragment.viewBinding

        binding.layoutPromotionBamboo.root.visibility = View.VISIBLE
    }
}
