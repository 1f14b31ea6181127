/*
 * Validates a search item in the view model's scope and publishes one integer result code. Each
 * leg is mapped to request parameters and checked by RequestValidator until one returns a nonzero
 * code. Missing legs give 4, and an MC search whose legs all pass gives 6 when its first leg is
 * dated after the second. The code goes to airportsLiveData as a SingleEvent. Any thrown error is
 * logged, loading is stopped and the error is passed to setError.
 */
package booking.search.callbacks

import app.ui.common.getAppLocale
import app.ui.toAppException
import app.util.DateUtils
import app.util.SingleEvent
import app.validation.RequestValidator
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import logging.Logger

internal class ValidDataSearchCoroutine(
    private val searchItem: SearchItem?,
    private val searchViewModel: SearchViewModel
) {
    suspend fun run() {
        searchViewModel.run {
            try {
                var flagCode = 0

                // Stops at the first leg that fails validation; null when there are no legs to check
                val checked = searchItem?.originsDestinations?.takeIf { it.isNotEmpty() }?.let { legs ->
                    for ((position, originsDestinations) in legs.withIndex()) {
                        flagCode = RequestValidator.validateRequest(
                            originsDestinationsItemMapper.mapToOriginsDestinationsParam(
                                originsDestinations
                            )
                        ) as Int
                        if (flagCode != 0) {
                            // In an MC search, a 3 on the second leg is reported as 7. If the
                            // first leg passes and the second returns 3, the result is 7; a 3 on
                            // the first leg stays 3.
                            if (tripTypeState.value == "MC"
                                && position == 1 && flagCode == 3
                            ) {
                                flagCode = 7
                            }
                            break
                        }
                    }
                }

                // The let block yields Unit whenever legs exist, so checked is null only when the
                // item, its leg list or the list's contents are missing.
                if (checked == null) {
                    flagCode = 4
                }

                when {
                    searchItem?.tripType == "MC"
                            && flagCode == 0 -> {
                        val firstLeg = searchItem?.originsDestinations?.firstOrNull()
                            ?.traveldate?.let {
                                // The pattern expects a literal Z after the day. A null traveldate
                                // leaves that leg's date null.
                                DateUtils.parseDate(
                                    context.getAppLocale(), it,
                                    "yyyy-MM-dd'Z'", false
                                )
                            }
                        val secondLeg = searchItem?.originsDestinations?.get(1)
                            ?.traveldate?.let {
                                DateUtils.parseDate(
                                    context.getAppLocale(), it,
                                    "yyyy-MM-dd'Z'", false
                                )
                            }

                        if (firstLeg != null && firstLeg.after(secondLeg)) {
                            flagCode = 6
                        }
                    }
                }

                // Code 0 is posted as well, when every check passed.
                airportsLiveData.value = SingleEvent(flagCode)

            } catch (throwable: Throwable) {
                Logger.error(throwable)
                setLoading(false)
                setError(throwable.toAppException())
            }
        }
    }
}
