/*
 * Maps each in-house cash-out OTP network result onto the same view model state as the fast path:
 * Ok with the stored requestId, Fail for an expired token or a 4xx code, and Error otherwise.
 * Unlike the fast collector, the token check runs before the result type is examined. The second
 * type argument is Any, so no error body is read.
 */
package app.wallet.args

import android.util.Log
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.OtpRequestCashOut
import com.prirezo.app.ui.wallet.withdraw.WithDrawActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

class InhouseCashOutOtpCollector(
    private val viewModel: WithDrawActivityViewModel
) : FlowCollector<NetworkResult<OtpRequestCashOut, Any>> {

    override suspend fun emit(value: NetworkResult<OtpRequestCashOut, Any>) {
        handleOtpResponse(value)
    }

    private suspend fun handleOtpResponse(response: NetworkResult<OtpRequestCashOut, Any>) {
        // Because response.data is read here for any result type, a non-Success result carrying an
        // expired-token body also ends as Fail.
        if (viewModel.checkTokenExpired(response.data?.code, response.data?.message, response.data?.tokenExpired)) {
            viewModel.notifyMainDispatcher {
                viewModel.cashOutStatus.value = StateData.Fail
            }
            return
        }
        val data = response.data
        when (response) {
            is NetworkResult.Success -> {
                // A body with no code matches neither range and ends in Error below.
                // Each branch returns, so only one status is posted.
                if (data != null && data.code in 200..299 && data.data?.cashOutData?.requestId != null) {
                    viewModel.requestId = data.data?.cashOutData?.requestId
                    viewModel.notifyMainDispatcher {
                        viewModel.cashOutStatus.postValue(StateData.Ok)
                    }
                    return
                }
                if (data != null && data.code in 400..499) {
                    viewModel.errorMessage = data.data?.errorDesc?.joinToString() ?: data.message
                    Log.e(viewModel.tag, "request otp cash out fail: ${viewModel.errorMessage}")
                    viewModel.notifyMainDispatcher {
                        viewModel.cashOutStatus.postValue(StateData.Fail)
                    }
                    return
                }
                // Here data may be null, in which case the message comes from the result alone;
                // for example, code 500 with errorDesc ["x"] gives "x".
                viewModel.errorMessage = data?.data?.errorDesc?.joinToString() ?: response.message
                Log.e(viewModel.tag, "request otp cash out error: ${viewModel.errorMessage}")
                viewModel.notifyMainDispatcher {
                    viewModel.cashOutStatus.postValue(StateData.Error)
                }
            }
            else -> {
                // Non-Success results leave errorMessage unchanged and only log the result's
                // message.
                Log.e(viewModel.tag, "request otp cash out error: ${response.message}")
                viewModel.notifyMainDispatcher {
                    viewModel.cashOutStatus.postValue(StateData.Error)
                }
            }
        }
    }
}
