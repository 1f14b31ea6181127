/*
 * Launches DashboardLogoutHandler with the fragment's view model in viewModelScope and returns at
 * once, without waiting for it.
 */
package app.dashboard

import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import kotlinx.coroutines.launch

class DashboardRefreshAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            DashboardLogoutHandler(viewModel)()
        }
    }
}
