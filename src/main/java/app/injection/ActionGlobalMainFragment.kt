/*
 * Builds the navigation to the global main-fragment action, putting toTab into the argument bundle
 * under the key toTab.
 */
package app.injection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirezo.app.R

data class ActionGlobalMainFragment(
    val toTab: String? = "\"\"",
) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_global_mainFragment

    override fun getArguments(): Bundle
        = Bundle().apply {
            putString("toTab", toTab)
        }
}
