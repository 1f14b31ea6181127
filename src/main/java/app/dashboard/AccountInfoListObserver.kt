/*
 * Casts each received value to a list of menu items and hands it to the fragment's account-info
 * menu adapter.
 */
package app.dashboard

import com.prirezo.sdk.model.dashboard.DashBoardMenuItem
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class AccountInfoListObserver(val fragment: DashboardFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val items = value as List<DashBoardMenuItem>
        fragment.accountInfoMenuAdapter.submitItems(items)
    }
}
