/*
 * Cash-out screen that ties the shared withdraw activity to WithDrawActivityViewModel and
 * WalletCashData, and passes on the history action given in its navigation arguments.
 */
package com.prirezo.app.ui.wallet.withdraw

import androidx.navigation.navArgs
import com.prirezo.app.model.wallet.WalletActionType
import com.prirezo.app.model.wallet.WalletCashData
import com.prirezo.app.model.wallet.WalletHistoryAction
import app.wallet.args.WithdrawActivityArgs
import app.wallet.args.WithdrawBaseActivity

class WithdrawActivity : WithdrawBaseActivity<WithDrawActivityViewModel, WalletCashData>() {

    override fun getViewModelClass(): Class<WithDrawActivityViewModel> = WithDrawActivityViewModel::class.java
    override val actionType: WalletActionType = WalletActionType.CashOut
    /**
     * Reads the navigation arguments each time; null means no history action was passed.
     */
    override val historyAction: WalletHistoryAction? get() = args.history

    private val args: WithdrawActivityArgs by navArgs()
}
