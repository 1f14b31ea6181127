/*
 * Holds session data and preference groups that several profile screens share, and turns a country
 * code into its display name. findValueByKey builds key-label pairs from sessionState.countryBbc
 * and returns the label of the first pair whose key matches.
 */
package com.prirezo.sdk.ui.myprofile

import androidx.lifecycle.MutableLiveData

import app.binding.adapter.KeyLabel
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.profile.PreferenceGroupItem
import com.prirezo.sdk.model.profile.ProfileItem
import app.bbc.model.CommonDataBbc as CommonData

class MyProfileSharedViewModel : BaseViewModel() {

    init {
        // Built with all defaults; the result is not stored.
        ProfileItem()
    }

    var sessionState = CommonData()

    val mutablePreferenceGroups = MutableLiveData<PreferenceGroupItem>()
    val preferenceGroups: MutableLiveData<PreferenceGroupItem> get() = mutablePreferenceGroups

    /**
     * Keys are compared exactly; a null country list or a code with no match gives an empty
     * string.
     */
    fun findValueByKey(value: String): String {
        return sessionState.countryBbc.orEmpty().map { KeyLabel(it.countryCode.orEmpty(), it.name.orEmpty()) }.find { it.key == value }?.label.orEmpty()
    }
}
