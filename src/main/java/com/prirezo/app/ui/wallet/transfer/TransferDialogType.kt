/*
 * Shows three transfer options, and each tab click calls transferSafely with the generated
 * direction for its TypeTransfer. The first tab opens the mobile transfer, the second the
 * card-number transfer and the third the account-number transfer, so the tab order in the layout
 * decides which flow each tab starts.
 */
package com.prirezo.app.ui.wallet.transfer

import android.os.Bundle
import android.view.View
import app.databinding.TransferOptionsBinding as FragmentTransferWalletSelectTypeOfTransferBinding
import com.prirezo.app.model.TypeTransfer
import app.navargs.HiltTransferFragment as RootTransferFragment

class TransferDialogType : RootTransferFragment<FragmentTransferWalletSelectTypeOfTransferBinding>(FragmentTransferWalletSelectTypeOfTransferBinding::inflate) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.thirdTab.setOnClickListener {
            transferSafely(TransferDialogTypeDirections.transitionToTransfer(TypeTransfer.AccNumber))
        }
        binding.firstTab.setOnClickListener {
            transferSafely(TransferDialogTypeDirections.transitionToTransfer(TypeTransfer.Mobile))
        }
        binding.secondTab.setOnClickListener {
            transferSafely(TransferDialogTypeDirections.transitionToTransfer(TypeTransfer.CardNumber))
        }
    }
}
