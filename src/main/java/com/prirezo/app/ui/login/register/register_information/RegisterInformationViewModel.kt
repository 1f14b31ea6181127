package com.prirezo.app.ui.login.register.register_information

import android.app.Application
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences
import androidx.lifecycle.MutableLiveData
import org.json.JSONObject

/**
 * Session and loading state come from BaseVolleyViewModel; the sign-up reply callback
 * (register.RegisterResponseCallback) writes it under the names below.
 */
class RegisterInformationViewModel(application: Application, override val preference: SessionPreferences):
    BaseVolleyViewModel(application, preference) {
    /** The message of the last sign-up reply; the same value as sessionMessage. */
    var responseMessage: String
        get() = sessionMessage
        set(value) {
            sessionMessage = value
        }

    /** The whole body of the last sign-up reply. */
    val errorObj = MutableLiveData<JSONObject>()

    /** The status of the last sign-up reply, then -1; the same LiveData as sessionStatus. */
    val statusRetry: MutableLiveData<Int> get() = sessionStatus
}
