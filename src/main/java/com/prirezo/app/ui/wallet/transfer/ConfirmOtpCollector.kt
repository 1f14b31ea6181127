/*
 * Turns each result of the OTP confirmation request for a transfer into the view model's
 * walletState. A success first goes through the model's token-expiry check, and if that asks for a
 * new login the state becomes Fail. Otherwise the response code picks Ok for 2xx, Fail for 4xx
 * (keeping the first error description in pendingTransferCode), or Error for anything else
 * (keeping the code). Any non-success result keeps its message and posts Error. Every state change
 * goes through notifyMainDispatcher.
 */
package com.prirezo.app.ui.wallet.transfer

import android.util.Log
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.OtpConfirmCashIn
import kotlinx.coroutines.flow.FlowCollector

class ConfirmOtpCollector(
    private val model: TransferWalletActivityViewModel
) : FlowCollector<NetworkResult<OtpConfirmCashIn, Any>> {

    override suspend fun emit(value: NetworkResult<OtpConfirmCashIn, Any>) {

        val data = value.data

        when (value) {
            is NetworkResult.Success -> {
                val errorCode = value.data?.code
                val errorMessage = value.data?.message
                val tokenExpired = value.data?.tokenExpired

                // When this returns true, the response code is not looked at and the outcome is
                // Fail.
                val isNeedLogin = model.checkTokenExpired(
                    errorCode,
                    errorMessage,
                    tokenExpired
                )

                if (!isNeedLogin) {
                    when {
                        // Data with a null code matches neither range and gives Error.
                        data != null && data.code in 200..299 ->
                            model.notifyMainDispatcher { model.walletState.value = StateData.Ok }
                        data != null && data.code in 400..499 -> {
                            Log.e(model.tag, "request fail")
                            // pendingTransferCode is written before the state is posted, so an
                            // observer reacting to Fail can already read it.
                            model.pendingTransferCode =
                                value.data?.cashInData?.errorDesc?.first().toString()
                            model.notifyMainDispatcher { model.walletState.value = StateData.Fail }
                        }
                        else -> {
                            Log.e(model.tag, "request error")
                            // For example, a code of 500 is stored as the text "500".
                            model.pendingTransferCode = value.data?.code.toString()

                            model.notifyMainDispatcher { model.walletState.value = StateData.Error }
                        }
                    }
                } else
                    model.notifyMainDispatcher { model.walletState.value = StateData.Fail }
            }
            else -> {
                Log.e(model.tag, "request error: ${value.message}")
                // Any non-success result, whatever data it carries, ends as Error with its message
                // kept.
                model.pendingTransferCode = value.message

                model.notifyMainDispatcher { model.walletState.value = StateData.Error }
            }
        }

    }
}
