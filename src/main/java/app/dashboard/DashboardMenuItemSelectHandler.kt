/*
 * Forwards a selected menu item to DashboardFragment.handleMenuItemClick, so selecting behaves the
 * same as clicking via DashboardMenuItemClickHandler.
 */
package app.dashboard

import com.prirezo.sdk.model.dashboard.DashBoardMenuItem
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class DashboardMenuItemSelectHandler(private val fragment: DashboardFragment) : (DashBoardMenuItem) -> Unit {
    override fun invoke(item: DashBoardMenuItem) {
        DashboardFragment.handleMenuItemClick(fragment, item)
    }
}
