/*
 * Keeps the session preferences for the Volley-based base view model, with a LiveData for a result
 * code and two fixed integer codes.
 */
package com.prirezo.app.ui.settings.delete_account_confirm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences

class DeleteAccountConfirmViewModel(
    application: Application,
    override val preference: SessionPreferences
) :
    BaseVolleyViewModel(application, preference) {

    /**
     * It is created without an initial value, so observers receive nothing until a value is set.
     */
    val resultLive = MutableLiveData<Int>()
    val confirmCode = 123
    val resultOK = 321

}
