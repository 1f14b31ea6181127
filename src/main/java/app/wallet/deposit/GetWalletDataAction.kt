/*
 * Marks the cash state as Loading, then loads the user's bank list and hands each result to
 * handleWalletResult through BankListCollector.
 */
package app.wallet.deposit

import com.prirezo.app.model.StateData

class GetWalletDataAction(private val viewModel: BaseDepositViewModel<*>) {

    suspend fun execute() {

        viewModel.notifyMainDispatcher {
            viewModel.cashState.postValue(StateData.Loading)
        }

        viewModel.walletRepository.getUserBankList(viewModel.accessToken).collect(BankListCollector(viewModel))
    }
}
