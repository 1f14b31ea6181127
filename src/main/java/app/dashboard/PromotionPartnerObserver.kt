/*
 * Fills the partner promotion adapter from the received parent item's data, then shows or hides
 * that section by whether the data is empty.
 */
package app.dashboard

import android.view.View
import com.prirezo.sdk.model.dashboard.DashBoardParentItem
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class PromotionPartnerObserver(val fragment: DashboardFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val dashBoardParent = value as DashBoardParentItem
        val items = dashBoardParent.data

        // Null data leaves the section and the adapter untouched, unlike an empty list, which
        // hides the section.
        if (items == null) {
            return
        }

        // An empty list is not submitted, so the adapter keeps its previous items while the
        // section is hidden.
        if (items.isNotEmpty()) {
            val adapter = fragment.bbcPromotionPartnerAdapter

            adapter.submitItems(items)
        }

        val binding = fragment.viewBinding
        val footerSection = binding.layoutPromotionPartner.root
        footerSection.visibility = if(items.isNotEmpty()) {
            View.VISIBLE
        } else View.GONE
    }
}
