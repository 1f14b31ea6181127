/*
 * Collects the repository's phone-lookup flow for TransferMobileFragmentViewModel. For each
 * emitted value it stores the found wallet in destWallet and sets transferState to Ok, Fail or
 * Error.
 */
package com.prirezo.app.ui.wallet.transfer.mobile

import android.util.Log
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.WalletPhoneRequest
import kotlinx.coroutines.flow.FlowCollector

// Maps the phone lookup result to transferState on the main dispatcher.
class ResultCollector<T : Any>(val model: TransferMobileFragmentViewModel):
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value must be a NetworkResult, and any other type throws a
        // ClassCastException at this cast.
        val networkResult = value as NetworkResult<WalletPhoneRequest, Any>
        val data = networkResult.data
        if (networkResult is NetworkResult.Success) {
            // The result is Ok only when a success carries a 2xx code and a non-null payload. For
            // example, code 200 with mbRes.data null gives Error, and code 503 gives Fail.
            if (data != null && data.code in 200..299 && data.mbRes?.data != null) {
                model.destWallet = data.mbRes?.data
                model.notifyMainDispatcher { model.transferState.setBothValues(StateData.Ok) }
            } else if (data != null && data.code in 500..599) {
                model.notifyMainDispatcher { model.transferState.setBothValues(StateData.Fail) }
            } else {
                model.notifyMainDispatcher { model.transferState.setBothValues(StateData.Error) }
            }
        } else {
            Log.e(model.tag, "get dest by phone error: ${networkResult.message}")
            model.notifyMainDispatcher { model.transferState.setBothValues(StateData.Error) }
        }
    }
}
