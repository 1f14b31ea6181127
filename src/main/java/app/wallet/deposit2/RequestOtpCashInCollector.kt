/*
 * Maps each network result of an OTP cash-in request onto the view model: a successful reply
 * carrying a request id stores that id and sets otpState to Ok, and every other outcome records
 * otpErrorMessage and sets Fail or Error. Token expiry is checked before status codes, and state
 * changes run inside notifyMainDispatcher.
 */
package app.wallet.deposit2

import android.util.Log
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.OtpRequestCashIn
import com.prirezo.app.ui.wallet.deposit.DepositActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

class RequestOtpCashInCollector(
    private val viewModel: DepositActivityViewModel
): FlowCollector<NetworkResult<OtpRequestCashIn, OtpRequestCashIn>> {
    override suspend fun emit(value: NetworkResult<OtpRequestCashIn, OtpRequestCashIn>) {
        val data = value.data
        val tag = viewModel.tag

        // A non-Success result, such as a connection failure, becomes Error with the result's own
        // message.
        if (value !is NetworkResult.Success) {
            Log.e(tag, "request otp cash in error connect")
            viewModel.otpErrorMessage = value.message
            viewModel.notifyMainDispatcher {
                viewModel.otpState.setValue(StateData.Error)
            }
            return
        }

        // This runs before the status checks, so an expired token gives Fail even when the code is
        // 2xx.
        val tokenExpired =  viewModel.checkTokenExpired(data?.code, data?.message, data?.tokenExpired)
        if (tokenExpired) {
            viewModel.notifyMainDispatcher {
                viewModel.otpState.postValue(StateData.Fail)
            }
            return
        }

        //Success
        if (data != null && data.code?.let { it in 200..299 } == true) {
            // A 2xx reply without a request id does not return here and falls through to the final
            // Error branch.
            data?.otpRequestCashInData?.otpRequestData?.requestId?.let { // request id received
                viewModel.otpRequestId = it
                viewModel.notifyMainDispatcher {
                    viewModel.otpState.setValue(StateData.Ok)
                }
                return
            }
        }

        // client error
        if (data != null && data.code?.let { it in 400..499 } == true) {
            // For a 4xx code, the first errorDesc entry is preferred and data.message is the
            // fallback.
            viewModel.otpErrorMessage = data?.otpRequestCashInData?.let {
                it.errorDesc?.let { descriptions ->
                    descriptions.firstOrNull()
                }
            }?.toString() ?: data.message
            Log.e(tag, "request otp cash in fail: ${viewModel.otpErrorMessage}")
            viewModel.notifyMainDispatcher {
                viewModel.otpState.setValue(StateData.Fail)
            }
            return
        }

        //other fail
        viewModel.otpErrorMessage = data?.otpRequestCashInData?.let {
            it.errorDesc?.let { desc ->
                desc.firstOrNull()?.toString()
            }
        } ?: value.message

        Log.e(tag, "request otp cash in error: ${viewModel.otpErrorMessage}")
        viewModel.notifyMainDispatcher {
            viewModel.otpState.setValue(StateData.Error)
        }
    }
}
