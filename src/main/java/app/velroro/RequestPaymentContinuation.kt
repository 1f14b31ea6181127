/*
 * Validates a reference token and, only when that check returns 0, exchanges points with the PIN.
 * Success is posted on pinResult only if a transaction id comes back. Any other check result is
 * posted as it is on integerResult.
 */
package app.velroro

import app.base.ProfileResult
import app.coroutines.CoroutineUtils
import app.error3.AppException
import app.error3.ErrorCode
import logging.Logger
import app.util.SingleEvent
import com.prirezo.sdk.ui.exchangepoint.pin.VelroRoViewModel
import transfer3.TransferPointToken
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loyalty.param.ExchangePointParam

suspend fun VelroRoViewModel.requestPayment(
    reference: String,
    pin: String,
    points: String,
    amount: String,
    scope: CoroutineScope,
) {
    try {
        val response = pinRepository.validateCode(TransferPointToken(reference))
        // A non-zero code skips the exchange and never touches loading.
        if (response == 0) {
            val param = ExchangePointParam(
                pin,
                points.toInt(),
                reference,
                "EX",
                amount.toInt()
            )
            setLoading(true)
            val res = CoroutineUtils.withContext(defaultDispatcher) {
                exchangeRepository.execute(param)
            }
            setLoading(false)
            // A null or empty id counts as failure and goes to setError, not to pinResult.
            if (!res.transactionId.isNullOrEmpty()) {
                pinResult.value = SingleEvent(ProfileResult.Success(true))
            } else {
                setError(AppException(ErrorCode.RESPONSE_ERROR))
            }
        } else {
            integerResult.value = SingleEvent(response)
        }
    } catch (e: Throwable) {
        // Loading is cleared even if the failure came before it was set.
        setLoading(false)
        Logger.error(e)
        pinResult.value = SingleEvent(ProfileResult.Error(e))
    }
}

/** The exchange as the PIN dialog's confirm starts it, in the view model's scope. */
fun VelroRoViewModel.exchangerPoint(pin: String, title: String?, packagePoint: String, viettelPoint: String) {
    viewModelScope.launch { requestPayment(pin, title ?: "", packagePoint, viettelPoint, this) }
}
