package app.verification

import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.login.verification_codes.VerificationCodesViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.home.CityListener
import org.json.JSONException
import org.json.JSONObject

/**
 * The server result is handled in onError. onResponse and onComplete do nothing.
 */
class RegisterInfoCallback(val viewModel: VerificationCodesViewModel) : CityListener {
    override fun onResponse(response: String) {}

    override fun onError(error: String) {
        // Text that is not JSON is ignored. A missing, null or unreadable "data" value leaves
        // registerItem as it was.
        val json = try {
            JSONObject(error)
        } catch (e: JSONException) {
            return
        }
        val code = BaseVolleyViewModel.parseCode(json)
        viewModel.sessionMessage = BaseVolleyViewModel.parseMessage(json)
        val jsonRegistered = json.opt("data")?.toString()
        // The message and registerItem are set before the code is posted, so observers see the new
        // values.
        val item: RegiterItem? = if (jsonRegistered == null) null else try {
            Gson().fromJson(jsonRegistered, RegiterItem::class.java)
        } catch (e: JsonParseException) {
            null
        }
        if (item != null) viewModel.registerItem = item
        viewModel.sessionStatus.setValue(code)
        // Reset the status so the next result is delivered as a change
        viewModel.sessionStatus.setValue(-1)
    }

    override fun onComplete() {}
}
