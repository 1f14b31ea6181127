package app.callbacks

import app.auth.AuthNavigationTarget
import com.prirezo.app.ui.activity.home.HomeActivity
import kotlin.jvm.internal.Lambda

internal class HomeSelectedStateUpdater(private val activity: HomeActivity) : Lambda<Unit>(1), (AuthNavigationTarget) -> Unit {
    override fun invoke(value: AuthNavigationTarget) {
        // Equal targets are skipped, so updateClassType runs only on a real change, after
        // currentUserType holds it.
        if (value != activity.viewModel.currentUserType) {
            activity.viewModel.currentUserType = value
            activity.viewModel.updateClassType()
        }
    }
}
