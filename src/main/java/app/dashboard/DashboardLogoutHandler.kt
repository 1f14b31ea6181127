/*
 * Logs the dashboard out. It shows loading and clears the offers and status repositories on the
 * view model's IO dispatcher. It then clears loading, sets the loading event and posts a
 * LogoutEvent on the default EventBus. Any failure hides loading, is logged and is reported
 * through setError.
 */
package app.dashboard

import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.ioDispatcher
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.offersRepository
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.statusRepository
import com.prirezo.sdk.ui.dashboard.DashboardViewModel.Companion.mutableLoading
import app.ui.toAppException
import events.sdk.LogoutEvent
import kotlinx.coroutines.withContext
import app.util.SingleEvent

class DashboardLogoutHandler(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke() = logout()

    suspend fun logout() {
        try {
            viewModel.setLoading(true)
            // Both clears run off the caller's thread, and if either one throws, no LogoutEvent is
            // posted.
            withContext(viewModel.ioDispatcher) {
                viewModel.offersRepository.clear()
                viewModel.statusRepository.clear()
            }
            viewModel.setLoading(false)
            viewModel.mutableLoading.value = SingleEvent(true)
            EventBus.getDefault().post(LogoutEvent())
        } catch (throwable: Throwable) {
            viewModel.setLoading(false)
            Timber.e(throwable)
            viewModel.setError(throwable.toAppException())
        }
    }
}
