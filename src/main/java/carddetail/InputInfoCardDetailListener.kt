package carddetail

import app.home.CityListener
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail.InputInfoCardDetailViewModel
import org.json.JSONObject

internal class InputInfoCardDetailListener(private val viewModel: InputInfoCardDetailViewModel) :
    CityListener {

    override fun onResponse(message: String) {
    }

    /**
     * First expects a nested data.data object holding requestId. Any failure, including malformed
     * JSON, drops to the plain-message path. A success comes here (AuthorizedResponseListener
     * calls onError with the body); onResponse gets the failures.
     */
    override fun onError(response: String) {
        try {
            val dataJson = JSONObject(response)
            val status = BaseVolleyViewModel.parseCode(dataJson)
            val data = (dataJson.get("data") as JSONObject).get("data") as JSONObject
            // requestId is stored in phone, and the status is sent before -1.
            viewModel.phone = data.getString("requestId")
            viewModel.sessionStatus.setValue(status)
            viewModel.sessionStatus.setValue(-1)
            return
        } catch (e: Exception) {
            // fall back to reading "data" as a plain message
        }
        try {
            // If "data" cannot be read as a string, return quietly without sending any status.
            val data = JSONObject(response).getString("data")
            viewModel.sessionMessage = data
        } catch (e: Exception) {
            return
        }

        try {
            // Reached only on the fallback path, after sessionMessage is set.
            viewModel.sessionStatus.setValue(viewModel.webviewRequestCode)
            viewModel.sessionStatus.setValue(-1)
        } catch (e: Exception) {
            //do nothing
        }
    }

    override fun onComplete() {
    }
}
