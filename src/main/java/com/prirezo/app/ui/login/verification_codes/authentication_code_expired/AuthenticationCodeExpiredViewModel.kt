/*
 * View model for the expired-code screen that adds only registerItems, a list the fragment
 * observes; requests, loading state and status come from BaseVolleyViewModel.
 */
package com.prirezo.app.ui.login.verification_codes.authentication_code_expired

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.auth.SessionPreferences
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel

class AuthenticationCodeExpiredViewModel(
    application: Application,
    override val preference: SessionPreferences
) : BaseVolleyViewModel(application, preference) {
    val registerItems = MutableLiveData<List<RegiterItem>>()
}
