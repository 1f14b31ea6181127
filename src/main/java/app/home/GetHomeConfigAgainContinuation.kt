/*
 * Waits 100 ms, then relaunches the home config fetch in a new view-model-scope coroutine.
 */
package app.home

import app.support.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun GetHomeConfigAgainContinuation(viewModel: BaseHomeDataViewModel) {
    delay(100L)
    AppUtils.getViewModelScope(viewModel).launch {
        GetHomeConfigContinuation(viewModel)
    }
}
