/*
 * Takes the connection state and shows the maintenance dialog only when connected; offline it does
 * nothing.
 */
package app.news

import app.dialogs.ErrorDialogs
import com.prirezo.app.ui.main.news.NewsFragment

class NewsRefreshHandler(private val fragment: NewsFragment) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        if (isConnected) {
            ErrorDialogs.showMaintenanceDialog(fragment.requireContext())
        }
    }
}
