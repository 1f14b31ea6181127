/*
 * Fills the fragment's highlight adapter with the received items and hides the promo section when
 * the list is empty. It also sets a card width that depends on how many items there are.
 */
package app.dashboard

import com.prirezo.sdk.model.dashboard.DashBoardOutStandingItem
import android.content.res.Resources
import android.view.View
import app.support.AppUtils
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class HighlightListObserver(val fragment: DashboardFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val items = value as List<DashBoardOutStandingItem>
        val adaper = fragment.bbcHighLightAdapter

        adaper.submitItems(items)

        val binding = fragment.viewBinding
        binding.promoSection.root.visibility =
            if (items.isEmpty()) View.GONE else View.VISIBLE

        // A single highlight spans the screen width minus the side margins
        val width = if (items.size == 1) {
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            screenWidth - AppUtils.dpToPx(fragment.requireContext(), 16) * 2
        } else {
            // With two or more items, each card gets a fixed 224 dp width. An empty list also
            // takes this branch, although its section is hidden.
            AppUtils.dpToPx(fragment.requireContext(), 224)
        }

        adaper.widthRes = width

        // The redraw runs after widthRes is set, so bound cards are rebound with the new width.
        adaper.notifyDataSetChanged()
    }
}
