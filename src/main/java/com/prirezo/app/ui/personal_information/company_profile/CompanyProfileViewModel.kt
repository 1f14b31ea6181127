package com.prirezo.app.ui.personal_information.company_profile

import android.app.Application
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences

class CompanyProfileViewModel(application: Application, override val preference: SessionPreferences) :
    BaseVolleyViewModel(application, preference) {
    /**
     * These start empty and are shown as they stand when the status is 200 or 201.
     */
    var companyName = ""
    var referenceCode = ""
    var taxCode = ""
    var companyAddress = ""

    // Status code reported while the company profile is still being processed
    val processingCode: Int = 205
}
