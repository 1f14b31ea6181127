/*
 * Holds the profile screen's state as LiveData: the profile, the uploaded common data, a
 * premium-tier flag and a save event. Each load or upload method launches one coroutine in
 * viewModelScope that runs a matching extension function, so those calls return at once and their
 * work stops when the view model is cleared. updatePremiumTier derives the flag from whatever
 * profile value is current.
 */
package com.prirezo.sdk.ui.myprofile.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.base4.BaseViewModel
import app.util.SingleEvent
import app.bbc.model.CommonDataBbc
import app.pref.ProfilePref
import app.profile.usecase.GetProfileUseCase
import app.profile.usecase.UploadProfileImageUseCase
import app.validation.GetCommonDataBbcUseCase

import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.ProfileItemMapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.profile.loadCommonDataCoroutine
import app.profile.loadProfileCoroutine
import app.profile.uploadAvatarCoroutine

internal class ProfileViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val repository: GetProfileUseCase,
    val profileItemMapper: ProfileItemMapper,
    val sessionRepository: ProfilePref,
    val preferenceRepository: GetCommonDataBbcUseCase,
    val loyaltyRepository: UploadProfileImageUseCase
) : BaseViewModel() {

    private val _profile = MutableLiveData<ProfileItem>()
    val profileLive = _profile

    private val _uploadResult = MutableLiveData<SingleEvent<CommonDataBbc>>()
    val uploadResultLive = _uploadResult

    private val _isPremiumTier = MutableLiveData<Boolean>()
    val isPremiumTierLive = _isPremiumTier

    private val _saveResult = MutableLiveData<SingleEvent<Boolean>>()
    val saveResultLive = _saveResult

    fun loadCommonData() {
        viewModelScope.launch { loadCommonDataCoroutine() }
    }

    fun loadProfile() {
        viewModelScope.launch { loadProfileCoroutine() }
    }

    /**
     * A null path is passed on unchanged.
     */
    fun uploadImage(path: String?) {
        viewModelScope.launch { uploadAvatarCoroutine(path) }
    }

    fun updatePremiumTier() {
        // Only the four listed tier names set the flag to true. For example, "Gold" gives true,
        // while any other name, a null tier name or no profile leaves the flag as it was. The flag
        // is never set to false here.
        _profile.value?.tierName?.let { tierName ->
            when (tierName) {
                "Diamond", "Gold", "Emerald", "First" -> _isPremiumTier.value = true
                else -> {}
            }
        }
    }
}
