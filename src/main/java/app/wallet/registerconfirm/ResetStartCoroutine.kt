package app.wallet.registerconfirm

import com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resetStartCoroutine(viewModel: GarveTixConfirmInfoViewModel) {
    // Waits for the countdown off the main thread before marking the view model ready.
    withContext(Dispatchers.IO) {
        countdownCoroutine()
    }
    // Runs after the wait, back on the caller's context; the countdown's result is ignored.
    viewModel.isReady = true
}
