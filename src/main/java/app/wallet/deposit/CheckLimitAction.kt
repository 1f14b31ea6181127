/*
 * Runs the limit check for one amount and feeds each emitted result to CheckLimitCollector,
 * suspending until the flow ends.
 */
package app.wallet.deposit

class CheckLimitAction(private val viewModel: BaseDepositViewModel<*>, private val limit: Long) {

    suspend fun execute() {
        viewModel.walletRepository.checkLimit(
            viewModel.accessToken, limit, viewModel.feeCode
        ).collect(CheckLimitCollector(viewModel))
    }
}
