/*
 * Keeps the confirm screen's state on top of BaseVolleyViewModel: the item under registration, a
 * ready flag and tryAgainCode, the status the fragment treats as a retry. walletItem, session and
 * submissionResult only re-expose registerItem, the injected preferences and loadingState.
 */
package com.prirezo.app.ui.main.wallet.wallet_register.confirm_info

import android.app.Application
import com.prirezo.app.model.wallet.GarveTixItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.auth.SessionPreferences

@HiltViewModel
class GarveTixConfirmInfoViewModel @Inject constructor(
    application: Application,
    preference: SessionPreferences
) : BaseVolleyViewModel(application, preference) {

    val sessionPreferences: SessionPreferences = preference

    /**
     * 101011 lies outside 200..399 and differs from 409 and 711, so it reaches the fragment's
     * retry branch.
     */
    val tryAgainCode: Int = 101011

    var isReady: Boolean = false
    var registerItem: GarveTixItem? = null

    /** registerItem as ClickDispatcher case 3 reads it. */
    val walletItem: GarveTixItem? get() = registerItem
    val session: SessionPreferences get() = preference
    val submissionResult get() = loadingState

}
