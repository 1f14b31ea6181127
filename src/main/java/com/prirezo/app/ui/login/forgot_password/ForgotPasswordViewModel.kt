package com.prirezo.app.ui.login.forgot_password

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences
import app.forgotpassword.ForgotPasswordCallback
import config.ApiConfig
import org.json.JSONObject

class ForgotPasswordViewModel @ViewModelInject constructor(
    application: Application,
    preference: SessionPreferences
) : BaseVolleyViewModel(application, preference) {
    /**
     * ForgotPasswordCallback posts the sent code's item, then an empty list; the fragment opens
     * code entry for a non-empty list.
     */
    val registerItems = MutableLiveData<List<RegiterItem>>()

    /** The message of the last failed request, shown by the fragment's dialog. */
    val errorMessage: String get() = sessionMessage

    /** post as ViewClickHandler case 2 calls it. */
    fun postRequest(url: String, json: String?, listener: app.home.CityListener) = post(url, json, listener)

    /** Asks for a reset code for [phone]; the reply goes to [ForgotPasswordCallback]. */
    fun forgotPassword(phone: String) {
        val jsonBody = JSONObject()
        jsonBody.put("phone", phone)
        post(ApiConfig.baseUrl + "user-service/api/v1/user/req-reset-pass", jsonBody.toString(), ForgotPasswordCallback(this))
    }
}
