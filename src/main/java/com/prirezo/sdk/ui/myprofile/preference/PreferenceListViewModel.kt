/*
 * Holds the preference group list for the list screen as LiveData. Its dependencies come through
 * constructor injection: a coroutine dispatcher, the preferences and profile use cases, a group
 * item mapper and a ProfilePref.
 */
package com.prirezo.sdk.ui.myprofile.preference

import androidx.lifecycle.MutableLiveData
import app.pref.ProfilePref
import app.profile.usecase.GetPreferencesUseCase
import app.profile.usecase.GetProfileUseCase
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.profile.PreferenceGroupItem
import com.prirezo.sdk.model.profile.PreferenceGroupItemMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PreferenceListViewModel @Inject constructor(
    val ioDispatcher: CoroutineDispatcher,
    val preferenceRepository: GetPreferencesUseCase,
    val preferenceGroupItemMapper: PreferenceGroupItemMapper,
    val preferenceItemLoader: GetProfileUseCase,
    val preferenceEventTracker: ProfilePref,
) :
    BaseViewModel() {

    private val _preferenceGroups = MutableLiveData<List<PreferenceGroupItem>>()
    /**
     * This is the same MutableLiveData object, so any code holding it can post values that
     * observers then receive.
     */
    val preferenceGroups = _preferenceGroups

}
