/*
 * A singleton function object that inflates the ConfirmFeeBinding layout, imported here as
 * FragmentTransferConfirmMoneyBinding. TransferConfirmDialog passes it to its base class as the
 * inflater.
 */
package com.prirezo.app.ui.wallet.transfer.dialog_confirm_info

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ConfirmFeeBinding as FragmentTransferConfirmMoneyBinding

object ConfirmDialogInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransferConfirmMoneyBinding{
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentTransferConfirmMoneyBinding {
        return FragmentTransferConfirmMoneyBinding.inflate(inflater, container, attachToRoot)
    }
}
