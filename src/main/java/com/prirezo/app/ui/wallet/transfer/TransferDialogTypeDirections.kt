package com.prirezo.app.ui.wallet.transfer

import androidx.navigation.NavDirections
import app.navargs.ActionTransferDialogToWallet
import com.prirezo.app.model.TypeTransfer

/**
 * Directions from the transfer type dialog: each type opens TransferWalletActivity with it (no
 * history).
 */
class TransferDialogTypeDirections private constructor() {
    companion object {
        fun transitionToTransfer(typeTransfer: TypeTransfer): NavDirections =
            ActionTransferDialogToWallet(typeTransfer, null)
    }
}
