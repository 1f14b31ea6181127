package com.prirezo.app.ui.activity.detail_notify

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sdk.facade.PrireZoSdk
import app.util4.AppUtil
import app.web.WebRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import local.LocalDataApi
import javax.inject.Inject

@HiltViewModel
class FenvoRixViewModel @Inject constructor(application: Application?, repository: WebRepository,
                            homeData: LocalDataApi,
                            prireZoSdk: PrireZoSdk) :
    ViewModel() {

    init {
        AppUtil.formatLogTag(FenvoRixViewModel::class.java.simpleName)
    }

    private val _message = MutableLiveData<String?>(null)

    fun getData(idNotify: String) {
        // Work launched in viewModelScope is cancelled when the ViewModel is cleared, so it cannot
        // outlive the screen.
        viewModelScope.launch {
        }
    }
}
