/*
 * Maps each result of the OTP request for a transfer onto the view model's otpState. A success
 * passes the token-expiry check first, and when that reports a needed login the state becomes
 * Fail. Otherwise a 2xx code that carries a requestId stores the id in otpRequestId and posts Ok.
 * confirmValuesOtp later sends that id with the OTP. A 4xx code keeps the first error description
 * in otpErrorMessage and posts Fail. Anything else keeps the code and posts Error, and non-success
 * results keep their message and post Error.
 */
package com.prirezo.app.ui.wallet.transfer

import android.util.Log
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.OtpRequestTransfer
import kotlinx.coroutines.flow.FlowCollector

class RequestOtpCollector(
    private val model: TransferWalletActivityViewModel
) : FlowCollector<NetworkResult<OtpRequestTransfer, Any>> {

    override suspend fun emit(value: NetworkResult<OtpRequestTransfer, Any>) {

        val data = value.data

        when (value) {
            is NetworkResult.Success -> {
                val errorCode = value.data?.code
                val errorMessage = value.data?.message
                val tokenExpired = value.data?.tokenExpired

                val isNeedLogin = model.checkTokenExpired(
                    errorCode,
                    errorMessage,
                    tokenExpired
                )

                if (!isNeedLogin) {
                    when {
                        // A 2xx response without a requestId matches neither this case nor the 4xx
                        // one and falls to Error, so otpRequestId is only set when there is an id
                        // to confirm against.
                        data != null && data.code in 200..299 && value.data?.transferData?.transferData?.requestId != null -> {
                            model.otpRequestId = value.data?.transferData?.transferData?.requestId
                            Log.e(model.tag, "request otp ok")
                            model.notifyMainDispatcher { model.otpState.setBothValues(StateData.Ok) }
                        }
                        data != null && data.code in 400..499 -> {
                            // otpErrorMessage is set before the state is posted, so an observer of
                            // Fail can read it.
                            model.otpErrorMessage =
                                value.data?.transferData?.errorDesc?.first().toString()
                            Log.e(
                                model.tag,
                                "request otp fail code = ${value.data?.code} - ${model.otpErrorMessage}"
                            )
                            model.notifyMainDispatcher { model.otpState.setBothValues(StateData.Fail) }
                        }
                        else -> {
                            // For example, a code of 500 becomes the message "500".
                            model.otpErrorMessage = value.data?.code.toString()
                            Log.e(model.tag, "request otp error: ${model.otpErrorMessage}")

                            model.notifyMainDispatcher { model.otpState.setBothValues(StateData.Error) }
                        }
                    }
                } else
                    model.notifyMainDispatcher { model.otpState.value = StateData.Fail }

            }
            else -> {
                // Any non-success result ends as Error, with its own message kept as the error
                // text.
                model.otpErrorMessage = value.message
                Log.e(model.tag, "request otp error: ${model.otpErrorMessage}")

                model.notifyMainDispatcher { model.otpState.setBothValues(StateData.Error) }
            }
        }

    }
}
