/*
 * Handles only the error path. The body is parsed as JSON, which throws JSONException if it is
 * malformed; its code is posted to sessionStatus, and then sessionStatus is set to -1.
 */
package k7

import com.prirezo.app.ui.personal_information.change_password.ChangePasswordViewModel
import app.home.CityListener
import org.json.JSONObject

class ChangePasswordCallback(val viewModel: ChangePasswordViewModel) :
    CityListener {
    override fun onResponse(response: String) {}

    public override fun onError(result: String) {
        val errorResponse = JSONObject(result)
        val code: Int = viewModel.parseCode(errorResponse)
        viewModel.sessionStatus.setValue(code)
        viewModel.sessionStatus.setValue(-1)
    }

    override fun onComplete() {}
}
