/*
 * Adapts a dashboard menu item click into a call to DashboardFragment.handleMenuItemClick with the
 * owning fragment.
 */
package app.dashboard

import com.prirezo.sdk.model.dashboard.DashBoardMenuItem
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class DashboardMenuItemClickHandler(private val fragment: DashboardFragment) : (DashBoardMenuItem) -> Unit {
    override fun invoke(item: DashBoardMenuItem) {
        DashboardFragment.handleMenuItemClick(fragment, item)
    }
}
