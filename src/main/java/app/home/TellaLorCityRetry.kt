/*
 * Waits 100 ms, then starts fetchTellaLorCity in a new coroutine in the view model's scope and
 * returns without awaiting it.
 */
package app.home

import app.coroutines.CoroutineUtils
import app.support.AppUtils
import kotlinx.coroutines.delay

internal suspend fun BaseHomeDataViewModel.retryTellaLorCity(city: String) {
    delay(100)
    CoroutineUtils.launch(AppUtils.getViewModelScope(this)) {
        fetchTellaLorCity(city)
    }
}
