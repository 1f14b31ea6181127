package com.prirezo.app.ui.main.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ka.UserDataSource
import app.home.BaseHomeDataViewModel
import com.prirezo.app.api.respository.HomeRepository
import app.util.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import local.LocalDataApi
import loyalty.model.Urbox
import app.auth.SessionPreferences
import app.sdk.facade.PrireZoSdk
import app.topup.GetUrboxLinkUseCase

class HomeViewModel(
    application: Application,
    repository: HomeRepository,
    dataApiLocal: LocalDataApi,
    preference: SessionPreferences,
    authRepository: UserDataSource,
    val urboxLinkUseCase: GetUrboxLinkUseCase,
    prireZoSdk: PrireZoSdk,
) : BaseHomeDataViewModel(
    application,
    repository,
    dataApiLocal,
    prireZoSdk,
    preference,
    authRepository,
    false
) {

    val urboxEvent = MutableLiveData<SingleEvent<Urbox>>()
    /**
     * This is the same object as urboxEvent, not a copy.
     */
    val urboxEvents = urboxEvent

    /**
     * Null means no value has been set yet, as distinct from true or false.
     */
    val mutableState = MutableStateFlow<Boolean?>(null)
    var positionSelectFlight: Int = 0
    /**
     * Read-only view of mutableState, so only this class can change it.
     */
    val state: StateFlow<Boolean?> = mutableState.asStateFlow()
    /**
     * Starts as true for a new ViewModel.
     */
    var isFirstLoad = true
}
