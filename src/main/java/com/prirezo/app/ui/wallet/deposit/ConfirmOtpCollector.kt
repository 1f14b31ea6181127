/*
 * Turns the result of the cash-in OTP confirmation into a walletState value on the given view
 * model, which collects the repository flow with this collector. A Success result is checked first
 * for an expired token, then by response code: 2xx gives Ok, 4xx gives Fail and stores the
 * message, and anything else gives Error. Each state write is wrapped in notifyMainDispatcher.
 */
package com.prirezo.app.ui.wallet.deposit

import android.util.Log
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.OtpConfirmCashIn
import kotlinx.coroutines.flow.FlowCollector

class ConfirmOtpCollector(private val viewModel: DepositActivityViewModel): FlowCollector<NetworkResult<OtpConfirmCashIn, Any>> {
    override suspend fun emit(value: NetworkResult<OtpConfirmCashIn, Any>) {
        val data = value.data
        when (value) {
            is NetworkResult.Success -> {
                when {
                    // This check comes before the code ranges, so when it reports expiry the
                    // result is Fail even for a 2xx code.
                    viewModel.checkTokenExpired(data?.code, data?.message, data?.tokenExpired) -> {
                        viewModel.notifyMainDispatcher { viewModel.walletState.value = StateData.Fail }
                    }
                    // A non-null data with a null code matches neither range and gives Error.
                    data != null && data.code in 200..299 -> {
                        viewModel.notifyMainDispatcher { viewModel.walletState.value = StateData.Ok }
                    }
                    data != null && data.code in 400..499 -> {
                        // For example, code 404 stores the server message here before the state
                        // becomes Fail.
                        viewModel.pendingTransferCode = data.message
                        Log.e(viewModel.tag, "request otp confirm fail: ${viewModel.pendingTransferCode}")
                        viewModel.notifyMainDispatcher { viewModel.walletState.value = StateData.Fail }
                    }
                    else -> {
                        // This branch is also reached when data is null, which sets
                        // pendingTransferCode to null. A code such as 500 lands here too.
                        viewModel.pendingTransferCode = data?.message
                        Log.e(viewModel.tag, "request otp confirm error: ${viewModel.pendingTransferCode}")
                        viewModel.notifyMainDispatcher { viewModel.walletState.value = StateData.Error }
                    }
                }
            }
            else -> {
                // Any non-Success result leaves pendingTransferCode at its previous value.
                Log.e(viewModel.tag, "request otp confirm error connect")
                viewModel.notifyMainDispatcher { viewModel.walletState.value = StateData.Error }
            }
        }
    }
}
