package app.callbacks

import app.support.AppUtils
import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lowers the countdown by one after each tick and relaunches itself while the value is not negative.
 */

suspend fun runHomeCountDown(homeActivityViewModel: HomeActivityViewModel) {
    // countdownCoroutine runs on the IO dispatcher so its wait does not block the caller's thread.
    val result = withContext(Dispatchers.IO) {
        countdownCoroutine()
    }

    // A result of -1 stops the countdown without changing the value.
    if (result != -1) {
        // The value is lowered only while it is 0 or more, so it stops at -1. Starting from 3, it
        // goes 3, 2, 1, 0, -1.
        if (homeActivityViewModel.otpCountdown.value!! >=0) {
            homeActivityViewModel.otpCountdown.value = homeActivityViewModel.otpCountdown.value!! - 1
            AppUtils.getViewModelScope(homeActivityViewModel).launch {
                runHomeCountDown(homeActivityViewModel)
            }
        }
    }
}
