/*
 * Holds the state of the mobile-number transfer screen. getDesWalletTransfer starts a phone lookup
 * on the IO dispatcher, and ResultCollector writes the outcome back into destWallet and
 * transferState.
 */
package com.prirezo.app.ui.wallet.transfer.mobile

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.auth.SessionPreferences
import com.prirezo.app.api.respository.WalletRepository
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.WalletPhoneRequestData
import livedata.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.wallet2.WalletBaseViewModel

class TransferMobileFragmentViewModel(
    application: Application,
    walletRepository: WalletRepository,
    infoPref: SessionPreferences
) : WalletBaseViewModel(application, walletRepository, infoPref) {
    var destWallet: WalletPhoneRequestData? = null
    val transferState = StateLiveData<StateData>(StateData.None)

    /**
     * The lookup is skipped when the number matches the wallet already found or a lookup is still
     * Loading. Otherwise destWallet is cleared first, so the previous wallet is not left in place
     * while the new request runs.
     */
    fun getDesWalletTransfer(mobileNumber: String) {
        if (mobileNumber != destWallet?.mobile && transferState.value != StateData.Loading) {
            destWallet = null
            transferState.setValue(StateData.Loading)
            viewModelScope.launch(Dispatchers.IO) {
                walletRepository.getUserByPhone(
                    mobileNumber
                ).collect(
                    ResultCollector(this@TransferMobileFragmentViewModel)
                )
            }
        }
    }
}
