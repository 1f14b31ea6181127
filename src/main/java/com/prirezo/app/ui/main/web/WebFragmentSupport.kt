package com.prirezo.app.ui.main.web

import app.auth.SessionPreferences
import app.databinding.WebProgressBinding
import app.ui.base2.BaseFragment
import android.webkit.WebView

/** Posted by the guide button of the holiday page: the home screen opens [url]. */
data class Holiday_Event_Go_To_Main(val url: String?)

/** The page's WebView (layout id web). */
val WebProgressBinding.web: WebView get() = webView

/** The app language code ("vi" or "en"). */
val SessionPreferences.language: String get() = getLanguage()

/** True while the fragment holds its binding. */
val BaseFragment<*>.isActive: Boolean get() = bindingActive
