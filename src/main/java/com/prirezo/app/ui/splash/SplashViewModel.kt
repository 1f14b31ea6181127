package com.prirezo.app.ui.splash

import android.app.Application
import androidx.lifecycle.LiveData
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
 * ViewModel for [SplashScreenFragment], the start destination of the home screen's graph: loads
 * the common data once before the main pager shows.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    app: Application,
    repository: HomeRepository,
    dataApiLocal: LocalDataApi,
    prireZoSdk: PrireZoSdk,
    preference: SessionPreferences,
    authRepository: UserDataSource
) : BaseHomeDataViewModel(app, repository, dataApiLocal, prireZoSdk, preference, authRepository, false) {

    /**
     * The error code the splash layout shows: 0 while loading, 1 once the data is loaded (the
     * fragment then opens the main screen), -1 when it failed (the error view shows; its retry
     * calls fetchData again).
     */
    val flightSearchUseCase = MutableLiveData<Int?>()

    /** True while the server reports maintenance. */
    val searchItemMapper: LiveData<Boolean> get() = maintenanceMode

    /** The home data already loaded in this process. */
    val localData: LocalDataApi get() = dataApiLocal

    fun fetchData() {
        flightSearchUseCase.value = 0
        viewModelScope.launch {
            val loaded = runCatching { if (prireZoSdk.isLoggedIn()) prireZoSdk.loadCommonDataBbc() }.isSuccess
            flightSearchUseCase.value = if (loaded) 1 else -1
        }
    }
}
