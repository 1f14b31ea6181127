/*
 * Loads the profile's suggestion data as a suspend extension on the view model. It fetches through
 * profileRepository, maps the result into mutableLorneToItem, marks the entry in each suggestion
 * list whose id matches the saved id, then publishes both lists. The loading flag is raised first
 * and lowered on both the success and the failure path. Any Throwable is logged and passed to
 * setError.
 */
package lorneto.ui

import app.ui.toAppException
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToViewModel
import logging.Logger

internal suspend fun LorneToViewModel.load() = try {
    postLoading(true)
    mutableLorneToItem.value = mapper.mapToPresentation(profileRepository.execute(null))
    // Reads the item back from lorneToItem and works on that value, so a null result leaves both
    // suggestion lists unpublished.
    val lorneToItem = lorneToItem.value
    val list = lorneToItem?.data?.suggestHeroScopeList
    if (list != null) {
        val heroScopeSuggestId = lorneToItem?.heroScopeSuggestId.orEmpty()
        // Preselect the suggestion that matches the saved id
        list.forEach {
            // The id match ignores case. If several entries match, each is marked and the last
            // match's card code ends up in searchQuery.
            if (it.id.equals(heroScopeSuggestId, ignoreCase = true)) {
                searchQuery = it.cardCode.toString()
                it.select = true
            }
        }
        mutableSuggestions.value = list
    }
    // The zodiac list follows the same rule but stores the matching card code in selectedItemId
    // instead of searchQuery.
    val zodiacList = lorneToItem?.data?.suggestZodiacList
    if (zodiacList != null) {
        val zodiacSuggestId = lorneToItem?.zodiacSuggestId.orEmpty()
        zodiacList.forEach {
            if (it.id.equals(zodiacSuggestId, ignoreCase = true)) {
                selectedItemId = it.cardCode.toString()
                it.select = true
            }
        }
        mutableSelectedSuggestions.value = zodiacList
    }
    postLoading(false)
} catch (ex: Throwable) {
    // Clears the flag here too, so a failed load does not leave loading set.
    postLoading(false)
    Logger.v(ex)
    setError(ex.toAppException())
}
