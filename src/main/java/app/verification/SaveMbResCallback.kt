/*
 * Stores the whole JSON object passed to onError under the preference key mbRes, then publishes
 * its parsed code on sessionStatus and resets it to -1. onResponse and onComplete do nothing.
 */
package app.verification

import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.login.verification_codes.VerificationCodesViewModel
import app.home.CityListener
import org.json.JSONObject

class SaveMbResCallback(val viewModel: VerificationCodesViewModel) : CityListener {
    override fun onResponse(response: String) {}

    override fun onError(error: String) {
        val json = JSONObject(error)
        val code = BaseVolleyViewModel.parseCode(json)
        viewModel.preference.saveJsonObject("mbRes", json)
        viewModel.sessionStatus.setValue(code)
        viewModel.sessionStatus.setValue(-1)
    }

    override fun onComplete() {}
}
