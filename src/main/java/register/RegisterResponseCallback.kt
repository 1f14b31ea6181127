/*
 * Handles only the error path of a request. The success and completion callbacks do nothing.
 */
package register

import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.login.register.register_information.RegisterInformationViewModel
import app.home.CityListener as ResponseListener
import org.json.JSONObject

class RegisterResponseCallback(
    private val viewModel: RegisterInformationViewModel
) : ResponseListener {

    override fun onResponse(response: String) {}

    override fun onError(response: String) {
        // A response that is not JSON throws `JSONException` here, before any view-model field is
        // touched.
        val jsonObject = JSONObject(response)

        val status = BaseVolleyViewModel.parseCode(jsonObject)
        viewModel.responseMessage = BaseVolleyViewModel.parseMessage(jsonObject)
        viewModel.errorObj.setValue(jsonObject)
        val statusRetry = viewModel.statusRetry
        // The parsed status is set, and then -1 is set right after it, so -1 is the value left
        // stored.
        statusRetry.setValue(status)
        statusRetry.setValue(-1)
    }

    override fun onComplete() {}

}
