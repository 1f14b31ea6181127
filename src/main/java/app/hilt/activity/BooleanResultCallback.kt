/*
 * Shows the maintenance dialog on the splash activity when the received boolean is true; false
 * does nothing.
 */
package app.hilt.activity

import app.dialogs.ErrorDialogs
import com.prirezo.app.ui.activity.splash.SplashScreenActivity

class BooleanResultCallback(
    private val activity: SplashScreenActivity,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            ErrorDialogs.showMaintenanceDialog(activity)
        }
    }
}
