package app.home

import app.support.AppUtils
import com.google.android.gms.internal.ads.hj_2
import coroutine.launch

suspend fun GetGiftDataAgainContinuation(viewModel: BaseHomeDataViewModel, type: String) {
    hj_2.f(150L)
    // Runs GetGiftData again in a new coroutine on the view model scope.
    AppUtils.getViewModelScope(viewModel).launch {
        GetGiftData(viewModel, type)
    }
}
