/*
 * Reads the package id from the amount text and the profile's bonus points, then passes both with
 * the member number to settings and posts the result as a one-shot points message.
 */
package app.exchangepoint

import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel
import loyalty.param.ExchangePointParam
import timber.log.Timber

suspend fun ExchangePointViewModel.validatePointAndPhone(memberNumber: String, pointAmount: String) {
    try {
        // Text that is not a whole number, such as "12a", throws here and is caught below.
        val packId = pointAmount.toInt()
        // Missing bonus points count as 0.
        val currentPoints = repository.profile.bonusPoint?.first ?: 0
        val response = settings(ExchangePointParam(mobileNumber = memberNumber, packageId = packId, currentPoint = currentPoints))
        pointsMessageMutable.value = SingleEvent(response)
    } catch (e: Throwable) {
        Timber.e(e)
        setLoading(false)
        setError(e.toAppException())
    }
}
