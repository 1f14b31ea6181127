/*
 * Repeatedly asks the wallet service for the user's wallet with the stored access token, pausing
 * between requests. Each call counts one check, sends the request if a token exists, then either
 * schedules the next call after a countdown or, once 50 checks are reached, posts the timeout
 * state.
 */
package com.prirezo.app.ui.main.wallet.notice

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import norrotec.CountdownDelayCoroutine
import norrotec.RegisterNotifyResponseHandler
import config.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.StateLiveData
import app.auth.SessionPreferences
import app.util4.AppUtil

class GarveTixNotifyViewModel(application : Application, override val preference: SessionPreferences) :
    BaseVolleyViewModel(application, preference) {
    /**
     * Gates the next poll: after each pause the chain continues only while this is 0, and a call
     * with a token resets it to 0.
     */
    var retryCount = 0
    /**
     * Counts calls to checkWalletLinked; the fragment resets it to 0.
     */
    var checkCount = 0
    val walletLinkState = StateLiveData<Int>()
    /**
     * Exposes the base class's session status and message to the fragment for its 711 dialog.
     */
    val statusCode get() = sessionStatus
    val statusMessage get() = sessionMessage
    val STATE_LINK_WALLET = 1
    val STATE_OPEN_WALLET_TAB = 2
    val STATE_TIMEOUT = 3

    // Polls the wallet service again after each pause until 50 checks have run, then reports a timeout
    fun checkWalletLinked(retry: Boolean) {
        checkCount++
        val url = ApiConfig.SERVER_AUTH + "wallet-service/api/v1/wallet/user"
        val requestUrl = AppUtil.appendLanguageCode(url, preference)
        val token = preference.getSessionData().accessToken
        // A blank token skips the request, but the scheduling below still runs, so such calls
        // still use up checks.
        if (!token.isBlank()) {
            retryCount = 0
            this.getWithToken(requestUrl, token, RegisterNotifyResponseHandler(this, retry))
        }
        // Example: starting from 0, calls 1 to 49 schedule another call; the 50th sends its
        // request and then posts STATE_TIMEOUT.
        if (checkCount < 50) {
            viewModelScope.launch {
                // The pause runs on the IO dispatcher, and the retryCount check runs back in
                // viewModelScope.
                withContext(Dispatchers.IO) { CountdownDelayCoroutine().countdown() }
                if (retryCount == 0) {
                    checkWalletLinked(retry)
                }
            }
        } else {
            walletLinkState.setValue(STATE_TIMEOUT)
        }
    }
}
