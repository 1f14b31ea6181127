/*
 * Decides from a CityListener error reply whether a wallet link exists and sets linkStatus on
 * NotificationViewModel. When a link exists, it also saves the wallet JSON and pulses resultFlow;
 * a blank walletId or any exception leaves linkStatus at 0.
 */
package app.notification

import app.home.CityListener
import com.prirezo.app.ui.login.notification.NotificationViewModel
import org.json.JSONArray
import org.json.JSONObject

class WalletLinkCallback(
    val viewModel: NotificationViewModel,
    val code: Int
) : CityListener {
    override fun onResponse(response: String){
    }

    override fun onError(response: String){
        try {
            val json = JSONObject(response)
            val walletInfo = json.getJSONObject("data")
            val walletId = walletInfo.getString("walletId")
            if (walletId == null || walletId.isBlank()) {
                viewModel.linkStatus = 0
            } else {
                val walletLink = walletInfo.get("walletLink") as JSONArray
                // code works as a lower bound. With code 2, three links pass (3 > 2) but two do
                // not, which leaves linkStatus 0.
                if (walletLink.length() > code) {
                    viewModel.linkStatus = 1
                    viewModel.sessionPreferences.saveWalletJson(walletInfo)
                    viewModel.resultFlow.setValue(viewModel.RESULT_OK)
                    // resultFlow ends at -1, so it holds RESULT_OK only between these two calls.
                    viewModel.resultFlow.setValue(-1)
                } else {
                    viewModel.linkStatus = 0
                }
            }
        } catch (exception : Exception){
            viewModel.linkStatus = 0
        }
    }

    override fun onComplete(){
    }
}
