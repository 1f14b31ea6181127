/*
 * Takes the callbacks of a wallet registration request and writes the outcome into
 * GarveTixNotifyViewModel. Only onError does work: it parses the text as JSON and reads
 * data.walletId. If the id is present, it saves the data object to preferences and emits a
 * wallet-link state.
 */
package norrotec

import com.prirezo.app.ui.main.wallet.notice.GarveTixNotifyViewModel
import app.home.CityListener
import org.json.JSONObject

class RegisterNotifyResponseHandler(
    private val viewModel: GarveTixNotifyViewModel,
    private val fromDeposit: Boolean,
) : CityListener {
    override fun onResponse(result: String) { }

    override fun onComplete() { }

    override fun onError(response: String) {
        try {
            val jsonObject = JSONObject(response)
            val jsonData: JSONObject = jsonObject.getJSONObject("data")
            val walletId = jsonData.getString("walletId")
            // A blank walletId sets retryCount to 0. So does any parse failure, such as a missing
            // "data" or "walletId" key, through the catch.
            if (walletId.isNullOrBlank()) {
                viewModel.retryCount = 0
            } else {
                viewModel.retryCount = 1
                viewModel.preference.saveWalletJson(jsonData)
                if (fromDeposit) {
                    viewModel.walletLinkState.value =
                        viewModel.STATE_OPEN_WALLET_TAB
                } else {
                    viewModel.walletLinkState.value =
                        viewModel.STATE_LINK_WALLET
                }
                // The state chosen by fromDeposit is written to walletLinkState and then
                // overwritten at once with -1.
                viewModel.walletLinkState.value = -1
            }
        } catch (ex: Exception) {
            viewModel.retryCount = 0
        }
    }
}
