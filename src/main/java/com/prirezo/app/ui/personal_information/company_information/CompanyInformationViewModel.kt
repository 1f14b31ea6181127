/*
 * Declares a view model that adds nothing to BaseVolleyViewModel and passes the application and
 * session preferences straight through.
 */
package com.prirezo.app.ui.personal_information.company_information

import android.app.Application
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences

class CompanyInformationViewModel(application: Application, override val preference: SessionPreferences) :
    BaseVolleyViewModel(application, preference)
