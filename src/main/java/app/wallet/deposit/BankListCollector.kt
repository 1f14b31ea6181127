/*
 * Forwards every wallet result the flow emits to the deposit view model's handleWalletResult,
 * without filtering or changing it.
 */
package app.wallet.deposit

import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.wallet.UserWallet
import kotlinx.coroutines.flow.FlowCollector

class BankListCollector<DataCash>(private val viewModel: BaseDepositViewModel<DataCash>) :
    FlowCollector<NetworkResult<UserWallet, Any>> {

    override suspend fun emit(value: NetworkResult<UserWallet, Any>) {
        viewModel.handleWalletResult(value)
    }
}
