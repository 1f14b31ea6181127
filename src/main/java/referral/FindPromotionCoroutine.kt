/*
 * Loads the referral promotion note once and publishes it as a one-shot event in
 * mutableErrorMessage. The tracker call runs on defaultDispatcher, with the loading flag set
 * around it.
 */
package referral

import app.model.params.FindPromotionNoteParam
import app.util.SingleEvent
import com.prirezo.sdk.ui.referral.referral.ReferralFragmentViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun ReferralFragmentViewModel.findPromotion() {
    try {
        // The note is only loaded once
        if (mutableErrorMessage.value != null) {
            return
        }

        setLoading(isLoading = true)

        val result = withContext(defaultDispatcher) {
            analyticsTracker.execute(FindPromotionNoteParam(listOf("referals")))
        }

        setLoading(isLoading = false)

        // A null note list, an empty list or a null note all give an empty string.
        val promotionNote = result.promotionNotes?.firstOrNull()?.promotionNote ?: ""
        mutableErrorMessage.value = SingleEvent(promotionNote)
    } catch (error: Throwable) {
        setLoading(isLoading = false)
        // Rethrowing cancellation lets the coroutine stop instead of publishing an empty note.
        if (error is CancellationException) throw error
        Timber.e(error)

        // An empty note still counts as loaded, so later calls return early.
        mutableErrorMessage.value = SingleEvent("")
    }
}
