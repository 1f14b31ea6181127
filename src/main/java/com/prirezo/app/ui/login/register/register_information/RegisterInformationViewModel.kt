package com.prirezo.app.ui.login.register.register_information

import android.app.Application
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences

/**
 * Adds nothing; session and loading state come from BaseVolleyViewModel.
 */
class RegisterInformationViewModel(application: Application, override val preference: SessionPreferences):
    BaseVolleyViewModel(application, preference) {
}
