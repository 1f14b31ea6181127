/*
 * Shows the co-brand card section only when the received list has cards, then fills the fragment's
 * co-brand adapter and sets the card width from the screen width.
 */
package app.dashboard

import com.prirezo.sdk.model.dashboard.DashBoardCoBrandCard
import android.content.res.Resources
import android.view.View
import app.support.AppUtils
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class CoBrandCardObserver(val fragment: DashboardFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val items = value as List<DashBoardCoBrandCard>

        val binding = fragment.viewBinding
        val bbcHeader = binding.layoutCoBrandCard.root
        bbcHeader.visibility = if (items.isNotEmpty()) {
            View.VISIBLE
        } else View.GONE

        val adapter = fragment.bbcCoBrandCardAdapter
        adapter.submitItems(items)
        // The width is the device width minus a 16 dp margin on each side; for example, if dpToPx
        // returns 48 for 16 dp, 1080 - 96 gives 984 px.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels - AppUtils.dpToPx(fragment.requireContext(), 16) * 2
        adapter.widthRes = screenWidth
        adapter.widthRatio = 0.33
        // A full redraw is requested because the width settings change after submitItems, so cards
        // that are already bound pick up the new size.
        adapter.notifyDataSetChanged()
    }
}
