/*
 * Packs the top-up inputs into a PointRequestParam and posts it once on rateEventData for
 * observers to act on; no repository is called here. It reads selectedPromotion, which
 * checkPromotion sets, and the gateway from buyPointRate.
 */
package app.toppoint

import app.ui.toAppException
import logging.Logger
import app.util.SingleEvent
import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel
import kotlinx.coroutines.CoroutineScope
import loyalty.param.BuyPointRequest2
import loyalty.param.PointRequestParam

suspend fun TopUpPointSharedViewModel.buyPoint(
    scope: CoroutineScope,
    reference: String,
    amountText: String,
    bankCode: String,
    channelCode: String,
    paymentType: Int,
    firstAmount: Int?,
    secondAmount: Int?,
    thirdAmount: Int?,
    promotionCode: String,
    promoApplied: Boolean,
) {
    try {
        val request = BuyPointRequest2(reference, amountText, bankCode, channelCode)
        // Type 1 takes firstAmount and any other type takes secondAmount, e.g. type 2 with 100 and
        // 50 gives 50.
        val point = if (paymentType == 1) firstAmount else secondAmount
        // With no promotion selected this becomes an empty string.
        val selectPromo = selectedPromotion?.promotionCode ?: ""
        val paymentGateway = buyPointRate.paymentGateway
        rateEventData.setValue(
            SingleEvent(
                PointRequestParam(
                    paymentType,
                    thirdAmount,
                    selectPromo,
                    promotionCode,
                    point,
                    promoApplied,
                    request,
                    paymentGateway,
                )
            )
        )
    } catch (e: Throwable) {
        // Any failure clears loading and is reported as an app error.
        setLoading(false)
        Logger.error(e)
        setError(e.toAppException())
    }
}
