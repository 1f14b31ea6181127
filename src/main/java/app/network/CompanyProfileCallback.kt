package app.network

import app.home.CityListener
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.personal_information.company_profile.CompanyProfileViewModel
import org.json.JSONObject

/**
 * The answer to a company profile's approval request (request-approve): it arrives through onError,
 * as with every CityListener, and its message and code are published on the view model.
 */
class CompanyProfileCallback(val viewModel: CompanyProfileViewModel) : CityListener {
    override fun onResponse(city: String) {}

    override fun onError(message: String) {
        val json = JSONObject(message)
        viewModel.sessionMessage = BaseVolleyViewModel.parseMessage(json)
        viewModel.sessionStatus.value = BaseVolleyViewModel.parseCode(json)
        viewModel.sessionStatus.value = -1
    }

    override fun onComplete() {}
}
