package app.dashboard

import android.view.View
import com.prirezo.sdk.model.dashboard.DashBoardParentItem
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class PromotionPartnerObserver(val fragment: DashboardFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val dashBoardParent = value as DashBoardParentItem
        val bbcTemp = dashBoardParent.data

        // Null data leaves the section untouched.
        if (bbcTemp == null) {
            return
        }

        // An empty list hides the section but keeps the adapter's previous items.
        if (bbcTemp.isNotEmpty()) {
            val adapter = fragment.bbcPromotionPartnerAdapter

            adapter.submitItems(bbcTemp)
        }

        val binding = fragment.viewBinding
        val footerSection = binding.layoutPromotionPartner.root
        footerSection.visibility = if(bbcTemp.isNotEmpty()) {
            View.VISIBLE
        } else View.GONE
    }
}
