package app.wallet.deposit

import com.prirezo.app.api.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class BankListCollector<DataCash>(private val viewModel: BaseDepositViewModel<DataCash>) :
    FlowCollector<NetworkResult<*, out Any?>> {

    /**
     * Every emission, success or not, goes to handleWalletResult unchanged.
     */
    override suspend fun emit(value: NetworkResult<*, out Any?>) {
        viewModel.handleWalletResult(value)
    }
}
