package com.prirezo.app.ui.main.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.base.ProfileErrorState
import app.error3.AppException
import app.hilt.fragment.RequestUrBoxCoroutine
import app.home.FetchLocationWeather
import com.prirezo.app.model.home.HomeAncillaryHighLightDataX
import com.prirezo.app.model.home.HomeBannerDataX
import com.prirezo.app.model.home.HomeGiftDataX
import com.prirezo.app.model.home.HomeTellaLorDataX
import com.prirezo.app.model.home.HomeWeatherItemX
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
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
import app.sdk.facade.PrireZoSdk as AirlineSdk
import app.topup.GetUrboxLinkUseCase

class HomeViewModel(
    application: Application,
    repository: HomeRepository,
    dataApiLocal: LocalDataApi,
    preference: SessionPreferences,
    authRepository: UserDataSource,
    val urboxLinkUseCase: GetUrboxLinkUseCase,
    prireZoSdk: AirlineSdk,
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

    // The home screen reads the loaded data under these names.
    val banners: LiveData<List<HomeBannerDataX>> get() = bannersLiveData
    /** The deals of the fare deal section, for the default (first) fare-deal city. */
    val placeHighlights: LiveData<List<HomeTellaLorDataX>> get() = fareDealsLiveData
    val fareDeals: LiveData<List<HomeTellaLorDataX>> get() = fareDealsLiveData
    val ancillaryHighlights: LiveData<List<HomeAncillaryHighLightDataX>> get() = ancillaryHighlightsLiveData
    val gifts: LiveData<List<HomeGiftDataX>> get() = giftsLiveData
    val loginState: LiveData<Boolean> get() = dataApiLocal.loggedIn
    val weather: LiveData<HomeWeatherItemX> get() = weatherLiveData
    /**
     * True while a load runs: loadingHomeData turns false when a load starts and true once its
     * cities have arrived; the home's pull-to-refresh spinner follows it.
     */
    val isRefreshing: LiveData<Boolean> = loadingHomeData.map { !it }
    val notices = MutableLiveData<Unit>()
    val errorMessage = MutableLiveData<ProfileErrorState>()
    val navigationEvent = MutableLiveData<SingleEvent<NavDirections>>()
    /** A failed UrBox request (RequestUrBoxCoroutine). */
    val urboxErrorLiveData = MutableLiveData<SingleEvent<AppException>>()
    val profileUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val noticeUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val bannerUpdates = MutableStateFlow(0)
    /** The signed-in loyalty member (isLoggedIn, membership number). */
    val session: PrireZoSdk get() = prireZoSdk
    /** True until the home has asked for location and notification permissions once. */
    var shouldRefreshOnLaunch = true
    /** The banner page the slider last showed. */
    var sliderPosition = 0

    /** The fare deal section's chosen city (its code); the home loads the deals starting there. */
    val filterEnabled = MutableStateFlow<String?>(null)
    /** The chosen city, as the city spinner selects it. */
    val sortMode: StateFlow<String?> get() = filterEnabled

    fun getLocationWeather(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            FetchLocationWeather(this@HomeViewModel, latitude, longitude)()
        }
    }

    /** Asks for the member's UrBox link: its page goes to urboxEvent, a failure to urboxErrorLiveData. */
    fun getUrboxUrl() {
        viewModelScope.launch(block = RequestUrBoxCoroutine(this))
    }
}
