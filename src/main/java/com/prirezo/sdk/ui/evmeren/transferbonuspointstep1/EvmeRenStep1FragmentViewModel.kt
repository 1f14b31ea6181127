package com.prirezo.sdk.ui.evmeren.transferbonuspointstep1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ProfileResult
import app.evmeren.step1.GetTermConditionContinuation
import app.evmeren.step1.RetrieveLookupContinuation
import app.pref.ProfilePref
import app.topup.CheckPaymentResultUseCase
import app.topup.GetBuyPointRateUseCase
import app.transferpoint.RequestValidator
import app.transferpoint.SearchProfileUseCase
import app.ui.base4.BaseViewModel
import app.usecase4.GetTermConditionUseCase
import app.util.SingleEvent
import com.prirezo.sdk.model.booking.termCondition.TermConditionItem
import com.prirezo.sdk.model.booking.termCondition.TermConditionItemMapper
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.ProfileItemMapper
import com.prirezo.sdk.model.topup.BuyPointRateItem
import com.prirezo.sdk.model.topup.BuyPointRateItemMapper
import com.prirezo.sdk.model.topup.CheckPaymentItem
import com.prirezo.sdk.model.topup.CheckPaymentItemMapper
import com.prirezo.sdk.model.transferpoint.SearchProfileItem
import com.prirezo.sdk.model.transferpoint.SearchProfileItemMapper
import family.usecase.MemberFieldValidator
import kotlinx.coroutines.CoroutineDispatcher
import transfer3.TransferPointParam

/**
 * State of step one of the bonus point transfer: the member's profile, the recipient found by
 * phone or e-mail, the transfer limits (lookup), the terms, the form and its validation code, and
 * the payment check. The app.evmeren.step1 continuations do the work and write the mutable fields;
 * the fragment and the binding observe the read-only ones.
 */
class EvmeRenStep1FragmentViewModel(
    val defaultDispatcher: CoroutineDispatcher,
    // Finds the recipient's profile for a phone or e-mail param.
    val pointRateRepository: SearchProfileUseCase,
    // Checks the phone or e-mail param before the search; 0 means valid.
    val transferPointRepository: MemberFieldValidator,
    // Loads the transfer terms ("BBC_Transfer").
    val profileRepository: GetTermConditionUseCase,
    // Loads the transfer limits and payment gateway.
    val termConditionRepository: GetBuyPointRateUseCase,
    // Reads the result of the payment of the transfer fee.
    val buyPointRateRepository: CheckPaymentResultUseCase,
    // Checks the built transfer form; 0 means valid.
    val checkPaymentRepository: RequestValidator,
    // The signed-in member's stored profile.
    val evmeRenRepository: ProfilePref,
    val profileMapper: ProfileItemMapper,
    val searchProfileItemMapper: SearchProfileItemMapper,
    val termConditionItemMapper: TermConditionItemMapper,
    val buyPointRateItemMapper: BuyPointRateItemMapper,
    val checkPaymentItemMapper: CheckPaymentItemMapper
) : BaseViewModel() {

    val profileItem = MutableLiveData<ProfileItem>()
    val profileLiveData: LiveData<ProfileItem> = profileItem
    val profileState: LiveData<ProfileItem> = profileItem
    /** Read by the binding (available points). */
    @JvmField
    val profile: LiveData<ProfileItem> = profileItem

    /** Validation code of the recipient query when it is not valid. */
    val pointsLiveData = MutableLiveData<SingleEvent<Int>>()
    val transferPoints: LiveData<SingleEvent<Int>> = pointsLiveData

    val searchProfileLiveData = MutableLiveData<SingleEvent<SearchProfileItem>>()
    val searchProfileState: LiveData<SingleEvent<SearchProfileItem>> = searchProfileLiveData

    /** Validation code of the transfer form; 0 opens the terms. */
    val validateResultLiveData = MutableLiveData<SingleEvent<Int>>()
    val transferPointsAmountState: LiveData<SingleEvent<Int>> = validateResultLiveData

    val checkPaymentLiveData = MutableLiveData<SingleEvent<ProfileResult<CheckPaymentItem>>>()
    val checkPaymentState: LiveData<SingleEvent<ProfileResult<CheckPaymentItem>>> = checkPaymentLiveData

    /** A description to show in a dialog. */
    val emptyLiveData = MutableLiveData<SingleEvent<String>>()

    val buyPointRateLiveData = MutableLiveData<BuyPointRateItem>()
    val buyPointRateState: LiveData<BuyPointRateItem> = buyPointRateLiveData

    val termConditionLiveData = MutableLiveData<TermConditionItem>()
    val termConditionState: LiveData<TermConditionItem> = termConditionLiveData

    /** Key of the payment whose result is checked after the payment page. */
    var selectedAmount: String? = null

    var transferForm = TransferPointParam()

    /** Loads the transfer limits once; a rate already loaded is kept. */
    suspend fun lookUp() = RetrieveLookupContinuation(this).run()

    suspend fun getTermCondition(refresh: Boolean) = GetTermConditionContinuation(refresh, this).run()
}
