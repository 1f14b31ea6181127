/*
 * Mirrors a profile result into the refresh indicator and reloads the dashboard data once the
 * profile load succeeds.
 */
package app.dashboard

import app.base.ProfileResult
import com.prirezo.sdk.ui.dashboard.DashboardFragment

class RefreshStateObserver(val fragment: DashboardFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val profileResult = value as ProfileResult<*>

        val binding = fragment.viewBinding
        // The spinner shows only while the result is Loading; Success or any other result stops
        // it.
        binding.refreshLayout.isRefreshing = profileResult is ProfileResult.Loading

        if (profileResult is ProfileResult.Success<*>) {
            fragment.loadDashboardData()
        }
    }
}
