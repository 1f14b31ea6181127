/*
 * Keeps state for the wallet verification web view: only keyFromImg, an observable nullable Int
 * that starts as null.
 */
package com.prirezo.app.ui.wallet.link_wallet.verify_webview_wallet

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.auth.SessionPreferences
import com.prirezo.app.ui.activity.BaseVolleyViewModel

class VerifyWebViewViewModel(application: Application, preference: SessionPreferences) : BaseVolleyViewModel(application, preference) {
    val keyFromImg = MutableLiveData<Int?>(null)
}
