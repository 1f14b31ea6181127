/*
 * Handles the result of a city request for a Volley-backed view model. Only errors have an effect:
 * the JSON body is parsed into a code and a message, which are handed to the view model's session
 * fields.
 */
package companyinfo

import app.home.CityListener
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.personal_information.company_information.CompanyInformationViewModel
import org.json.JSONObject

class CompanyInformationResponseListener(val viewModel: BaseVolleyViewModel) :
    CityListener {

    override fun onResponse(response: String) {

    }

    override fun onError(response: String) {
        // The response must be a JSON object; any other text throws from this constructor before
        // the view model is touched.
        val json = JSONObject(response)
        val code = BaseVolleyViewModel.parseCode(json)
        viewModel.sessionMessage = BaseVolleyViewModel.parseMessage(json)
        // Publish the code, then reset the status
        viewModel.sessionStatus.setValue(code)
        // Going back to -1 means a repeat of the same error code is still a new value that
        // observers react to.
        viewModel.sessionStatus.setValue(-1)
    }

    override fun onComplete() {

    }

}
