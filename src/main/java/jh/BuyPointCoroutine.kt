/*
 * Extends PinTopUpViewModel with a purchase step. The entered PIN is validated first. Only a
 * result of 0 lets the PIN become the request's reference code. The step then publishes Loading,
 * runs the payment on defaultDispatcher and publishes the mapped Success. Any exception along the
 * way becomes an Error event and is logged.
 */
package jh

import androidx.lifecycle.viewModelScope
import app.base.ProfileResult
import app.util.SingleEvent
import com.prirezo.sdk.ui.topuppoint.pin.PinTopUpViewModel
import kotlinx.coroutines.launch
import logging.Logger
import kotlinx.coroutines.withContext
import loyalty.param.PointRequestParam
import transfer3.TransferPointToken

fun PinTopUpViewModel.buyPoint(value: String, buyPointPaymentParam: PointRequestParam) {
    viewModelScope.launch {
        runCatching {
            val errorCode = pinTopUpInteractor.validateCode(TransferPointToken(value))
            // A non-zero code ends the coroutine before any Loading event or payment, so
            // buyPointResult emits nothing for this attempt.
            if (errorCode != 0) {
                mutableErrorCode.value = SingleEvent(errorCode)
                return@launch
            }
            buyPointPaymentParam.referenceCode = value
            mutableBuyPointResult.value = SingleEvent(ProfileResult.Loading)
            val response = withContext(defaultDispatcher) { paymentRepository.execute(buyPointPaymentParam) }
            setLoading(false)
            mutableBuyPointResult.value = SingleEvent(
                ProfileResult.Success(buyPointPaymentItemMapper.mapToPresentation(response))
            )
        }.onFailure {
            setLoading(false)
            mutableBuyPointResult.value = SingleEvent(ProfileResult.Error(it))
            Logger.log(it, null)
        }
    }
}
