/*
 * Holds the exchange screen's collaborators and the LiveData streams that the fragment observes.
 * Most streams pair a mutable backing field with a read-only view of the same object. All fields
 * are public, so code outside this class writes the streams and calls the use cases directly. The
 * only logic here turns the stored profile into a presentation item.
 */
package com.prirezo.sdk.ui.exchangepoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.ProfileItemMapper
import kotlinx.coroutines.CoroutineDispatcher
import loyalty.model.CalculatePackagePoint
import app.pref.ProfilePref
import app.topup.CalculatePackagePointOcbUseCase
import app.topup.CalculatePackagePointVttUseCase
import app.topup.CheckMemberInfoOcbUseCase
import app.topup.CheckMemberInfoVttUseCase
import app.topup.VerifyPackagePointUseCase
import app.util.SingleEvent
import validation.RequestValidator

/**
 * Every constructor parameter is a public `val`. The fragment reads `repository` and
 * `profileItemMapper` directly, and the calculation continuation receives the whole view model.
 */
class ExchangePointViewModel constructor(
    val defaultDispatcher: CoroutineDispatcher,
    val repository: ProfilePref,
    val profileItemMapper: ProfileItemMapper,
    val settings: RequestValidator,
    val checkMemberInfoVttUseCase: CheckMemberInfoVttUseCase,
    val checkMemberInfoOcbUseCase: CheckMemberInfoOcbUseCase,
    val verifyPackagePointUseCase: VerifyPackagePointUseCase,
    val calculatePackagePointVttUseCase: CalculatePackagePointVttUseCase,
    val calculatePackagePointOcbUseCase: CalculatePackagePointOcbUseCase
) : BaseViewModel() {
    val profileItemLiveData = MutableLiveData<ProfileItem>()
    /**
     * This is the same object as `profileItemLiveData`, typed read-only. Values set on either one
     * reach observers of `profileItem`.
     */
    val profileItem: LiveData<ProfileItem> = profileItemLiveData
    /**
     * pinCodeError and errorState are exposed as mutable, while the other streams can only be set
     * from inside this class.
     */

    val pointsMessageMutable = MutableLiveData<SingleEvent<Int>>()
    val pointsMessage: LiveData<SingleEvent<Int>> = pointsMessageMutable
    val errorState = MutableLiveData<SingleEvent<Boolean>>()
    val pinCodeError = MutableLiveData<SingleEvent<Int>>()

    val titleMutable = MutableLiveData<SingleEvent<String>>()
    val title: LiveData<SingleEvent<String>> = titleMutable

    val buttonEnabledMutable = MutableLiveData<SingleEvent<Boolean>>()
    val buttonEnabled: LiveData<SingleEvent<Boolean>> = buttonEnabledMutable

    val navigationMutable = MutableLiveData<SingleEvent<CalculatePackagePoint>>()
    val navigation: LiveData<SingleEvent<CalculatePackagePoint>> = navigationMutable

    /**
     * Starts with both fields null and is a `var`, so it holds whatever package point was last
     * assigned.
     */
    var currentState: CalculatePackagePoint = CalculatePackagePoint(null, null)

    /** Shows the member's points again as the stored profile holds them (the OCB screen, after buying points). */
    fun refreshPoint() {
        // Repeats the mapping the fragment does on view creation. Calling it re-posts the profile
        // to every `profileItem` observer, and it must run on the main thread because it uses
        // `setValue`.
        profileItemLiveData.value = profileItemMapper.mapToPresentation(repository.profile)
    }
}
