package com.prirezo.app.ui.activity.splash

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ka.UserDataSource
import com.prirezo.app.api.respository.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.home.BaseHomeDataViewModel
import javax.inject.Inject
import local.LocalDataApi
import app.auth.SessionPreferences
import app.sdk.facade.PrireZoSdk

/**
 * ViewModel for [SplashScreenActivity].
 * Extends [BaseHomeDataViewModel] for home data management.
 */
@HiltViewModel
class SplashActivityViewModel @Inject constructor(
    app: Application,
    repository: HomeRepository,
    dataApiLocal: LocalDataApi,
    prireZoSdk: PrireZoSdk,
    preference: SessionPreferences,
    authRepository: UserDataSource
) : BaseHomeDataViewModel(app, repository, dataApiLocal, prireZoSdk, preference, authRepository, true) {

    // UI state flags
    var retryCount3 = 0
    /**
     * Plain mutable fields that nothing observes, so the activity has to read them itself. Because
     * they live in the ViewModel, they survive configuration changes but start over with a new
     * process.
     */
    var introShown = false
    var isLoading = false
    var splashView: View? = null
    var navigated = false
    var finished = false
    var progress = 0f
    var skipClicked = false
    var showSplash = true
    var checkUpdate = true
    var enableAds = true

    /**
     * 0 while loading, 1 once the start data is loaded (HomeNavigationCallback then opens the home
     * screen), -1 when it failed (the error view shows; its retry calls initInit again).
     */
    val splashState = MutableLiveData<Int?>()

    fun initInit() {
        splashState.value = 0
        viewModelScope.launch {
            val loaded = runCatching { if (prireZoSdk.isLoggedIn()) prireZoSdk.loadCommonDataBbc() }.isSuccess
            splashState.value = if (loaded) 1 else -1
        }
    }
}
