package com.prirezo.app.ui.login.register.term

import android.app.Application
import app.auth.SessionPreferences
import app.ui.term.TermDescriptionLoader
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import config.ApiConfig

/**
 * Loads the terms and conditions page. TermDescriptionLoader stores the page as htmlContent and
 * then reports the status through sessionStatus.
 */
class TermViewModel(application: Application, override val preference: SessionPreferences) :
    BaseVolleyViewModel(application, preference) {

    var htmlContent: String = ""

    /** Only the language "vi" selects the VI text; every other language gets EN. */
    fun loadTerm() {
        val language = if (preference.getLanguage() == "vi") "VI" else "EN"
        get2(
            TermDescriptionLoader(this),
            ApiConfig.baseUrl + "news-service/api/v1/term-condition/list?status=ACTIVE&language_code=" + language
        )
    }
}
