/*
 * Fragment whose shown code only sends the user on to the transfer confirm-password destination,
 * through the navigation controller of its host.
 */
package com.prirezo.app.ui.wallet.transfer.rules

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.prirezo.app.R
import com.prirezo.app.model.wallet.WalletTransferData
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel
import fenroro.BaseFenroRoFragment

class TransferRulesFragment :
    BaseFenroRoFragment<TransferWalletActivity, TransferWalletActivityViewModel, WalletTransferData>() {

    /**
     * This method and observeData issue the same navigation action, so either one moves the user
     * to the confirm-password step.
     */
    override fun setupListeners() {
        NavHostFragment.findNavController(this)
            .navigate(ActionOnlyNavDirections(R.id.action_transferRulesFragment_to_transferConfirmPasswordFragment))
    }

    override fun observeData() {
        NavHostFragment.findNavController(this)
            .navigate(ActionOnlyNavDirections(R.id.action_transferRulesFragment_to_transferConfirmPasswordFragment))
    }
}
