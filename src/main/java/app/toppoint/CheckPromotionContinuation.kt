/*
 * Checks a promotion code for the member and stores the mapped result as selectedPromotion, which
 * buyPoint later reads. promotionsData receives Loading, then Success or Error.
 */
package app.toppoint

import app.base.ProfileResult
import app.coroutines.CoroutineUtils
import logging.Logger
import app.util.SingleEvent
import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel
import kotlinx.coroutines.CoroutineScope
import loyalty.param.PromotionPointParam

suspend fun TopUpPointSharedViewModel.checkPromotion(
    scope: CoroutineScope,
    promotionCode: String,
    promotionId: String,
) {
    try {
        promotionsData.setValue(SingleEvent(ProfileResult.Loading))
        val res = CoroutineUtils.withContext(defaultDispatcher) {
            // A missing membership number becomes an empty string, so the request is still sent.
            val code = paymentRepository.profile.membershipNumber ?: ""
            val param = PromotionPointParam(promotionCode, promotionId, code)
            pointRepository.execute(param)
        }
        val selected = promotionMapper.mapToPresentation(res)
        // Stored before posting Success, so observers see the new selection; on failure the
        // previous selection is kept.
        selectedPromotion = selected
        promotionsData.setValue(
            SingleEvent(
                ProfileResult.Success(
                    selected
                )
            )
        )
    } catch (e: Throwable) {
        promotionsData.setValue(SingleEvent(ProfileResult.Error(e)))
        Logger.error(e)
    }
}
