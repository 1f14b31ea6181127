package deleteaccount2

import app.home.CityListener
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.settings.delete_account_confirm.DeleteAccountConfirmViewModel
import org.json.JSONObject

internal class DeleteAccountConfirmListener(private val viewModel: DeleteAccountConfirmViewModel) :
    CityListener {

    override fun onFailure(message: String) {
    }

    override fun onError(response: String) {
        val data = JSONObject(response)
        val status = BaseVolleyViewModel.parseCode(data)

        // Only status 200 maps to successCode; every other code maps to failureCode. A response
        // that is not JSON throws here.
        with(viewModel.deleteStatus) {
            if (status == 200) {
                j(viewModel.successCode)
            } else {
                j(viewModel.failureCode)
            }

            // -1 always follows whichever code was sent.
            j(-1)
        }
    }

    override fun onComplete() {
    }
}
