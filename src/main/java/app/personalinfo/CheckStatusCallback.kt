/*
 * Reacts to a status-check request for the personal-information screen by publishing codes on the
 * view model's uploadState and sessionStatus values; onResponse and onComplete only reset
 * uploadState to -1.
 */
package app.personalinfo

import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.personal_information.PersonalInformationViewModel
import app.home.CityListener
import org.json.JSONObject

class CheckStatusCallback(val viewModel: PersonalInformationViewModel) : CityListener {
    override fun onResponse(response: String) {
        viewModel.uploadState.setValue(-1)
    }

    override fun onError(error: String) {
        val json = JSONObject(error)
        val code = BaseVolleyViewModel.parseCode(json)
        // Only a parsed code of 200 through 399 publishes avatarPendingCode; if that throws, the
        // network-error message and -100 are published instead.
        if (code in 200..399) {
            try {
                viewModel.sessionStatus.setValue(viewModel.avatarPendingCode)
            } catch (e: Exception) {
                viewModel.sessionMessage = "Lỗi mạng!"
                viewModel.sessionStatus.setValue(-100)
            }
        }
        // Runs on every path, so sessionStatus always ends at -1 and a later identical code is
        // delivered as a change.
        viewModel.sessionStatus.setValue(-1)
    }

    override fun onComplete() {
        viewModel.uploadState.setValue(-1)
    }
}
