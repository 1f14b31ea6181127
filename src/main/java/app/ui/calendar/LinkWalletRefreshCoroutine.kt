package app.ui.calendar

import com.prirezo.app.ui.wallet.link_wallet.LinkWalletViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits a second in the background, then reloads the linked cards unless the wait failed
internal suspend fun refreshLinkWallet(viewModel: LinkWalletViewModel, walletId: String) {
    // Cancelling during the delay throws CancellationException, an Exception, so it yields -1
    // instead of propagating.
    withContext(Dispatchers.IO) {
        try {
            delay(1_000L)
            1
        } catch (mE: Exception) {
            -1
        }
    }.let {
        when (it) {
            -1 -> it
            else -> {
                // Runs after withContext returns, on the caller's dispatcher, and only when the
                // wait finished.
                viewModel.fetchLinkedCards(walletId, true)
                it
            }
        }
    }

}
