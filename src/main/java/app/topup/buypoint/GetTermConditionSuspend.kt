/*
 * Loads the terms for the fixed "BBC_Purchase_Bonus" key on the IO dispatcher and stores the
 * mapped item in mutableTermCondition. Loading is shown only on request but is cleared on both
 * paths. Failures are only logged, and the old value stays.
 */
package app.topup.buypoint

import logging.Logger
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel
import kotlinx.coroutines.withContext
import loyalty.param.TermAndConditionParam

suspend fun BuyPointViewModel.getTermCondition(isShowLoading: Boolean) {
    try {
        if (isShowLoading)
            setLoading(true)
        val result = withContext(ioDispatcher) {
            termConditionUseCase.execute(TermAndConditionParam("BBC_Purchase_Bonus"))
        }
        mutableTermCondition.value = termConditionItemMapper.mapToPresentation(result)
        setLoading(false)
    } catch (throwable: Throwable) {
        setLoading(false)
        Logger.error(throwable)
    }
}
