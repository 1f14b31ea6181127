package app.logout

import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.ui.logout.LogoutViewModel
import events.sdk.LogoutEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.toAppException
import app.util.SingleEvent

internal fun LogoutViewModel.logout() {
    viewModelScope.launch {
        try {
            setLoading(true)
            // Only clear() leaves the main dispatcher; the LiveData assignments stay on
            // viewModelScope's main thread.
            withContext(ioDispatcher) {
                logoutRepository.clear()
            }
            setLoading(false)
            resultLiveData.value = SingleEvent(true)
            gu.b_2.b().e(LogoutEvent())
        } catch (throwable: Throwable) {
            resultLiveData.value = SingleEvent(false)
            setLoading(false)
            qu.a_2.a.c(throwable)
            setError(throwable.toAppException())
        }
    }
}
