/*
 * Handles network replies for the link-wallet confirm-password view model: only onError acts,
 * parsing the body as JSON and, for a status code from 200 to 399, stopping loading and signalling
 * the unlink request code.
 */
package app.hilt.wallet

import app.home.CityListener
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.wallet.link_wallet.confirm_password.ConfirmPasswordLinkWalletViewModel
import org.json.JSONObject

class LinkWalletConfirmPasswordCallback(private val viewModel: ConfirmPasswordLinkWalletViewModel) :
    CityListener {
    override fun onResponse(response: String) {
    }

    override fun onError(response: String) {
        val resObj = JSONObject(response)
        when (BaseVolleyViewModel.parseCode(resObj)) {
            in 200..399 -> {
                viewModel.loadingState.setValue(-1)
                // The code is published and then reset to -1 straight away, so the status returns
                // to -1 right after observers receive the code.
                viewModel.sessionStatus.setValue(viewModel.unlinkRequestCode)
                viewModel.sessionStatus.setValue(-1)
            }
        }
    }

    override fun onComplete() {}
}
