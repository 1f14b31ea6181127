/*
 * Works like SaveMbResCallback but also copies the parsed message into sessionMessage before
 * publishing the code. That way, anything reacting to the code can read the message. The JSON is
 * saved under mbRes, and sessionStatus is reset to -1 afterwards.
 */
package app.verification

import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.login.verification_codes.VerificationCodesViewModel
import app.home.CityListener
import org.json.JSONObject

class SaveTokenAndMbResCallback(val viewModel: VerificationCodesViewModel) : CityListener {
    override fun onResponse(response: String) {}

    override fun onError(error: String) {
        val json = JSONObject(error)
        val code = BaseVolleyViewModel.parseCode(json)
        viewModel.sessionMessage = BaseVolleyViewModel.parseMessage(json)
        viewModel.preference.saveJsonObject("mbRes", json)
        viewModel.sessionStatus.setValue(code)
        viewModel.sessionStatus.setValue(-1)
    }

    override fun onComplete() {}
}
