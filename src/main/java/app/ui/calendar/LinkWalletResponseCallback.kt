/*
 * Turns a wallet JSON payload into BankCardItem entries on the view model and reports the outcome
 * through sessionStatus as 200, 401 or 501. The payload arrives through onError, while onResponse
 * and onComplete do nothing. Every item gets the same walletId, taken from the top-level data
 * object.
 */
package app.ui.calendar

import app.home.CityListener
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.ui.wallet.link_wallet.LinkWalletViewModel
import org.json.JSONArray
import org.json.JSONObject

internal class LinkWalletResponseCallback(private val viewModel: LinkWalletViewModel, private val isRequired: Boolean, private val linkedCardNumber: String) : CityListener {
    override fun onError(mDetail: String) {
        try {
            val mJson = JSONObject(mDetail)
            val mData = mJson["data"] as JSONObject
            // The list is cleared only after data has been read, so a body that fails to parse
            // before this point leaves the previous cards in place.
            viewModel.linkedCards.clear()
            val mWalletId = mData.getString("walletId")
            val mWalletLink = mData["walletLink"] as JSONArray
            // An empty wallet means a required card was not linked
            if (mWalletLink.length() == 0) {
                viewModel.sessionStatus.setValue(if (isRequired) 501 else 401)
                return
            }
            var mIsVerify = false
            for (index in 0 until mWalletLink.length()) {
                val mLink = viewModel.linkedCards
                val mWallet = mWalletLink[index] as JSONObject
                val mResourceId = mWallet.getString("resourceId")
                val mResourceName = mWallet.getString("linkResourceName")
                val mResourceNumber = mWallet.getString("linkResourceNumber")
                val mBankCode = mWallet.getString("bankCode")
                // This is an exact string match: with linkedCardNumber "1234", a link numbered
                // "1234" sets the flag, but "**1234" does not.
                if (mResourceNumber == linkedCardNumber) {
                    mIsVerify = true
                }
                val mDateVerify = mWallet.getString("dateLink")
                val mBankInfo = mWallet["bankInfo"] as JSONObject
                val mBankName = mBankInfo.getString("name")
                val mBankIcon = mBankInfo.getString("bankIcon")
                val mBackgrounds = mBankInfo.getString("bankBackground")
                val mBackgroundId = mBankInfo.getString("binId")
                val mShortName = mBankInfo.getString("shortName")
                val mBankCardItem = BankCardItem(mWalletId, mResourceId, mBankCode, mBankName, mBankIcon, mBackgrounds, mDateVerify, mResourceNumber, mResourceName, "", mBackgroundId, mShortName)
                mLink.add(mBankCardItem)
            }
            // For example, a required check with two links and no match gives 501, while a check
            // that is not required gives 200 whatever the numbers are.
            if (isRequired && !mIsVerify) {
                viewModel.sessionStatus.setValue(501)
            } else {
                viewModel.sessionStatus.setValue(200)
            }
        } catch (mE: Exception) {
            // Any missing key or wrong JSON type ends up here with 401, and cards already added in
            // the loop stay in linkedCards.
            viewModel.sessionStatus.setValue(401)
        }
    }

    override fun onResponse(mResponse: String) {}
    override fun onComplete() {}
}
