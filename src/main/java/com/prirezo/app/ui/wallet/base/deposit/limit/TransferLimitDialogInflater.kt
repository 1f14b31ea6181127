/*
 * Supplies the binding factory that the dialog hands to its base class, so the base can inflate
 * the layout through a plain function object.
 */
package com.prirezo.app.ui.wallet.base.deposit.limit

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TransactionLimitFragmentBinding as FragmentTransferWalletLimitTransactionBinding

object TransferLimitDialogInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransferWalletLimitTransactionBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attach: Boolean): FragmentTransferWalletLimitTransactionBinding {
        // Passes all three arguments unchanged to the generated inflate.
        return FragmentTransferWalletLimitTransactionBinding.inflate(inflater, viewGroup, attach)
    }
}
