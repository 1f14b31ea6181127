/*
 * Starts a coroutine in the view model's scope that requests PAYMENT limits with the stored access
 * token and hands each emission to a LimitCollector.
 */
package app.wallet.limit

import androidx.lifecycle.viewModelScope
import com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountViewModel
import kotlinx.coroutines.launch

fun WalletAccountViewModel.fetchLimit() {
    viewModelScope.launch {
        walletRepository.getLimit(preference.getAccessToken(), "PAYMENT").collect(LimitCollector(this@fetchLimit))
    }
}
