/*
 * Runs the earn-point repository check on the view model's ioDispatcher and publishes its status
 * as a one-shot refreshing event. Loading is turned on before the call and off on both success and
 * failure, and failures are logged and passed to setError.
 */
package app.dashboard

import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.ioDispatcher
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.earnPointRepository
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.mutableRefreshing
import kotlinx.coroutines.withContext

internal class VerifyMemberAction(private val viewModel : DashboardViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.setLoading(true)
            val data = withContext(viewModel.ioDispatcher){
                viewModel.earnPointRepository.execute(null)
            }
            // Loading is cleared before the event is posted, so observers handling it no longer
            // see the loading state.
            viewModel.setLoading(false)
            // A null status counts as false.
            viewModel.mutableRefreshing.value = SingleEvent(data.status ?: false)
        } catch (exception: Throwable) {
            viewModel.setLoading(false)
            Logger.error(exception)
            viewModel.setError(exception.toAppException())
        }
    }
}
