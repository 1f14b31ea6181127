/*
 * Maps bottom-navigation item ids to tabs on the home activity and returns true for each known id.
 * Any other id returns false and switches no tab.
 */
package app.callbacks

import android.view.MenuItem
import app.auth.MainTab
import com.prirezo.app.R
import com.prirezo.app.ui.activity.home.HomeActivity

internal class HomeNavigationListener(
    private val homeActivity: HomeActivity
) : (MenuItem) -> Boolean {
    override fun invoke(menuItem: MenuItem): Boolean {

        return when(menuItem.itemId){
            R.id.navigation_home -> {
                homeActivity.setCurrentTab(MainTab.Home, true)
                true
            }
            R.id.navigation_manage_booking -> {
                homeActivity.setCurrentTab(MainTab.ManagerFlight, true)
                true
            }
            R.id.navigation_book_flight -> {
                homeActivity.setCurrentTab(MainTab.Booking, true)
                true
            }
            R.id.navigation_check_in -> {
                homeActivity.setCurrentTab(MainTab.CheckIn, true)
                true
            }
            R.id.navigation_bamboo_club -> {
                // Club is the only tab switched with false as the second argument; the other four
                // pass true.
                homeActivity.setCurrentTab(MainTab.Club, false)
                true
            }
            else -> false
        }
    }
}
