package app.home

import app.support.AppUtils
import com.google.android.gms.internal.ads.hj_2
import coroutine.launch

suspend fun GetHomeConfigAgainContinuation(viewModel: BaseHomeDataViewModel) {
    hj_2.f(100L)
    // Starts a fresh home config fetch as a separate coroutine on the view model scope.
    AppUtils.getViewModelScope(viewModel).launch {
        GetHomeConfigContinuation(viewModel)
    }
}
