package com.prirezo.app.ui.main.web.web_url

import android.webkit.WebSettings
import app.ui.base2.BaseFragment
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar

/** True while the fragment holds its binding. */
val BaseFragment<*>.isBindingActive: Boolean get() = bindingActive

/** WebSettings' zoom switch as a property. */
var WebSettings.supportZoom: Boolean
    get() = supportZoom()
    set(value) = setSupportZoom(value)

/** The toolbar's title; it is only written (setTitle), so reading gives the view's content description. */
var BamBooToolbar.title: String?
    get() = contentDescription?.toString()
    set(value) = setTitle(value)
