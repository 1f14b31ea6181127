package app.home

import androidx.lifecycle.viewModelScope
import app.home.BaseHomeDataViewModel as HomeViewModel2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits briefly, then requests the slider data again.
class SliderRetry(private val viewModel: HomeViewModel2) {
    suspend operator fun invoke() {
        // After 50 ms, the fetch relaunches on viewModelScope's main dispatcher instead of the IO
        // thread.
        delay(50L)
        viewModel.viewModelScope.launch { FetchSlider(viewModel).invoke()}
        }
    }
