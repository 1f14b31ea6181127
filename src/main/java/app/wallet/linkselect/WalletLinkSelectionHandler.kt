/*
 * An ItemListener for the link list that stores each newly selected link in the cash screen view
 * model's walletLink.
 */
package app.wallet.linkselect

import app.ui.common2.ItemListener
import com.prirezo.app.model.wallet.UserWalletWalletLink
import com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragmentViewModel

class WalletLinkSelectionHandler(private val model: BaseCashFragmentViewModel) : ItemListener<UserWalletWalletLink> {

    override fun onItemClick(item: UserWalletWalletLink) {
        model.walletLink = item
    }
}
