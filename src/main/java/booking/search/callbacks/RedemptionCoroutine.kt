/*
 * Coroutine body for a redemption search. On the IO dispatcher it saves the item as a recent
 * search and maps the stored profile into passenger info and a frequent tier. It then runs
 * recentSearchRepository with a ProfileParam built from these values, the country code and the
 * currency. The result's directionLink is published once through promoLiveData, and the search
 * progress flag is raised first and lowered on both the success and the failure path.
 */
package booking.search.callbacks

import android.content.Context
import logging.Logger
import app.param.ProfileParam
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.mapToRedemptionSearchParam
import com.prirezo.sdk.model.profile.mapToRedemptionFrequentTier
import com.prirezo.sdk.model.profile.mapToRedemptionPaxInfo
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RedemptionCoroutine(
    private val model: SearchViewModel,
    private val item: SearchItem,
    private val context: Context,
    private val language: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            model.setSearchProgress(true)

            val result = withContext(model.ioDispatcher) {
                SearchViewModel.saveRecentSearch(model, item)
                val profile = model.profileItemMapper.mapToPresentation(model.authPreferences.profile)
                val info = profile.mapToRedemptionPaxInfo(context, language)
                val frequentTier = profile.mapToRedemptionFrequentTier()
                val param = item.mapToRedemptionSearchParam(context)

                // Falls back to "VN" when no country code is stored
                val countryCode =
                    (model.userPreferences.sharedPreferences.getString("CountryCode", "VN") ?: "VN")
                        .uppercase()
                val currencyCode = model.userPreferences.currencyCode

                // The arguments are positional, so their order must match ProfileParam's
                // constructor.
                val param2 = ProfileParam(
                    countryCode, currencyCode, param,
                    info, frequentTier
                )
                model.recentSearchRepository.execute(param2)
            }

            // This runs back in the calling coroutine's context after withContext returns, not on
            // the IO dispatcher.
            model.promoLiveData.value = SingleEvent(result.directionLink)

            // On success the progress flag stays on for 900 ms after publishing; on failure the
            // wait is 500 ms and happens before the error is set.
            delay(900)
            model.setSearchProgress(false)
        } catch (e: Throwable) {
            Logger.e(e)
            delay(500)
            model.setSearchProgress(false)
            model.setError(e.toAppException())
        }
    }
}
