package app.home

import app.support.AppUtils
import com.google.android.gms.internal.ads.hj_2
import coroutine.launch

suspend fun GetHighLightAncillaryByPosAgainContinuation(viewModel: BaseHomeDataViewModel, position: String) {
    hj_2.f(100L)
    // Starts a fresh highlight fetch for the same position as a separate coroutine.
    AppUtils.getViewModelScope(viewModel).launch {
        GetHighLightAncillaryByPosContinuation(viewModel, position)
    }
}
