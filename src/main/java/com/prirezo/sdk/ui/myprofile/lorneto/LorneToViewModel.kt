/*
 * Keeps the state of the LorneTo screen: suggestion lists, selected suggestions, the current item
 * and one-shot messages for the fragment. Fetching a profile writes it to ProfilePref first and
 * maps from there, so a later getCurrentProfile returns the same data without calling the use
 * case. The companion method marks which suggestion is selected and republishes the list.
 */
package com.prirezo.sdk.ui.myprofile.lorneto

import androidx.lifecycle.MutableLiveData

import app.ui.base4.BaseViewModel
import app.util.SingleEvent
import app.pref.ProfilePref
import app.profile.usecase.GetLorneToUseCase
import app.profile.usecase.GetProfileUseCase
import app.profile.usecase.UpdateProfileUseCase
import app.usecase2.MandatoryFieldValidator

import com.prirezo.sdk.model.profile.LorneToItem
import com.prirezo.sdk.model.profile.LorneToItemMapper
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.ProfileItemMapper
import com.prirezo.sdk.model.profile.SuggestLorneToItem
import ui.lifecycle.update

class LorneToViewModel internal constructor(
    val profileRepository: GetLorneToUseCase,
    val lorneToUseCase: UpdateProfileUseCase,
    val suggestionUseCase: MandatoryFieldValidator,
    private val getProfileUseCase: GetProfileUseCase,
    private val lorneToItemMapper: LorneToItemMapper,
    private val profileItemMapper: ProfileItemMapper,
    val profilePref: ProfilePref
) : BaseViewModel() {

    val mutableSuggestions = MutableLiveData<List<SuggestLorneToItem>>()
    /**
     * The getter returns the same MutableLiveData object, so readers of suggestions can also write
     * to it.
     */
    val suggestions: MutableLiveData<List<SuggestLorneToItem>> get() = mutableSuggestions
    val mutableSelectedSuggestions = MutableLiveData<List<SuggestLorneToItem>>()
    val selectedSuggestions: MutableLiveData<List<SuggestLorneToItem>> get() = mutableSelectedSuggestions
    val mutableLorneToItem = MutableLiveData<LorneToItem>()
    val lorneToItem: MutableLiveData<LorneToItem> get() = mutableLorneToItem

    /**
     * Wrapped in SingleEvent; the fragment reads it through EventObserver.
     */
    val mutableMessageResId = MutableLiveData<SingleEvent<Int>>()
    val messageResId: MutableLiveData<SingleEvent<Int>> get() = mutableMessageResId

    val mutableMessage = MutableLiveData<SingleEvent<String>>()
    val message: MutableLiveData<SingleEvent<String>> get() = mutableMessage

    /**
     * The fetched profile is stored before mapping, and the mapping reads it back from
     * profilePref.
     */
    suspend fun fetchLorneToProfile(): ProfileItem {
        val profile = getProfileUseCase.invoke(null)
        profilePref.profile = profile
        return profileItemMapper.mapToPresentation(profilePref.profile)
    }

    /**
     * Does no fetch and maps whatever profile was last stored.
     */
    fun getCurrentProfile(): ProfileItem {
        return profileItemMapper.mapToPresentation(profilePref.profile)
    }

    /**
     * Starts true, and the fragment sets it to true again on each resume.
     */
    var shouldRefresh = true

    /** The mapper the load coroutine turns the fetched card data with. */
    internal val mapper: LorneToItemMapper get() = lorneToItemMapper

    var searchQuery = ""
    var selectedItemId = ""
    var lorneToType = "HORO"
    companion object {
        /**
         * Select a suggestion in the list based on its ID.
         *
         * @param lorneTo The live data holding the suggestions to modify.
         * @param suggestionId The ID of the suggestion to be selected.
         */
        fun selectSuggestion(lorneTo: MutableLiveData<List<SuggestLorneToItem>>, suggestionId: String?) {
            // If the list is null, nothing is changed or posted.
            lorneTo.value?.let { list ->
                list.forEach {
                    // The match is case-sensitive. For example, with ids "a" and "B", passing "b"
                    // deselects both, and passing "B" selects only the second; items sharing an id
                    // are all selected.
                    it.select = it.id.equals(suggestionId, ignoreCase = false)
                }
                // Items are changed in place, then update receives a new list holding the same
                // items.
                lorneTo.update { it.toMutableList() }
            }
        }
    }
}
