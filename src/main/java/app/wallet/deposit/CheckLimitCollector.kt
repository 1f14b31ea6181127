/*
 * Maps each limit-check result onto the view model's checkLimitState. A non-success result gives
 * Error, an expired token or a code outside 200 to 299 gives Fail, and a code from 200 to 299
 * gives Ok.
 */
package app.wallet.deposit

import android.util.Log
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.CheckLimit
import kotlinx.coroutines.flow.FlowCollector

class CheckLimitCollector<DataCash>(private val viewModel: BaseDepositViewModel<DataCash>) :
    FlowCollector<NetworkResult<CheckLimit, out Any?>> {
    override suspend fun emit(value: NetworkResult<CheckLimit, out Any?>) {
        if (value !is NetworkResult.Success) {
            Log.e(viewModel.tag, "limit get error: ${value.message}")
            viewModel.notifyMainDispatcher {
                viewModel.checkLimitState.setValue(StateData.Error)
            }
            return
        }

        val responseData = value.data
        val code = responseData?.code
        val message = responseData?.message
        val expired = responseData?.tokenExpired

        // The token-expiry check runs before the code check, so an expired token yields Fail
        // whatever its code.
        if (viewModel.checkTokenExpired(code, message, expired)) {
            viewModel.notifyMainDispatcher {
                viewModel.checkLimitState.postValue(StateData.Fail)
            }
            return
        }

        if (code in 200..299) {
            viewModel.notifyMainDispatcher {
                viewModel.checkLimitState.setValue(StateData.Ok)
            }
        } else {
            // For example, code 400 stores its message in limitErrorCode before Fail is set, while
            // code 204 would have given Ok.
            viewModel.limitErrorCode = message
            viewModel.notifyMainDispatcher {
                viewModel.checkLimitState.setValue(StateData.Fail)
            }
        }
    }
}
