package com.prirezo.sdk.ui.myprofile

import androidx.lifecycle.MutableLiveData

import app.binding.adapter.KeyLabel
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.profile.PreferenceGroupItem
import com.prirezo.sdk.model.profile.ProfileItem
import com.useinsider.insider.d_2
import common.CommonData

class MyProfileSharedViewModel : BaseViewModel() {

    init {
        // Built with all defaults; the result is not stored.
        ProfileItem()
    }

    var sessionState = CommonData(0)

    val mutablePreferenceGroups = MutableLiveData<PreferenceGroupItem>()
    val preferenceGroups: MutableLiveData<PreferenceGroupItem> get() = mutablePreferenceGroups

    fun findValueByKey(key: String): String {
        // Returns the label of the first entry whose key matches exactly, or an empty string when
        // nothing matches or the label is null.
        return (d_2.s(sessionState.countries) as Iterable<KeyLabel>).find { it.key == key }?.label.orEmpty()
    }
}
