/*
 * Loads offer items for the "BBC_OFFER" status code on the default dispatcher and maps them to
 * presentation items for _childItems. Loading is switched around the call, and any failure becomes
 * an app error.
 */
package app.offer.promotion

import com.prirezo.sdk.ui.offer.AllOfferFragmentViewModel
import kotlinx.coroutines.withContext
import app.error2.StatusCode
import app.ui.toAppException

suspend fun AllOfferFragmentViewModel.loadPromotionCoroutine() {
    try {
        setLoading(true)
        val fareNoteList = withContext(defaultDispatcher) {
            offerRepository.execute(StatusCode("BBC_OFFER"))
        }
        setLoading(false)
        val data = parentItemMapper.mapToPresentation(fareNoteList).data
        // Null mapped data is published as an empty list.
        _childItems.value = data ?: emptyList()
    } catch (e: Throwable) {
        setLoading(false)
        setError(e.toAppException())
    }
}
