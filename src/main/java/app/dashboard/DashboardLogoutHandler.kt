package app.dashboard

import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import app.ui.toAppException
import events.sdk.LogoutEvent
import kotlinx.coroutines.withContext
import app.util.SingleEvent

class DashboardLogoutHandler(private val viewModel: DashboardViewModel) {

    suspend fun logout() {
        try {
            viewModel.setLoading(true)
            // Both clears finish on the IO dispatcher before the logout event is posted. If either
            // throws, no event is sent.
            withContext(viewModel.ioDispatcher) {
                viewModel.offersRepository.clear()
                viewModel.statusRepository.clear()
            }
            viewModel.setLoading(false)
            viewModel.mutableLoading.j(SingleEvent(true))
            gu.b_2.b().e(LogoutEvent())
        } catch (throwable: Throwable) {
            viewModel.setLoading(false)
            qu.a_2.a.c(throwable)
            viewModel.setError(throwable.toAppException())
        }
    }
}
