package com.prirezo.app.ui.login.forgot_password

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences

class ForgotPasswordViewModel @ViewModelInject constructor(
    application: Application,
    preference: SessionPreferences
) : BaseVolleyViewModel(application, preference) {
    /**
     * Any value posted here makes the fragment navigate back; the list contents are unused.
     */
    val registerItems = MutableLiveData<List<RegiterItem>>()
}
