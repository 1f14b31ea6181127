package app.dashboard

import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import app.ui.toAppException

class DashboardProfileLoader(
    private val showProgress: Boolean,
    private val viewModel: DashboardViewModel,
    private val fromCache: Boolean
) {

    suspend fun loadProfile() {
        try {
            if (showProgress) {
                viewModel.postLoading(true)
            }
            // The dashboardRepository profile is published first. Unless fromCache is set, a
            // second fetch replaces it, so observers may see two values.
            var result = viewModel.dashboardRepository.getProfile()
            val profileItem = viewModel.profileItemMapper.mapToPresentation(result)
            viewModel.mutableProfile.j(profileItem)

            if (!fromCache) {
                result = viewModel.repository.execute(null)
                viewModel.mutableProfile.j(viewModel.profileItemMapper.mapToPresentation(result))
            }

            if (showProgress) {
                viewModel.postLoading(false)
            }
        } catch (throwable: Throwable) {
            // Progress is cleared only when this loader turned it on.
            if (showProgress) {
                viewModel.postLoading(false)
            }
            qu.a_2.a.c(throwable)
            viewModel.setError(throwable.toAppException())
        }
    }
}
