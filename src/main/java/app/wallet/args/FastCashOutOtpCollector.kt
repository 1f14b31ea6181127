/*
 * Turns each fast cash-out OTP network result into a status on the shared view model. An expired
 * token or a client-error code becomes Fail. A success code that carries a request id becomes Ok
 * after that id is stored, and every other outcome becomes Error. The collector keeps no state of
 * its own: it writes the view model's requestId, errorMessage and cashOutStatus, and sends each
 * status change through notifyMainDispatcher. Only a Success result is inspected further; any
 * other result type goes straight to Error.
 */
package app.wallet.args

import android.util.Log
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.OtpRequestCashOut
import com.prirezo.app.ui.wallet.withdraw.WithDrawActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

class FastCashOutOtpCollector(
    private val viewModel: WithDrawActivityViewModel
) : FlowCollector<NetworkResult<OtpRequestCashOut, OtpRequestCashOut>> {

    override suspend fun emit(value: NetworkResult<OtpRequestCashOut, OtpRequestCashOut>) {
        handleOtpResponse(value)
    }

    private suspend fun handleOtpResponse(response: NetworkResult<OtpRequestCashOut, OtpRequestCashOut>) {
        when (response) {
            is NetworkResult.Success -> {
                // The token check runs first and returns, so a Success with an expired token never
                // reaches the code ranges below.
                if (viewModel.checkTokenExpired(response.data?.code, response.data?.message, response.data?.tokenExpired)) {
                    viewModel.notifyMainDispatcher {
                        viewModel.cashOutStatus.value = StateData.Fail
                    }
                    return
                }
                val data = response.data
                if (data != null) {
                    when {
                        // For example, code 201 with a request id gives Ok, while code 201 without
                        // one matches neither range and lands in Error.
                        data.code in 200..299 && data.data?.cashOutData?.requestId != null -> {
                            viewModel.requestId = data.data?.cashOutData?.requestId
                            viewModel.notifyMainDispatcher {
                                viewModel.cashOutStatus.postValue(StateData.Ok)
                            }
                        }
                        data.code in 400..499 -> {
                            // The errorDesc entries are joined with ", ", so ["a","b"] becomes "a,
                            // b"; without errorDesc the body's own message is used.
                            viewModel.errorMessage = data.data?.errorDesc?.joinToString() ?: data.message
                            Log.e(viewModel.tag, "request otp cash out fast fail: ${viewModel.errorMessage}")
                            viewModel.notifyMainDispatcher {
                                viewModel.cashOutStatus.postValue(StateData.Fail)
                            }
                        }
                        else -> {
                            // Here the fallback is the result's message rather than the body's
                            // message as in the 4xx branch.
                            viewModel.errorMessage = data.data?.errorDesc?.joinToString() ?: response.message
                            Log.e(viewModel.tag, "request otp cash out fast error: ${viewModel.errorMessage}")
                            viewModel.notifyMainDispatcher {
                                viewModel.cashOutStatus.postValue(StateData.Error)
                            }
                        }
                    }
                } else if (response.dataE != null) {
                    // If errorDesc is absent, this yields the text "null" rather than a null
                    // string, because toString is called on the nullable result.
                    viewModel.errorMessage = response.dataE?.data?.errorDesc?.joinToString().toString()
                    Log.e(viewModel.tag, "request otp cash out dataE fast fail: ${viewModel.errorMessage}")
                    viewModel.notifyMainDispatcher {
                        viewModel.cashOutStatus.postValue(StateData.Fail)
                    }
                } else {
                    viewModel.errorMessage = response.message
                    Log.e(viewModel.tag, "request otp cash out fast error: ${viewModel.errorMessage}")
                    viewModel.notifyMainDispatcher {
                        viewModel.cashOutStatus.postValue(StateData.Error)
                    }
                }
            }
            else -> {
                Log.e(viewModel.tag, "request otp cash out fast error: ${response.message}")
                viewModel.notifyMainDispatcher {
                    viewModel.cashOutStatus.postValue(StateData.Error)
                }
            }
        }
    }
}
