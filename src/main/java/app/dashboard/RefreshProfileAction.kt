/*
 * Reloads the dashboard profile through the view model's repository and publishes it into the view
 * model's profile and result-state holders. The fetch runs on the view model's ioDispatcher, and
 * the mapping and state writes run back on the caller's context.
 */
package app.dashboard

import app.base.ProfileResult
import logging.Logger
import app.ui.toAppException
import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.ioDispatcher
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.repository
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.profileItemMapper
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.mutableProfile
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.mutableResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RefreshProfileAction(private val viewModel: DashboardViewModel) : suspend (CoroutineScope) -> Unit {
    // Lets FragmentRefreshListener hand this action to launch as its block.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            // Loading is published before the fetch so observers can show progress.
            viewModel.mutableResultState.value = ProfileResult.Loading
            val data = withContext(viewModel.ioDispatcher) {
                viewModel.repository.execute(null)
            }
            viewModel.mutableProfile.value = viewModel.profileItemMapper.mapToPresentation(data)
            // Success is set only after the new profile is stored, so an observer reacting to it
            // reads the fresh profile.
            viewModel.mutableResultState.value = ProfileResult.Success(Unit)
        } catch (exception: Throwable) {
            // Any failure is reported through setLoading and setError, and the result state is not
            // updated here.
            viewModel.setLoading(false)
            Logger.error(exception)
            viewModel.setError(exception.toAppException())
        }
    }
}
