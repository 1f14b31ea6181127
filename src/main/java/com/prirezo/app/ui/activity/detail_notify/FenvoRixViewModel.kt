package com.prirezo.app.ui.activity.detail_notify

import android.app.Application
import androidx.lifecycle.LiveData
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
class FenvoRixViewModel @Inject constructor(application: Application?, private val repository: WebRepository,
                            homeData: LocalDataApi,
                            private val prireZoSdk: PrireZoSdk) :
    ViewModel() {

    init {
        AppUtil.formatLogTag(FenvoRixViewModel::class.java.simpleName)
    }

    private val _message = MutableLiveData<String?>(null)

    /** The notification's message as the notify-service holds it; null until it arrives. */
    val message: LiveData<String?> get() = _message

    fun getData(idNotify: String) {
        // Work launched in viewModelScope is cancelled when the ViewModel is cleared, so it cannot
        // outlive the screen.
        viewModelScope.launch {
            // The notification is asked for by its id and this device's id; a failed request
            // leaves the message the detail was opened with.
            runCatching { repository.notifyRemoteDataSource.getForceNotify(idNotify, prireZoSdk.getSessionId()) }
                .getOrNull()?.body()?.data?.notification?.content?.let { _message.value = it }
        }
    }
}
