package com.prirezo.app.ui.activity.splash

import android.app.Application
import android.view.View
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
 * Extends [BaseHomeViewModel] for home data management.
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
    var retryCount = 0
    /**
     * Plain mutable fields that nothing observes, so the activity has to read them itself. Because
     * they live in the ViewModel, they survive configuration changes but start over with a new
     * process.
     */
    var introShown = false
    var isLoading = false
    var noConnectionView: View? = null
    var isTimeout = false
    var finished = false
    var scrollOffset = 0f
    var isSkip = false
    var isSplashShown = true
    var defaultHomeFeatureShown = true
    var isContentShown = true
}
