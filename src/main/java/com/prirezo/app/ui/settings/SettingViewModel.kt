package com.prirezo.app.ui.settings

import android.app.Application
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences

class SettingViewModel(application: Application, preference: SessionPreferences) : BaseVolleyViewModel(application, preference) {

    override val preference: SessionPreferences = preference
    val verifyRequestCode = 210
    val logoutRequestCode = 215
    /**
     * Reset by the fragment on every view creation; set true half a second later (resetStartCoroutine).
     */
    var passwordVerified: Boolean = false
    var password: String? = ""

}
