package deleteaccount2

import app.home.CityListener
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.settings.delete_account_confirm.DeleteAccountConfirmViewModel
import org.json.JSONObject

internal class DeleteAccountConfirmListener(private val viewModel: DeleteAccountConfirmViewModel) :
    CityListener {

    override fun onResponse(message: String) {
    }

    override fun onError(response: String) {
        val data = JSONObject(response)
        val status = BaseVolleyViewModel.parseCode(data)

        // Only status 200 maps to resultOK; every other code maps to confirmCode. A response
        // that is not JSON throws here.
        with(viewModel.resultLive) {
            if (status == 200) {
                setValue(viewModel.resultOK)
            } else {
                setValue(viewModel.confirmCode)
            }

            // -1 always follows whichever code was sent.
            setValue(-1)
        }
    }

    override fun onComplete() {
    }
}
