/*
 * Waits 100 ms, then relaunches the home "more" items fetch in a new view-model-scope coroutine.
 */
package app.home

import app.support.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun GetHomeMoreAgainContinuation(viewModel: BaseHomeDataViewModel) {
    delay(100L)
    AppUtils.getViewModelScope(viewModel).launch {
        GetHomeMoreContinuation(viewModel)
    }
}
