/*
 * Switches the hosting HomeActivity to the Club tab. Under any other activity it does nothing.
 */
package app.hilt.fragment

import app.auth.MainTab
import com.prirezo.app.ui.activity.home.HomeActivity

fun unauthorizedSessionCoroutine(f: HomeFragment) {
    val activity = f.requireActivity() as? HomeActivity
    if (activity != null) {
        activity.setCurrentTab(MainTab.Club, false)
    }
}
