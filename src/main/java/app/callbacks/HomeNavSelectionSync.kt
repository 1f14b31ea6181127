/*
 * Keeps the home bottom bar in step with a MainTab value by selecting the tab's navigation id only
 * when the bar is not already on it.
 */
package app.callbacks

import app.auth.MainTab
import com.prirezo.app.ui.activity.home.HomeActivity
import kotlin.jvm.internal.Lambda

internal class HomeNavSelectionSync(private val activity: HomeActivity) : Lambda<Unit>(1), (MainTab) -> Unit {
    override fun invoke(value: MainTab) {
        // navigationIdFor is called again for the setter, so it runs twice when the ids differ. If
        // the ids already match, the selection is left as it is.
        if (activity.binding.bottomBar.getSelectedItemId() !=
            com.prirezo.app.ui.activity.home.HomeActivity.navigationIdFor(
                activity,
                value,
            )
        ) {
            activity.binding.bottomBar.setSelectedItemId(
                com.prirezo.app.ui.activity.home.HomeActivity.navigationIdFor(
                    activity,
                    value,
                ))
        } else {
            activity.viewModel.javaClass
        }
    }
}
