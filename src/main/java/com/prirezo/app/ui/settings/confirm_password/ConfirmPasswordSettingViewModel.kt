/*
 * Volley-backed view model that exposes its injected SessionPreferences and the two status codes
 * the fragment compares sessionStatus against.
 */
package com.prirezo.app.ui.settings.confirm_password

import android.app.Application
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences

class ConfirmPasswordSettingViewModel(
    application: Application,
    preference: SessionPreferences
) : BaseVolleyViewModel(application, preference) {
    val preference14: SessionPreferences = preference

    val passwordErrorCode: Int = 210
    val accountLockedCode: Int = 215
}
