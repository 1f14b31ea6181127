/*
 * Turns one limit-list network result into a screen state on WalletAccountViewModel. A Success
 * with no body gives Error, a Success with an empty list gives Fail, and any other Success stores
 * the PAYMENT entries in limitItems and gives Ok. Non-Success or null results are logged and give
 * Error. Each state change is posted through notifyMainDispatcher.
 */
package app.wallet.limit

import android.util.Log
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.ListLimitItem
import com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountViewModel
import kotlinx.coroutines.flow.FlowCollector

class LimitCollector(private val viewModel: WalletAccountViewModel) : FlowCollector<NetworkResult<ListLimitItem, Any>?> {
    override suspend fun emit(value: NetworkResult<ListLimitItem, Any>?) {
        when (value) {
            is NetworkResult.Success -> {
                if (value.data == null) {
                    Log.e(viewModel.tag, "limit get error: null")
                    viewModel.notifyMainDispatcher {
                        viewModel.stateFlow.value = StateData.Error
                    }
                } else if (value.data?.data.isNullOrEmpty()) {
                    Log.e(viewModel.tag, "limit get fail: empty")
                    viewModel.notifyMainDispatcher {
                        viewModel.stateFlow.value = StateData.Fail
                    }
                } else {
                    // Only entries whose transactionCode is exactly "PAYMENT" are kept, in a new
                    // ArrayList. The result can be empty even though the list was not, yet the
                    // state is still Ok.
                    viewModel.limitItems = value.data?.data?.filterTo(ArrayList()) { it.transactionCode == "PAYMENT" }
                    viewModel.notifyMainDispatcher {
                        viewModel.stateFlow.value = StateData.Ok
                    }
                }
            }
            else -> {
                // A null value also lands here, and the safe call logs its message as null.
                Log.e(viewModel.tag, "limit get error: ${value?.message}")
                viewModel.notifyMainDispatcher {
                    viewModel.stateFlow.value = StateData.Error
                }
            }
        }
    }
}
