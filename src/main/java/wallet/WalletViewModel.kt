/*
 * Turns the wallet fetch result into cashState and records whether a card is linked.
 * handleCheckResult then combines cashState, noCardLinked and userWallet to decide whether to
 * check again.
 */
package wallet

import android.app.Application
import android.util.Log

import com.prirezo.app.api.NetworkResult
import com.prirezo.app.api.respository.WalletRepository
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.UserWallet

import app.wallet.deposit.BaseDepositViewModel

import app.auth.SessionPreferences

abstract class WalletViewModel<DataCash>(
    app: Application,
    walletRepository: WalletRepository,
    infoPref: SessionPreferences
) :
    BaseDepositViewModel<DataCash>(app, walletRepository, infoPref) {
    var lastMessage: String? = null
    var noCardLinked: Boolean = true

    override suspend fun handleWalletResult(result: NetworkResult<UserWallet, Any>) {
        if (result is NetworkResult.Success) {
            val userData = result.data
            // When the token check reports expiry, the state becomes Fail, and userWallet and
            // contacts keep their old values.
            val auth = checkTokenExpired(userData?.code, userData?.message, userData?.tokenExpired)
            if (auth) {
                notifyMainDispatcher { cashState.value = StateData.Fail }
                return
            }

            userWallet = userData?.data
            walletContacts = userWallet?.contacts
            // A null wallet or an empty walletLink both count as no card linked.
            noCardLinked = userWallet?.walletLink.isNullOrEmpty()

            val ok = userWallet != null && !noCardLinked
            notifyMainDispatcher { cashState.value = if (ok) StateData.Ok else StateData.Fail }

        } else { //Error case
            notifyMainDispatcher { cashState.value = StateData.Error }
            Log.e(tag, "wallet data get error: ${result.message}")
        }
    }

    override fun handleCheckResult(checking: Boolean): Boolean {
        // For example, Error gives true, while Fail with noCardLinked and a loaded wallet gives
        // false unless checking. Ok with a wallet gives just the checking value. Loading with a
        // wallet gives false.
        return cashState.value != StateData.Ok && cashState.value != StateData.Loading && (cashState.value != StateData.Fail || !noCardLinked) || userWallet == null ||
                (cashState.value != StateData.Loading && checking)
    }
}
