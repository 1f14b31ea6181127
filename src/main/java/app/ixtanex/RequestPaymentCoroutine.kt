/*
 * Validates a PIN and, when it is valid, runs the point transfer on the view model's dispatcher,
 * publishing the outcome as single-use events. A non-zero validator code becomes a retry event and
 * the repository is never called. Any throwable, including one from validation, clears loading, is
 * logged and becomes ProfileResult.Error.
 */
package app.ixtanex

import app.base.ProfileResult
import app.util.SingleEvent
import com.prirezo.sdk.ui.evmeren.pin.PinTransferViewModel
import kotlinx.coroutines.withContext
import logging.Logger
import transfer3.TransferPointParam
import transfer3.TransferPointToken

suspend fun requestPayment(
    input: String,
    viewModel: PinTransferViewModel,
    transferPointParam: TransferPointParam
) {
    try {
        // a non-zero code means the PIN failed validation
        when (val code = viewModel.pinValidator.validateCode(TransferPointToken(input))) {
            0 -> {
                // The PIN is written into the shared parameter object before the repository
                // receives it.
                transferPointParam.pinCode = input
                viewModel.setLoading(true)
                val result = withContext(viewModel.dispatcher) {
                    viewModel.pinRepository.execute(transferPointParam)
                }
                viewModel.setLoading(false)
                viewModel.mutablePinResult.value = SingleEvent(ProfileResult.Success(result))
            }
            else -> viewModel.mutableRetryCount.value = SingleEvent(code)
        }
    } catch (ex: Throwable) {
        viewModel.setLoading(false)
        Logger.error(ex)
        viewModel.mutablePinResult.value = SingleEvent(ProfileResult.Error(ex))
    }
}
