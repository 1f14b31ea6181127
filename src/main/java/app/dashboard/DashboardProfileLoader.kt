/*
 * Loads the profile in two stages: the profile already held by dashboardRepository is mapped and
 * shown at once, then, unless fromCache is set, a fresh one is fetched and replaces it.
 * showProgress decides whether the loading indicator is toggled around the work.
 */
package app.dashboard

import timber.log.Timber
import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.repository
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.profileItemMapper
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.dashboardRepository
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.mutableProfile
import app.ui.toAppException

class DashboardProfileLoader(
    private val showProgress: Boolean,
    private val viewModel: DashboardViewModel,
    private val fromCache: Boolean
) {

    suspend operator fun invoke() = loadProfile()

    suspend fun loadProfile() {
        try {
            if (showProgress) {
                viewModel.postLoading(true)
            }
            var result = viewModel.dashboardRepository.profile
            val profileItem = viewModel.profileItemMapper.mapToPresentation(result)
            viewModel.mutableProfile.value = profileItem

            // With fromCache false, observers of mutableProfile receive two values in a row, the
            // cached profile first and the fetched one second.
            if (!fromCache) {
                result = viewModel.repository.execute(null)
                viewModel.mutableProfile.value = viewModel.profileItemMapper.mapToPresentation(result)
            }

            if (showProgress) {
                viewModel.postLoading(false)
            }
        } catch (throwable: Throwable) {
            // Cleared here too so a failed load does not leave the indicator showing.
            if (showProgress) {
                viewModel.postLoading(false)
            }
            Timber.e(throwable)
            viewModel.setError(throwable.toAppException())
        }
    }
}
