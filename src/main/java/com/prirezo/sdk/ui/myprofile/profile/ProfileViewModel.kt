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
import kotlinx.coroutines.withContext

internal class ProfileViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: GetProfileUseCase,
    private val profileItemMapper: ProfileItemMapper,
    private val sessionRepository: ProfilePref,
    private val preferenceRepository: GetCommonDataBbcUseCase,
    private val loyaltyRepository: UploadProfileImageUseCase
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
        viewModelScope.launch {
            val commonData = withContext(ioDispatcher) { preferenceRepository.execute(null) as CommonDataBbc }
            _uploadResult.value = SingleEvent(commonData)
        }
    }

    fun loadProfile() {
        viewModelScope.launch {
            val profile = withContext(ioDispatcher) { repository() }
            _profile.value = profileItemMapper.mapToPresentation(profile)
            updatePremiumTier()
        }
    }

    fun uploadImage(path: String?) {
        viewModelScope.launch {
            withContext(ioDispatcher) { loyaltyRepository(path) }
            _saveResult.value = SingleEvent(true)
        }
    }

    private fun updatePremiumTier() {
        _profile.value?.tierName?.let { tierName ->
            when (tierName) {
                "Diamond", "Gold", "Emerald", "First" -> _isPremiumTier.value = true
                else -> {}
            }
        }
    }
}
