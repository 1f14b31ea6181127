/*
 * Polls the wallet user endpoint every 3 seconds until the link state changes or 50 attempts pass.
 * Each round sends a token request handled by WalletLinkCallback, then a viewModelScope coroutine
 * waits and recurses only while linkStatus is still 0. Giving up posts RESULT_FAILED and then -1
 * to resultFlow.
 */
package com.prirezo.app.ui.login.notification

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import config.ApiConfig
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.SessionPreferences
import app.util4.AppUtil
import app.notification.WalletLinkCallback
import app.home.CityListener

class NotificationViewModel(application: Application, preference: SessionPreferences) : BaseVolleyViewModel(application, preference) {

    val RESULT_FAILED = 3

    val RESULT_OK = 1
    val sessionPreferences: SessionPreferences = preference

    /** The same preferences, under the name the result screen reads. */
    val appPreferences: SessionPreferences get() = sessionPreferences
    val resultFlow: MutableLiveData<Int> = MutableLiveData()

    var lastMessage = ""
    var lastStatus = ""
    var lastError = ""
    var lastResult = ""

    var attempts = 0
    var linkStatus = 0

    /**
     * Polls the wallet link state and gives up after 50 attempts.
     */
    fun loopCheckingWalletLinkedCard(showProgress: Int) {
        // Counted before the request, so the 50th call still sends one and then stops the loop.
        attempts++
        var url: String = StringBuilder().append(ApiConfig.baseUrl).append("wallet-service/api/v1/wallet/user").toString()
        var preference = sessionPreferences
        url = AppUtil.appendLanguageCode(url, preference)
        val token: String = preference.getSessionData().token
        // With a blank token no request goes out, but the round still counts and the loop keeps
        // waiting.
        if (!token.isBlank()) {
            linkStatus = 0
            getWithToken(url, token, WalletLinkCallback(this, showProgress))
        }
        if (attempts >= 50) {
            resultFlow.setValue(RESULT_FAILED)
            resultFlow.setValue(-1)
        } else {
            viewModelScope.launch {
                // Only the wait runs on IO; the code after it resumes on the scope's main
                // dispatcher.
                withContext(Dispatchers.IO) {
                    delay(3000)
                }
                // Any value other than 0 set during the wait ends polling.
                if (linkStatus == 0) {
                    loopCheckingWalletLinkedCard(showProgress)
                }
            }
        }
    }

    /** Loads [url] without a token; the reply goes to [listener]. */
    fun requestData(listener: CityListener, url: String) = get2(listener, url)
}
