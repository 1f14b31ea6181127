/*
 * Turns each result of the password-confirmation flow into the view model's state. The response
 * body is stored on the view model before branching. A successful response with a valid token is
 * mapped by its code, an expired token becomes Fail, and a transport error becomes Error.
 */
package draronor

import android.util.Log
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.WalletCodePassConfirm
import com.prirezo.app.ui.wallet.base.deposit.confirm_pass.DraroNorPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

class ConfirmPasswordCollector(private val viewModel: DraroNorPasswordViewModel) :
    FlowCollector<NetworkResult<WalletCodePassConfirm, Any>> {
    override suspend fun emit(result: NetworkResult<WalletCodePassConfirm, Any>) {
        val data = result.data
        // the answer's message is what the screen shows on a wrong password
        viewModel.walletCodePassConfirm = data
        // Results that are neither Success nor Error leave the state unchanged.
        when (result) {
            is NetworkResult.Success -> {
                val code = data?.code
                val message = data?.message
                val tokenExpired = data?.tokenExpired
                // The code, message and expiry flag, any of which may be null, decide whether the
                // token has expired.
                val expired = viewModel.checkTokenExpired(code, message, tokenExpired)
                if (!expired) {
                    handleConfirmResult(data)
                } else {
                    // An expired token reports Fail through the main dispatcher. The fragment then
                    // shows the stored message or its fallback.
                    viewModel.notifyMainDispatcher {
                        viewModel.state.postValue(StateData.Fail)
                    }
                }
            }

            is NetworkResult.Error -> {
                Log.e(viewModel.tag, "request error = ${result.message}")
                DraroNorPasswordViewModel.updateState(viewModel, StateData.Error)
            }

            else -> {}
        }
    }

    private suspend fun handleConfirmResult(data: WalletCodePassConfirm?) {
        when {
            // Example: code 204 gives Ok and starts the OTP step, and code 401 gives Fail so the
            // user can retry. A null body or a code such as 302 or 503 gives Error, and the screen
            // then closes.
            data != null && data.code in 200 until 300 -> {
                DraroNorPasswordViewModel.updateState(viewModel, StateData.Ok)
            }

            data != null && data.code in 400 until 500 -> {
                Log.e(viewModel.tag, "request fail")
                DraroNorPasswordViewModel.updateState(viewModel, StateData.Fail)
            }

            else -> {
                Log.e(viewModel.tag, "request error")
                DraroNorPasswordViewModel.updateState(viewModel, StateData.Error)
            }
        }
    }
}
