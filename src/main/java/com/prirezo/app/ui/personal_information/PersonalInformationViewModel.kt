/*
 * Sends the chosen avatar URL to the profile change-avatar endpoint and reports the result through
 * two local LiveData flags and the inherited sessionStatus and sessionMessage. A caller sets
 * avatarUrl, then calls changeAvatar. Both loadingState2 and uploadState read -1 when idle, and
 * every request callback sets them back to -1. The result code is read in onError: a code in the
 * success range stores the URL in preferences and posts avatarSuccessCode.
 */
package com.prirezo.app.ui.personal_information

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import config.ApiConfig
import app.home.CityListener
import org.json.JSONObject
import app.auth.SessionPreferences
import app.util4.AppUtil

class PersonalInformationViewModel(application: Application, override val preference: SessionPreferences)
    : BaseVolleyViewModel(application, preference) {

    val loadingState2 = MutableLiveData<Int>()
    val uploadState = MutableLiveData<Int>()

    var avatarUploading = false
    var avatarUrl = ""
    var pendingValue = ""
    val preferences: SessionPreferences get() = preference

    val avatarSuccessCode = 301
    val avatarPendingCode = 341
    val avatarErrorCode = 501
    val avatarTimeoutCode = 361

    init {
        loadingState2.setValue(-1)
        uploadState.setValue(-1)
    }

    /**
     * Also clears loadingState2, so an expired session never leaves the avatar request marked as
     * running.
     */
    override fun setSessionExpired() {
        super.setSessionExpired()
        loadingState2.setValue(-1)
    }

    fun changeAvatar() {
        // A value of 1 means a request is in flight, so a second call made while waiting sends
        // nothing.
        if (loadingState2.value == 1) return
        loadingState2.setValue(1)

        val apiUrl = ApiConfig.baseUrl + "user-service/api/v1/user/profile/change-avatar"
        val changeAvatarApiUrl = AppUtil.appendLanguageCode(apiUrl, preference)

        val token = preference.getAccessToken()
        // With no token no request is sent, and the session is marked expired instead.
        if (token.isBlank()) {
            setSessionExpired()
            loadingState2.setValue(-1)
        } else {
            // 2 marks the upload as in progress until one of the callbacks below resets it.
            uploadState.setValue(2)

            val jsonParams = JSONObject()
            jsonParams.put("url", avatarUrl)
            val dataPost = jsonParams.toString()

            requestWithBody(changeAvatarApiUrl, dataPost, token, object : CityListener {
                override fun onResponse(response: String) {
                    loadingState2.setValue(-1)
                    uploadState.setValue(-1)
                }

                override fun onError(response: String) {
                    loadingState2.setValue(-1)
                    uploadState.setValue(-1)

                    // The error response body gives the code and message that decide which status
                    // is posted below.
                    val json = JSONObject(response)
                    val code = BaseVolleyViewModel.parseCode(json)

                    try {
                        // Only a code from 200 to 399 stores avatarUrl under preference key 13.
                        // sessionStatus gets avatarSuccessCode (301) then, else the code with the
                        // server's message.
                        if (code in 200..399) {
                            preference.putString(13, avatarUrl)
                            sessionStatus.setValue(avatarSuccessCode)
                        } else {
                            sessionMessage = BaseVolleyViewModel.parseMessage(json)
                            sessionStatus.setValue(code)
                        }
                    } catch (e: Exception) {
                        sessionMessage = "Lỗi mạng!"
                        sessionStatus.setValue(-100)
                    }
                    // Resetting right after the post delivers the code to observers once, and the
                    // same code posted later still counts as a new change.
                    sessionStatus.setValue(-1)
                }

                override fun onComplete() {
                    loadingState2.setValue(-1)
                    uploadState.setValue(-1)
                }

            })
        }
    }
}
