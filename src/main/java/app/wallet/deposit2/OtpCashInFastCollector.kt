/*
 * Each reply is checked in a fixed order: a non-success result, then an expired token, then a 2xx
 * code with a non-empty page, and otherwise a failure. Message fields are written before the state
 * change goes to notifyMainDispatcher, so an otpState observer reads the matching text.
 */
package app.wallet.deposit2

import android.util.Log
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.OtpRequestCashIn
import com.prirezo.app.model.wallet.OtpRequestCashInFast
import com.prirezo.app.ui.wallet.deposit.DepositActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fast (Napas) cash-in request: a 2xx reply carries the page to open in data, kept in lastMessage;
 * a 4xx reply or an error keeps its description in otpErrorMessage. Each reply sets otpState once.
 */
class OtpCashInFastCollector(
    private val viewModel: DepositActivityViewModel
) : FlowCollector<NetworkResult<OtpRequestCashInFast, OtpRequestCashIn>> {
    override suspend fun emit(value: NetworkResult<OtpRequestCashInFast, OtpRequestCashIn>) {
        val data = value.data
        val tag = viewModel.tag

        if (value !is NetworkResult.Success) {
            Log.e(tag, "request otp cash in fast error connect")
            viewModel.otpErrorMessage = value.message
            viewModel.notifyMainDispatcher { viewModel.otpState.setValue(StateData.Error) }
            return
        }

        if (viewModel.checkTokenExpired(data?.code, data?.message, data?.tokenExpired)) {
            viewModel.notifyMainDispatcher { viewModel.otpState.postValue(StateData.Fail) }
            return
        }

        val code = data?.code
        // A 2xx code with null or empty data falls through to the failure branch. For example,
        // code 200 with data "" ends as Error.
        if (code != null && code in 200..299 && !data.data.isNullOrEmpty()) {
            viewModel.lastMessage = data.data
            viewModel.notifyMainDispatcher { viewModel.otpState.setValue(StateData.Ok) }
            return
        }

        // Takes the first errorDesc entry of the error body, then the reply's message, then the
        // result's message.
        viewModel.otpErrorMessage = value.dataE?.otpRequestCashInData?.errorDesc?.firstOrNull()?.toString()
            ?: data?.message ?: value.message
        Log.e(tag, "request otp cash in fast fail: ${viewModel.otpErrorMessage}")
        // For example, 404 gives Fail, while 500 or a missing code gives Error.
        val state = if (code != null && code in 400..499) StateData.Fail else StateData.Error
        viewModel.notifyMainDispatcher { viewModel.otpState.setValue(state) }
    }
}
