/*
 * Reports a failed change-password request to ChangeNewPasswordViewModel by parsing the error text
 * as JSON and setting the code from BaseVolleyViewModel.parseCode on sessionStatus; success and
 * completion do nothing.
 */
package changepassword

import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.login.change_new_password.ChangeNewPasswordViewModel
import org.json.JSONObject
import app.home.CityListener

class ChangePasswordCallback(private val model: ChangeNewPasswordViewModel) : CityListener {

    override fun onResponse(response: String) {}

    override fun onError(response: String) {
        // If the error text is not a JSON object, JSONObject throws JSONException here.
        val errorBody = JSONObject(response)
        val code = BaseVolleyViewModel.parseCode(errorBody)
        // post the parsed code, then reset the status to -1
        model.sessionStatus.apply {
            setValue(code)
            setValue(-1)
        }
    }

    override fun onComplete() {}
}
