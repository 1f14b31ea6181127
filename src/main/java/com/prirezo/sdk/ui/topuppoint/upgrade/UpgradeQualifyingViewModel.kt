/*
 * Holds the state behind the point-purchase screen. The profile and terms sit in LiveData whose
 * mutable backing fields are public, so the fragment writes them directly.
 */
package com.prirezo.sdk.ui.topuppoint.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.booking.termCondition.TermConditionItem
import com.prirezo.sdk.model.booking.termCondition.TermConditionItemMapper
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.ProfileItemMapper
import kotlinx.coroutines.CoroutineDispatcher
import app.pref.ProfilePref
import app.usecase4.GetTermConditionUseCase

class UpgradeQualifyingViewModel(
    val profileMapper: ProfileItemMapper,
    val repository: GetTermConditionUseCase,
    val termConditionMapper: TermConditionItemMapper,
    val profilePref: ProfilePref,
    val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    val mutableProfile = MutableLiveData<ProfileItem>()
    val profile: LiveData<ProfileItem> = mutableProfile

    val mutableTerms = MutableLiveData<TermConditionItem?>()
    val terms: LiveData<TermConditionItem?> = mutableTerms
    /**
     * Written only by updateTotalPrice and read when checking out; it keeps its last value when a
     * total cannot be computed.
     */
    var totalPrice: Double = 0.0

}
