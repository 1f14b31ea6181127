/*
 * Runs a logout on the view model's scope. It clears the repository on the IO dispatcher, then
 * publishes a one-shot result and, on success only, posts a LogoutEvent.
 */
package app.logout

import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.ui.logout.LogoutViewModel
import events.sdk.LogoutEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import app.ui.toAppException
import app.util.SingleEvent

internal fun LogoutViewModel.logout() {
    viewModelScope.launch {
        try {
            setLoading(true)
            withContext(ioDispatcher) {
                logoutRepository.clear()
            }
            setLoading(false)
            _result.value = SingleEvent(true)
            EventBus.getDefault().post(LogoutEvent())
        } catch (throwable: Throwable) {
            // A throwable from clear() lands here. The result becomes false, the error is logged,
            // and it is passed to setError.
            _result.value = SingleEvent(false)
            setLoading(false)
            Timber.e(throwable)
            setError(throwable.toAppException())
        }
    }
}
