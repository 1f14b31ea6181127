package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prirezo.app.R

/**
 * Directions of the main navigation graph's global actions.
 */
object NavGraphProvider {

    /** Back to the main screen (the home tabs). */
    @JvmStatic
    fun defaultDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_global_mainFragment)

    /** From the settings to the delete-account notice. */
    @JvmStatic
    fun actionGlobalUserNoticeDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment2_to_deleteAccountFragment)
}
