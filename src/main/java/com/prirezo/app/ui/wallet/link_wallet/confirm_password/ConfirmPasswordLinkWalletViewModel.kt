/*
 * Sends the wallet-unlink request and reports its result through the inherited sessionStatus that
 * the fragment observes. unlinkWallet needs a non-blank access token, or it marks the session
 * expired and sends nothing. The success status is published only from the listener's onError
 * path, when the parsed code is in the 200–399 range.
 */
package com.prirezo.app.ui.wallet.link_wallet.confirm_password

import android.app.Application
import android.util.Log
import config.ApiConfig
import app.util4.AppUtil
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.model.wallet.CalendarItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import org.json.JSONException
import org.json.JSONObject
import app.auth.SessionPreferences
import app.home.CityListener
import app.ui.calendar.WalletItemListener

class ConfirmPasswordLinkWalletViewModel(
    application: Application, override val preference: SessionPreferences
) : BaseVolleyViewModel(
    application, preference
), WalletItemListener {

    /**
     * Status values the fragment's observer matches on. This class posts only 215.
     */
    val unlinkRequestCode = 210
    val unlinkSuccessCode = 215

    fun unlinkWallet(resourceId: String, walletId: String) {
        val sessionInfo = preference.getSessionData()
        val access_token = sessionInfo.accessToken
        // A blank token stops here, before any URL or body is built.
        if (access_token.isBlank()) {
            setSessionExpired()
            return
        }
        val url = AppUtil.appendLanguageCode(ApiConfig.baseUrl + "wallet-service/api/v1/wallet/unlink", preference)
        val jsonRequest = JSONObject()
        jsonRequest.put("mobile", preference.getSessionData().mobile)
        jsonRequest.put("resourceId", resourceId)
        jsonRequest.put("walletID", walletId)

        val bodyRequest = jsonRequest.toString()

        postWithToken(url, bodyRequest, access_token, object : CityListener {
            override fun onResponse(response: String) {

            }

            override fun onError(response: String) {
                // A body that is not JSON is ignored.
                val jsonObject = try { JSONObject(response) } catch (e: JSONException) { return }
                val code = BaseVolleyViewModel.parseCode(jsonObject)
                Log.d("postUnlinkWallet CODE = $code", "===>")
                // Codes 200 through 399 count as success. For example, 204 posts success, while
                // 400 leaves sessionStatus unchanged.
                if (code >= 200 && code < 400) {
                    sessionStatus.value = unlinkSuccessCode
                    // Resetting to -1 right away keeps LiveData from redelivering the success
                    // value to a later observer and repeating the navigation.
                    sessionStatus.value = -1
                }
            }

            override fun onComplete() {
            }

        })
    }


    /**
     * The WalletItemListener callbacks do nothing on this screen.
     */
    override fun onCalendarItemSelected(item: CalendarItem) {
    }

    override fun onBankCardSelected(item: BankCardItem) {
    }

    override fun onBankCardEdited(item: BankCardItem) {
    }

    override fun onBankCardRemoved(item: BankCardItem) {
    }
}
