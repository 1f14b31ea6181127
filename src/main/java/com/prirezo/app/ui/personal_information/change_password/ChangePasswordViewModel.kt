/*
 * Holds the inherited session status, loading state and message for the change-password screen;
 * sessionManager returns preference.
 */
package com.prirezo.app.ui.personal_information.change_password

import android.app.Application
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences

class ChangePasswordViewModel(application: Application, override val preference: SessionPreferences) : BaseVolleyViewModel(application, preference) {
    val sessionManager: SessionPreferences get() = preference
}
