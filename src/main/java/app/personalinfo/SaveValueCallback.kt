/*
 * Stores a value after its save request returns. onError writes the value under preference key 10
 * and publishes the parsed code through sessionStatus, then resets it to -1. Each method clears
 * loadingState2.
 */
package app.personalinfo

import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.personal_information.PersonalInformationViewModel
import app.home.CityListener
import org.json.JSONObject

class SaveValueCallback(val viewModel: PersonalInformationViewModel, val value: String) : CityListener {
    override fun onResponse(response: String) {
        viewModel.loadingState2.setValue(-1)
    }

    override fun onError(error: String) {
        viewModel.loadingState2.setValue(-1)
        val json = JSONObject(error)
        val code = BaseVolleyViewModel.parseCode(json)
        try {
            // The value is saved before the code is published, so if putString throws, -100 goes
            // out in place of the code.
            viewModel.preferences.putString(10, value)
            viewModel.sessionStatus.setValue(code)
        } catch (ex: Exception) {
            viewModel.sessionMessage = "Lỗi mạng!"
            viewModel.sessionStatus.setValue(-100)
        }
        viewModel.sessionStatus.setValue(-1)
    }

    override fun onComplete() {
        viewModel.loadingState2.setValue(-1)
    }
}
