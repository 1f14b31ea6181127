package app.wallet.registerconfirm

import app.home.CityListener
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoViewModel
import org.json.JSONObject

/**
 * Answer of the wallet register request. The body reaches onError (see AuthorizedResponseListener):
 * the wallet record it carries (mbRes, with the request id the code's confirm names) is kept, as the
 * code screen's resend keeps it, then its message and code are published on the view model; a body
 * without a code counts as -1.
 */
class RegisterResponseListener(private val viewModel: GarveTixConfirmInfoViewModel) : CityListener {
    override fun onResponse(city: String) {}

    override fun onError(message: String) {
        try {
            val json = JSONObject(message)
            viewModel.sessionPreferences.saveJsonObject("mbRes", json)
            viewModel.sessionMessage = json.optString("message")
            viewModel.sessionStatus.value = BaseVolleyViewModel.parseCode(json)
        } catch (e: Exception) {
            viewModel.sessionStatus.value = -1
        }
    }

    override fun onComplete() {}
}
