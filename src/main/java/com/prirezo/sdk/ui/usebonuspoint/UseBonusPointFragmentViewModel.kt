/*
 * Backs the bonus point screen by running one use case at a time on ioDispatcher and posting each
 * result to a LiveData wrapped in SingleEvent. The has* checks read the stored profile
 * synchronously from profilePref and map it to a presentation item on every call. loadData,
 * requestUrbox and getMinRewardPoint share launchCall, which turns loading on around the call and
 * sends any Throwable to Logger and setError. verifyMember repeats that pattern inline. Each
 * mutable stream is paired with a read-only LiveData view that observers use.
 */
package com.prirezo.sdk.ui.usebonuspoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.ProfileItemMapper
import com.prirezo.sdk.model.profile.hasDob
import com.prirezo.sdk.model.profile.hasEmail
import com.prirezo.sdk.model.profile.hasPhoneAndCode
import com.prirezo.sdk.model.usebonuspoint.ShowServiceUserPointItem
import com.prirezo.sdk.model.usebonuspoint.ShowServiceUserPointItemMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import loyalty.model.CalculatePackagePoint
import loyalty.model.Urbox
import app.pref.ProfilePref
import app.profile.usecase.GetProfileUseCase
import model.reward.MinRewardPoint
import app.usecase4.GetMinRewardPointUseCase
import app.usecase3.GetServiceUsePointUseCase
import app.topup.CalculatePackagePointOcbUseCase
import app.topup.CalculatePackagePointVttUseCase
import app.topup.GetUrboxLinkUseCase
import app.topup.VerifyMemberInfoUseCase
import app.topup.VerifyPackagePointUseCase
import app.ui.toAppException
import app.util.SingleEvent

/**
 * Every loader returns the launched Job, so a caller can cancel or join it, and all of them run in
 * viewModelScope, which cancels them when the ViewModel is cleared.
 */
class UseBonusPointFragmentViewModel @Inject constructor(
    val ioDispatcher: CoroutineDispatcher,
    private val verifyMemberInfoUseCase: VerifyMemberInfoUseCase,
    val memberRepository: GetUrboxLinkUseCase,
    val pointRepository: GetServiceUsePointUseCase,
    val showServiceUserPointItemMapper: ShowServiceUserPointItemMapper,
    val profilePref: ProfilePref,
    val profileItemMapper: ProfileItemMapper,
    val bonusPointSource: VerifyPackagePointUseCase,
    val bookingRepository: CalculatePackagePointVttUseCase,
    val authRepository: CalculatePackagePointOcbUseCase,
    profileUseCase: GetProfileUseCase,
    val conversionManager: GetMinRewardPointUseCase
) : BaseViewModel() {

    val mutablePoints = MutableLiveData<SingleEvent<ShowServiceUserPointItem>>()
    val points: LiveData<SingleEvent<ShowServiceUserPointItem>> = mutablePoints

    val mutableCardResult = MutableLiveData<SingleEvent<Urbox>>()
    val cardResult: LiveData<SingleEvent<Urbox>> = mutableCardResult

    val mutableMessage = MutableLiveData<SingleEvent<MinRewardPoint>>()
    val message: LiveData<SingleEvent<MinRewardPoint>> = mutableMessage

    /**
     * Private, so only this class can post to it; besides the loading flag it also receives the
     * verification status from verifyMember.
     */
    private val mutableLoading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<SingleEvent<Boolean>> = mutableLoading

    val mutableVerified = MutableLiveData<SingleEvent<Boolean>>()
    val verified: LiveData<SingleEvent<Boolean>> = mutableVerified

    val mutableUpdate = MutableLiveData<SingleEvent<CalculatePackagePoint>>()
    val update: LiveData<SingleEvent<CalculatePackagePoint>> = mutableUpdate

    val mutableProfile = MutableLiveData<ProfileItem>()
    val profile: LiveData<ProfileItem> = mutableProfile


    /**
     * Maps the profile again on each call, so the answer follows the latest value stored in
     * profilePref rather than a copy held by this ViewModel.
     */
    fun hasDateOfBirth(): Boolean {
        val profile = profilePref.profile
        return profileItemMapper.mapToPresentation(profile).hasDob()
    }

    fun hasEmail(): Boolean {
        val profile = profilePref.profile
        return profileItemMapper.mapToPresentation(profile).hasEmail()
    }

    fun hasPhoneAndCode(): Boolean {
        val profile = profilePref.profile
        return profileItemMapper.mapToPresentation(profile).hasPhoneAndCode()
    }

    /**
     * The use case runs with a null argument off the main thread, and a null status is posted as
     * false. Any Throwable turns loading off and is logged, then reported through setError as an
     * app exception.
     */
    fun verifyMember(): Job {
        return viewModelScope.launch {
            try {
                setLoading(true)
                val verifyResult = withContext(ioDispatcher) {
                    verifyMemberInfoUseCase.execute(null)
                }
                setLoading(false)
                mutableLoading.value = SingleEvent(verifyResult.status ?: false)
            } catch (error: Throwable) {
                setLoading(false)
                Logger.error(error)
                setError(error.toAppException())
            }
        }
    }

    /**
     * Loads the services that points can be spent on; loading is shown while the call runs.
     */
    fun loadData(): Job = launchCall({ pointRepository.execute(null) }) {
        // The raw service result is mapped to its presentation item here, on the main thread,
        // because launchCall returns from withContext before calling onResult.
        mutablePoints.value = SingleEvent(showServiceUserPointItemMapper.mapToPresentation(it))
    }

    /**
     * Fetches the Urbox link that the voucher dialog opens.
     */
    fun requestUrbox(): Job = launchCall({ memberRepository.execute(null) }) {
        mutableCardResult.value = SingleEvent(it)
    }

    /**
     * Fetches the fewest points a reward needs, which the screen checks against the member's.
     */
    fun getMinRewardPoint(): Job = launchCall({ conversionManager.execute(null) }) {
        mutableMessage.value = SingleEvent(it)
    }

    /**
     * Shared runner for the loaders. The call runs on ioDispatcher, and onResult then runs back on
     * viewModelScope's main dispatcher, which is why the callbacks can set LiveData.value
     * directly. Loading is switched off before onResult, so observers see the result after loading
     * ends. If either the call or onResult throws, the catch switches loading off, logs the error
     * and reports it.
     */
    private fun <T> launchCall(call: suspend () -> T, onResult: (T) -> Unit): Job {
        return viewModelScope.launch {
            try {
                setLoading(true)
                val result = withContext(ioDispatcher) { call() }
                setLoading(false)
                onResult(result)
            } catch (error: Throwable) {
                setLoading(false)
                Logger.error(error)
                setError(error.toAppException())
            }
        }
    }
}
