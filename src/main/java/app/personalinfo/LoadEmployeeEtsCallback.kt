/*
 * Loads the employee profile from the JSON handed to onError and saves its data part through
 * preferences. It then picks the employee's ets name by language and publishes it through
 * pendingValue and sessionStatus. Every path sets avatarUploading to true and leaves sessionStatus
 * at -1. onResponse and onComplete do nothing.
 */
package app.personalinfo

import com.prirezo.app.ui.personal_information.PersonalInformationViewModel
import app.home.CityListener
import org.json.JSONObject

class LoadEmployeeEtsCallback(val viewModel: PersonalInformationViewModel) : CityListener {
    override fun onResponse(response: String) {}

    override fun onError(error: String) {
        val loadEtsResponse = JSONObject(error)
        try {
            // A missing or non-object data value throws into the outer catch before anything is
            // saved, which publishes avatarErrorCode.
            val loadEtsData = loadEtsResponse.get("data") as JSONObject
            viewModel.preferences.saveProfile(loadEtsData)
            // The profile is already saved at this point, so a missing profile or employee object
            // keeps the saved data but still ends in avatarErrorCode.
            val profile = loadEtsData.getJSONObject("profile")
            val employee = profile.getJSONObject("employee")
            try {
                // A missing ets object or name field is caught by the inner handler, which
                // publishes avatarErrorCode and keeps the saved profile.
                val ets = employee.getJSONObject("ets")
                // Vietnamese name for "vi", English name otherwise
                val etsName = if (viewModel.preferences.getLanguage() == "vi") {
                    ets.getString("name")
                } else {
                    ets.getString("enName")
                }
                // pendingValue is set before avatarTimeoutCode is published, so anything reacting
                // to that code already sees the new name.
                viewModel.pendingValue = etsName
                viewModel.sessionStatus.setValue(viewModel.avatarTimeoutCode)
                viewModel.avatarUploading = true
                viewModel.sessionStatus.setValue(-1)
            } catch (exEts: Exception) {
                viewModel.avatarUploading = true
                viewModel.sessionStatus.setValue(viewModel.avatarErrorCode)
                viewModel.sessionStatus.setValue(-1)
            }
        } catch (ex: Exception) {
            viewModel.avatarUploading = true
            viewModel.sessionStatus.setValue(viewModel.avatarErrorCode)
            viewModel.sessionStatus.setValue(-1)
        }
    }

    override fun onComplete() {}
}
