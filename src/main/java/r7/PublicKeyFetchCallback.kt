/*
 * In onError, a 200–399 status stores the response's data.publicKey in the view model's
 * preferences and saves the negation of the phone-verified flag. It then publishes the
 * account-locked code and resets the status to -1.
 */
package r7

import app.home.CityListener
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.settings.confirm_password.ConfirmPasswordSettingViewModel
import org.json.JSONObject

class PublicKeyFetchCallback(private val viewModel: ConfirmPasswordSettingViewModel) : CityListener {
    override fun onResponse(response: String) {
    }

    override fun onError(response: String) {
        val resObj = JSONObject(response)
        when (BaseVolleyViewModel.parseCode(resObj)) {
            in 200..399 -> {
                // Throws JSONException if data or publicKey is missing.
                viewModel.preference.putString(60, resObj.getJSONObject(
                    "data").getString("publicKey"))
                viewModel.preference.putBoolean(59, viewModel.preference.isPhoneVerified().not())
                viewModel.sessionStatus.setValue(viewModel.accountLockedCode)
                viewModel.sessionStatus.setValue(-1)
            }
        }
    }

    override fun onComplete() {
    }
}
