/*
 * Adds no members, so the session status, message and loading state the fragment observes all come
 * from BaseVolleyViewModel.
 */
package com.prirezo.app.ui.login.change_new_password

import android.app.Application
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences

class ChangeNewPasswordViewModel(application: Application, override val preference: SessionPreferences) :
    BaseVolleyViewModel(application,preference) {
}
