/*
 * Runs the cash-out part of the wallet flow: it loads rules and limits on creation, asks for a
 * one-time code through one of two request paths, and confirms the code the user enters. sendOtp
 * needs cashData set, and confirmValuesOtp needs requestId set, or the non-null assertions throw.
 * The confirm outcome reaches the screen as Ok, Fail or Error on walletState.
 */
package com.prirezo.app.ui.wallet.withdraw

import android.app.Application
import android.util.Log
import app.auth.SessionPreferences
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.api.respository.WalletRepository
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.model.wallet.OtpConfirmCashOut
import com.prirezo.app.model.wallet.WalletCashData
import kotlinx.coroutines.flow.FlowCollector
import wallet.WalletViewModel
import app.wallet.args.FastCashOutOtpCollector
import app.wallet.args.InhouseCashOutOtpCollector

class WithDrawActivityViewModel(
    application: Application,
    walletRepository: WalletRepository,
    infoPref: SessionPreferences
) : WalletViewModel<WalletCashData>(application, walletRepository, infoPref) {

    /**
     * Codes for this flow that the base WalletViewModel declares; the fee and transaction codes
     * share one value.
     */
    override val rulesCode: String = "CA_CashOut"
    override val feeCode: String = "CASHOUT"
    override val transactionCode: String = "CASHOUT"

    // The cash-out collectors report through the shared OTP state and fields. The request id is kept
    // apart (the confirm sends it) and also marks the request as sent where the code screens read
    // it (otpRequestId), which a wrong code's message overwrites.
    val cashOutStatus get() = otpState
    var requestId: String? = null
        set(value) { field = value; otpRequestId = value }
    /**
     * Delegates to the base otpErrorMessage, so both names read and write one value.
     */
    var errorMessage: String? by this::otpErrorMessage

    /**
     * Runs after the base class is initialised, so loading starts as soon as the view model is
     * created.
     */
    init {
        loadRules()
        loadLimit()
    }

    override suspend fun sendOtp(type: CashType) {
        // Clears the previous error before each new request.
        otpErrorMessage = null
        // Only INHOUSE takes the in-house request; every other cash type takes the fast OTP
        // request.
        if (type == CashType.INHOUSE) requestCashOut() else requestOtpCashOut()
    }

    private suspend fun requestOtpCashOut() {
        walletRepository.requestOtpCashOutFast(accessToken, cashData!!).collect(FastCashOutOtpCollector(this))
    }

    private suspend fun requestCashOut() {
        walletRepository.requestCashOut(accessToken, cashData!!).collect(InhouseCashOutOtpCollector(this))
    }

    override suspend fun confirmValuesOtp(code: String) {
        // requestId!! throws if no request id has been stored yet.
        walletRepository.confirmOtpCashOut(accessToken, code, requestId!!).collect(OtpConfirmCollector())
    }

    private inner class OtpConfirmCollector : FlowCollector<NetworkResult<OtpConfirmCashOut, Any>> {
        override suspend fun emit(value: NetworkResult<OtpConfirmCashOut, Any>) {
            val result = value.data
            when (value) {
                is NetworkResult.Success -> {
                    // The expiry check comes first, so an expired token gives Fail whatever the
                    // code is. Otherwise, for example, code 204 gives Ok, 404 gives Fail and 500
                    // gives Error, and so does a null result.
                    val expired = checkTokenExpired(result?.code, result?.message, result?.tokenExpired)
                    if (expired) notifyMainDispatcher { walletState.postValue(StateData.Fail) }
                    else if (result != null && result.code in 200..299) notifyMainDispatcher { walletState.postValue(StateData.Ok) }
                    else if (result != null && result.code in 400..499) {
                        // The server message takes the place of the request id here.
                        otpRequestId = result.message
                        Log.e(tag, "request otp confirm fail: $otpRequestId")
                        notifyMainDispatcher { walletState.postValue(StateData.Fail) }
                    } else {
                        otpRequestId = result?.message
                        Log.e(tag, "request otp confirm error: $otpRequestId")
                        notifyMainDispatcher { walletState.postValue(StateData.Error) }
                    }
                }
                else -> {
                    // Non-success results leave otpRequestId unchanged.
                    Log.e(tag, "request otp confirm error: ${value.message}")
                    notifyMainDispatcher { walletState.postValue(StateData.Error) }
                }
            }
        }
    }
}
