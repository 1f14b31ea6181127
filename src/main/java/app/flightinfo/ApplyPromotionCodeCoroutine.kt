/*
 * Applies a promotion code to the current booking and refreshes the shown PNR with the result. On
 * success promoResult gets the mapped PNR paired with the code; on any failure it gets null paired
 * with the code.
 */
package app.flightinfo

import logging.Logger
import app.param2.PromotionCodeParam
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel

class ApplyPromotionCodeCoroutine(
    private val model: FlightInfoViewModel,
    private val promoCode: String
) {
    internal suspend fun run() {
        try {
            model.postLoading(true)
            val param =
                PromotionCodeParam(
                    model.pnrLiveData.value?.pnrNumber,
                    model.pnrLiveData.value?.passengers?.firstOrNull()?.lastName,
                    promoCode
                )
            val pnr = model.applyPromotionCodeUseCase.execute(param)
            model.setLoading(false)
            val pnrModel = model.pnrMapper.mapToPresentation(pnr)
            // Carries the surname over from the booking already loaded, replacing whatever the
            // mapper set.
            pnrModel.surName = model.pnrLiveData.value?.surName
            model.promoResult.postValue(Pair(pnrModel, promoCode))
            model.pnrItemLive.value = pnrModel
            model.onPnrItemRefreshed()
        } catch (t: Throwable) {
            model.setLoading(false)
            model.promoResult.postValue(Pair(null, promoCode))
            Logger.logError(t)
        }
    }
}
