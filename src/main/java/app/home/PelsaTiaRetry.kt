package app.home

import androidx.lifecycle.viewModelScope
import app.home.BaseHomeDataViewModel as HomeViewModel2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits briefly, then requests the popup banners again.
class PelsaTiaRetry (private val viewModel: HomeViewModel2) {
    suspend operator fun invoke() {
        // After 150 ms, the fetch relaunches on viewModelScope's main dispatcher instead of the IO
        // thread the retry started on.
        delay(150L)
        viewModel.viewModelScope.launch { FetchPelsaTia(viewModel).invoke()}
    }
}
