/*
 * Holds the two session stores that the login screen reads, exposed as public properties; the view
 * model adds no logic of its own.
 */
package com.prirezo.app.ui.activity.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.auth.SessionPreferences
import app.pref.SessionPref

class HomeLoginViewModel(
    application: Application,

    val infoPref: SessionPreferences,

    val session: SessionPref,

    ) : AndroidViewModel(application) {

}
