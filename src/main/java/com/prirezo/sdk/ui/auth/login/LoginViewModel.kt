/*
 * Holds the login screen's dependencies and three observable streams: a one-off login result
 * carrying a ProfileItem, one-off integer error payloads, and a lasting profile value. All
 * constructor parameters are public, and the fragment reads profileMapper and profilePref directly
 * when it fills mutableProfile itself.
 */
package com.prirezo.sdk.ui.auth.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pref.AppPref
import app.pref.BookingPrefs
import app.pref.ProfilePref
import app.pref.SessionPref
import app.profile.usecase.GetProfileUseCase
import app.ui.base4.BaseViewModel
import app.util.SingleEvent
import app.validation.CredentialValidator
import app.validation.LoginUseCase
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.ProfileItemMapper
import kotlinx.coroutines.CoroutineDispatcher

class LoginViewModel constructor(
    val ioDispatcher: CoroutineDispatcher,
    val accountService: LoginUseCase,
    val profileService: CredentialValidator,
    val profileMapper: ProfileItemMapper,
    val biometricStore: GetProfileUseCase,
    val profilePref: ProfilePref,
    val sessionPref: SessionPref,
    val loginRepository: BookingPrefs,
    val analyticsTracker: AppPref
) : BaseViewModel() {

    /**
     * Backing fields are internal for the login/ coroutines; observers get read-only LiveData, with
     * one-off results wrapped in SingleEvent.
     */
    internal val mutableLoginResult = MutableLiveData<SingleEvent<ProfileItem>>()
    val loginResult: LiveData<SingleEvent<ProfileItem>>
        get() = mutableLoginResult

    internal val mutableErrorMessage = MutableLiveData<SingleEvent<Int>>()
    val errorMessage: LiveData<SingleEvent<Int>>
        get() = mutableErrorMessage

    /**
     * Unlike the other two, this backing field is public and not wrapped in SingleEvent, so the
     * fragment can set it. LiveData also sends the latest profile again to each new observer, such
     * as a recreated view.
     */
    val mutableProfile = MutableLiveData<ProfileItem>()
    val profile: LiveData<ProfileItem>
        get() = mutableProfile
}
