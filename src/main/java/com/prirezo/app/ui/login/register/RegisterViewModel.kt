/*
 * Holds the register screen's state on top of the Volley base view model, adding a LiveData item
 * list that RegisterFragment observes.
 */
package com.prirezo.app.ui.login.register

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences

class RegisterViewModel(
    application: Application, preference: SessionPreferences
) : BaseVolleyViewModel(
    application, preference
) {

    val registerItems = MutableLiveData<List<RegiterItem>>()

}
