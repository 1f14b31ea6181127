package com.prirezo.app.ui.personal_information.tax_number

import android.app.Application
import app.auth.SessionPreferences
import com.prirezo.app.ui.activity.BaseVolleyViewModel

/**
 * Holds the company found for a tax code. TaxNumberResponseListener fills the fields and reports
 * the status through sessionStatus.
 */
class TaxNumberViewModel(application: Application, val preferences: SessionPreferences) :
    BaseVolleyViewModel(application, preferences) {
    var companyId = ""
    var companyName = ""
    var companyAddress = ""
}
