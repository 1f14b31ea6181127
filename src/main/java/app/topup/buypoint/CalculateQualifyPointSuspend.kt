/*
 * Sends the profile's current tier, qualifying points and tier end date, together with the
 * requested tier, to the buy-point repository on the IO dispatcher. The mapped result is posted to
 * mutableQualifyPoint as a SingleEvent. Loading is set around the call and cleared on both paths.
 * Failures are logged and passed to setError.
 */
package app.topup.buypoint

import logging.Logger
import app.util.SingleEvent
import app.ui.toAppException
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loyalty.param.CalculateQualifyPointParam

suspend fun BuyPointViewModel.calculateQualifyPointSuspend(tierCode: String) {
    try {
        // A null profile sends null for every current-tier field; only upgradeTier is always set.
        val profile = mutableProfile.value
        setLoading(true)
        val result = withContext(ioDispatcher) {
            buyPointRepository.execute(
                CalculateQualifyPointParam(
                    currentTier = profile?.tierName,
                    upgradeTier = tierCode,
                    currentQualifyingPoint = profile?.qualifyingPointItem?.totalPoints,
                    currentTierEndDate = profile?.expiryDate
                )
            )
        }
        setLoading(false)
        mutableQualifyPoint.value = SingleEvent(calculateQualifyPointItemMapper.mapToPresentation(result))
    } catch (throwable: Throwable) {
        setLoading(false)
        Logger.error(throwable)
        setError(throwable.toAppException())
    }
}

/** The calculation as the qualifying tab's buy button starts it, in the view model's scope. */
fun BuyPointViewModel.calculateQualifyTopUpPoint(tierCode: String) {
    // Not awaited: results arrive later through mutableQualifyPoint or setError.
    viewModelScope.launch { calculateQualifyPointSuspend(tierCode) }
}
