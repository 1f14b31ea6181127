/*
 * Acts only on true and ignores false and null: it logs out through the view model, posts false
 * back to the force-logout flag, and opens the Home tab only while the main fragment is showing.
 */
package app.callbacks

import com.prirezo.app.ui.activity.home.HomeActivity
import app.auth.MainTab

/**
 * Logs the user out when a forced logout is signalled.
 */

class ForceLogoutObserver(private val activity: HomeActivity) : Function1<Boolean?, Unit> {
    override fun invoke(aBoolean: Boolean?) {
        if (aBoolean == true) {
            activity.viewModel.logout()
            activity.dataLocal.forceLogout.postValue(false)

            if (activity.isMainFragmentShowing()) {
                activity.setCurrentTab(MainTab.Home, true)
            }
        }
    }
}
