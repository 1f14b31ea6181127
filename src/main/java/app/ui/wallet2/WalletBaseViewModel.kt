/*
 * Holds the state shared by wallet screens: loading and validity flags, the preset deposit
 * amounts, the chosen amount and the id of the selected view.
 */
package app.ui.wallet2

import android.app.Application
import android.view.View
import app.auth.SessionPreferences
import app.ui.common2.WalletViewModel
import livedata.StateLiveData
import com.prirezo.app.api.respository.WalletRepository

abstract class WalletBaseViewModel(application: Application, walletRepository: WalletRepository, infoPref: SessionPreferences) : WalletViewModel(application, walletRepository, infoPref) {
    val loadingState = StateLiveData(false)
    /**
     * 0 means no preset is selected. AmountInputHandler sets this to a preset value or back to 0.
     */
    var selectedAmount = 0L
    var isReady = false

    var isEnabled = true

    /**
     * AmountInputHandler compares parsed input against these exact values.
     */
    val presetAmounts = listOf(
        50_000L, 100_000L, 200_000L, 500_000L
    )

    /**
     * Starts at -1 before selectView stores the id of a chosen view.
     */
    val selectedViewId = StateLiveData(-1)

    val validState = StateLiveData(false)
    fun selectView(view: View) {
        selectedViewId.setBothValues(view.id)
    }
}
