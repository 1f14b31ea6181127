/*
 * Handles replies for the settings confirm-password view model: only onError acts, and for a
 * parsed status from 200 to 399 it stops loading and signals the password error code.
 */
package r7

import app.home.CityListener
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.settings.confirm_password.ConfirmPasswordSettingViewModel
import org.json.JSONObject

class ConfirmPasswordSettingCallback(private val viewModel: ConfirmPasswordSettingViewModel) : CityListener {
    override fun onResponse(response: String) {
    }

    override fun onError(response: String) {
        val resObj = JSONObject(response)
        when (BaseVolleyViewModel.parseCode(resObj)) {
            in 200..399 -> {
                viewModel.loadingState.setValue(-1)
                // The code is published and then reset to -1 at once, so the status returns to -1
                // after observers receive it.
                viewModel.sessionStatus.setValue(viewModel.passwordErrorCode)
                viewModel.sessionStatus.setValue(-1)
            }
        }
    }

    override fun onComplete() {
    }
}
