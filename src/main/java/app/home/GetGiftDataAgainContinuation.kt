package app.home

import app.support.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun GetGiftDataAgainContinuation(viewModel: BaseHomeDataViewModel, type: String) {
    delay(150L)
    // Runs fetchGift again in a new coroutine on the view model scope.
    AppUtils.getViewModelScope(viewModel).launch {
        fetchGift(viewModel, type)
    }
}
