package app.verification

import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.login.verification_codes.VerificationCodesViewModel
import com.google.gson.Gson
import app.home.CityListener
import org.json.JSONObject

/**
 * The server result is handled in onError. onResponse and onComplete do nothing.
 */
class RegisterInfoCallback(val viewModel: VerificationCodesViewModel) : CityListener {
    override fun onResponse(response: String) {}

    override fun onError(error: String) {
        // Text that is not JSON, or a missing "data" key, throws out of this callback before any
        // status is posted.
        val json = JSONObject(error)
        val code = BaseVolleyViewModel.parseCode(json)
        viewModel.sessionMessage = BaseVolleyViewModel.parseMessage(json)
        val jsonRegistered = json.get("data").toString()
        // The message and registerItem are set before the code is posted, so observers see the new
        // values.
        viewModel.registerItem = Gson().fromJson(jsonRegistered, RegiterItem::class.java) as RegiterItem
        viewModel.sessionStatus.setValue(code)
        // Reset the status so the next result is delivered as a change
        viewModel.sessionStatus.setValue(-1)
    }

    override fun onComplete() {}
}
