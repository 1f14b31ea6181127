/*
 * Looks up a payment result by reference and reports it on checkPaymentData as Loading, then
 * either Success with the mapped result or Error with the exception.
 */
package app.toppoint

import app.base.ProfileResult
import app.coroutines.CoroutineUtils
import logging.Logger
import app.util.SingleEvent
import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel
import kotlinx.coroutines.CoroutineScope
import loyalty.param.OptionalStringParam

suspend fun TopUpPointSharedViewModel.checkPaymentResult(
    scope: CoroutineScope,
    reference: String,
) {
    try {
        val param = OptionalStringParam(reference)
        checkPaymentData.setValue(SingleEvent(ProfileResult.Loading))
        // Only the repository call runs on defaultDispatcher; the states before and after it are
        // posted from the caller's context.
        val res = CoroutineUtils.withContext(defaultDispatcher) {
            rateRepository.execute(param)
        }
        checkPaymentData.setValue(SingleEvent(ProfileResult.Success(checkPaymentMapper.mapToPresentation(res))))
    } catch (e: Throwable) {
        checkPaymentData.setValue(SingleEvent(ProfileResult.Error(e)))
        Logger.error(e)
    }
}
