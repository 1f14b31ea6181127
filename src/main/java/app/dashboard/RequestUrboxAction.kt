/*
 * Fetches the summary from the urbox repository on Dispatchers.IO and stores it in the view
 * model's mutableSummary, or logs the error and reports it through setError.
 */
package app.dashboard

import logging.Logger
import app.ui.toAppException
import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.urboxRepository
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.mutableSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class
RequestUrboxAction(private val viewModel: DashboardViewModel){
    suspend operator fun invoke() {
        try {
            val result = withContext(Dispatchers.IO) {
                viewModel.urboxRepository.execute(null)
            }
            // Written only on success, so a failed call leaves the previous summary in place.
            viewModel.mutableSummary.value = result
        } catch (exception: Throwable) {
            Logger.error(exception)
            viewModel.setError(exception.toAppException())
        }
    }
}
