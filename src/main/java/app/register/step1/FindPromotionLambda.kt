/*
 * Loads the enrollment promotion note once, fetching it on ioDispatcher and posting the first
 * note's text into mutableMessage as a SingleEvent.
 */
package app.register.step1

import app.rewards.FindPromotionNote
import app.util.SingleEvent
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.Logger

internal suspend fun RegisterStep1ViewModel.`FindPromotionLambda`(coroutineScope: CoroutineScope) {
    try {
        // Skip when the promotion note has already been loaded
        if (mutableMessage.value != null) return
        setLoading(true)
        val res: FindPromotionNote = withContext(ioDispatcher) {
            this@`FindPromotionLambda`.`FetchEnrollmentLambda`()
        }
        isPromotionLoaded.value = true
        // A missing list, empty list or null note posts an empty string, so mutableMessage is
        // still non-null and later calls return early.
        mutableMessage.value = SingleEvent((res.promotionNotes?.firstOrNull()?.promotionNote ?: ""))
    } catch (th: Throwable) {
        setLoading(false)
        Logger.error(th)
    }
}
