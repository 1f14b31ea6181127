/*
 * Performs a point exchange for a view model and reports the outcome through the view model's
 * LiveData. It first validates a token built from the package name; a non-zero code is posted to
 * integerResult and nothing else runs. Otherwise it parses the PIN, sends it with the point value
 * to the exchange repository on the view model's default dispatcher, and posts success to
 * pinResult or calls setError. Any thrown error clears loading and is posted to pinResult as an
 * Error.
 */
package app.exchangepoint2

import app.base.ProfileResult
import app.error3.AppException
import app.error3.ErrorCode
import logging.Logger
import app.util.SingleEvent
import com.prirezo.sdk.ui.exchangepoint.ocb.VelroRoOcbViewModel
import kotlinx.coroutines.withContext
import loyalty.model.CheckTransactionStatusOcb
import loyalty.param.ExchangePointOcbParam
import transfer3.TransferPointToken

internal class RequestPaymentCoroutine(
    private val packageName: String,
    private val viewModel: VelroRoOcbViewModel,
    private val pinText: String,
    private val pointValue: Int,
) {
    suspend fun invokeSuspend() {
        runCatching {
            val code = viewModel.pinRepository.validateCode(TransferPointToken(packageName))
            if (code != 0) {
                viewModel.integerResult.postValue(SingleEvent(code))
                // runCatching is inline, so this returns from invokeSuspend before loading is
                // switched on.
                return
            }
            // A non-numeric PIN throws NumberFormatException here and is reported by onFailure.
            val payload = pinText.toInt()
            val data = ExchangePointOcbParam(payload, packageName, pointValue)
            viewModel.setLoading(true)
            val response = withContext(viewModel.defaultDispatcher) { RequestPaymentInnerCoroutine(viewModel, data).invoke() }
            viewModel.setLoading(false)
            // Only a null or empty status counts as failure.
            if (!response.status.isNullOrEmpty()) {
                viewModel.pinResult.postValue(SingleEvent(ProfileResult.Success(true)))
            } else {
                viewModel.setError(AppException(ErrorCode.RESPONSE_ERROR))
            }
        }.onFailure { t ->
            viewModel.setLoading(false)
            Logger.error(t)
            viewModel.pinResult.postValue(SingleEvent(ProfileResult.Error(t)))
        }
    }

    /**
     * Wraps the repository call so withContext can run it on the default dispatcher.
     */
    class RequestPaymentInnerCoroutine(
        private val viewModel: VelroRoOcbViewModel,
        private val payload: ExchangePointOcbParam
    ) {
        suspend operator fun invoke(): CheckTransactionStatusOcb = viewModel.exchangeRepository.execute(payload)
    }
}
