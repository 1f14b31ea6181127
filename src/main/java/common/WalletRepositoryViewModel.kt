package common

import android.app.Application
import app.auth.SessionPreferences
import app.ui.common2.WalletViewModel
import com.prirezo.app.api.respository.WalletRepository
import timber.log.Timber

/** Wallet view model that also writes debug lines under its class tag. */
open class WalletRepositoryViewModel(application: Application, walletRepository: WalletRepository, infoPref: SessionPreferences) :
    WalletViewModel(application, walletRepository, infoPref) {

    fun logd(message: String) {
        Timber.tag(tag).d(message)
    }
}
