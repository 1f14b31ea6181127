/*
 * Provides the cash-in deposit screen. It tells the base activity which view model class to use,
 * fixes the action type to CashIn, and takes the optional history action from the navigation
 * arguments.
 */
package com.prirezo.app.ui.wallet.deposit

import androidx.navigation.navArgs
import com.prirezo.app.model.wallet.WalletActionType
import com.prirezo.app.model.wallet.WalletCashData
import com.prirezo.app.model.wallet.WalletHistoryAction
import app.wallet.deposit2.DepositActivityArgs
import app.wallet.deposit2.DepositBaseActivity

class DepositActivity : DepositBaseActivity<DepositActivityViewModel, WalletCashData>() {
    override fun getViewModelClass(): Class<DepositActivityViewModel> =
        DepositActivityViewModel::class.java
    override val actionType: WalletActionType
        get() = WalletActionType.CashIn
    /**
     * The arguments are read lazily from the intent extras on the first access to historyAction.
     */
    private val args by navArgs<DepositActivityArgs>()
    override val historyAction: WalletHistoryAction?
        get() = args.history
}
