/*
 * Holds the buy-point screen's state as pairs of a private-purpose MutableLiveData and a read-only
 * LiveData view: the profile, the point rate, a one-shot qualifying-point result and the terms.
 * The use cases, mappers, preferences and dispatcher are public vals, so extension functions such
 * as loadDataCoroutine and getTermCondition can fill these fields from outside. finalAmount is a
 * plain field written by the fragment's price calculation.
 */
package com.prirezo.sdk.ui.topuppoint.buypoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.booking.termCondition.TermConditionItem
import com.prirezo.sdk.model.booking.termCondition.TermConditionItemMapper
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.ProfileItemMapper
import com.prirezo.sdk.model.topup.BuyPointRateItem
import com.prirezo.sdk.model.topup.BuyPointRateItemMapper
import com.prirezo.sdk.model.topup.CalculateQualifyPointItem
import com.prirezo.sdk.model.topup.CalculateQualifyPointItemMapper
import kotlinx.coroutines.CoroutineDispatcher
import app.pref.ProfilePref
import app.topup.CalculateQualifyPointUseCase
import app.topup.GetBuyPointRateUseCase
import app.usecase4.GetTermConditionUseCase
import app.util.SingleEvent

class BuyPointViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val repository: GetBuyPointRateUseCase,
    val buyPointRateItemMapper: BuyPointRateItemMapper,
    val buyPointRepository: CalculateQualifyPointUseCase,
    val calculateQualifyPointItemMapper: CalculateQualifyPointItemMapper,
    val profileItemMapper: ProfileItemMapper,
    val profilePref: ProfilePref,
    val termConditionUseCase: GetTermConditionUseCase,
    val termConditionItemMapper: TermConditionItemMapper

) : BaseViewModel() {

    val mutableProfile = MutableLiveData<ProfileItem>()
    val profile: LiveData<ProfileItem> = mutableProfile

    val mutableBuyPointRate = MutableLiveData<BuyPointRateItem>()
    val buyPointRate: LiveData<BuyPointRateItem> = mutableBuyPointRate

    /**
     * Wrapped in SingleEvent so a calculation result is delivered as a one-shot event rather than
     * a lasting state.
     */
    val mutableQualifyPoint = MutableLiveData<SingleEvent<CalculateQualifyPointItem>>()
    val qualifyPoint: LiveData<SingleEvent<CalculateQualifyPointItem>> = mutableQualifyPoint

    val mutableTermCondition = MutableLiveData<TermConditionItem>()
    val termCondition: LiveData<TermConditionItem> = mutableTermCondition


    /**
     * This is not LiveData, so changes notify no one. It stays 0.0 until the first non-blank
     * amount is entered, and a blank amount keeps the previous value.
     */
    var finalAmount: Double = 0.0

}
