/*
 * Shows the member promotion section only when the received list is not empty, and gives its
 * adapter the first entries.
 */
package app.dashboard

import com.prirezo.sdk.model.earnpoint.EarnPointChildItem
import android.view.View
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class PromotionMemberObserver(val fragment: DashboardFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val items = value as List<EarnPointChildItem>

        val binding = fragment.viewBinding
        val bbcHeader = binding.layoutPromotionMember.root
        bbcHeader.visibility = if(items.isNotEmpty()) {
            View.VISIBLE
        } else View.GONE

        val adapter = fragment.bbcPromotionMemberAdapter
        // Only the first three items are submitted; for example, a list of five submits items 0 to
        // 2, and a list of two submits both.
        adapter.submitItems(items.take(3))
    }
}
