/*
 * Waits 100 ms, then starts a fresh highlight fetch for the same position in a new
 * view-model-scope coroutine.
 */
package app.home

import app.support.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun GetHighLightAncillaryByPosAgainContinuation(viewModel: BaseHomeDataViewModel, position: String) {
    delay(100L)
    AppUtils.getViewModelScope(viewModel).launch {
        GetHighLightAncillaryByPosContinuation(viewModel, position)
    }
}
