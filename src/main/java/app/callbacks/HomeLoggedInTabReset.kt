/*
 * Reacts to a nullable login flag. Only true switches the home activity to the Home tab and then
 * sets loggedIn back to false. False and null do nothing.
 */
package app.callbacks

import app.auth.MainTab
import com.prirezo.app.ui.activity.home.HomeActivity
import kotlin.jvm.internal.Lambda

internal class HomeLoggedInTabReset(private val activity: HomeActivity) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        if (value == true) {
            activity.logTag
            activity.setCurrentTab(MainTab.Home, clearEkycRequired = false)
            activity.dataLocal.loggedIn.value = false
        }
    }
}
