/*
 * Supplies the subtitle of the wallet-transfer success screen. It builds a formatted string from
 * the host activity's description resource, the transfer amount and a destination label.
 */
package com.prirezo.app.ui.wallet.transfer.success

import com.prirezo.app.R
import com.prirezo.app.model.TypeTransfer
import com.prirezo.app.model.wallet.WalletTransferData
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel
import app.util2.formatLongWithSeparator
import transfer2.TransferSuccessBaseFragment

class TransferSuccessFragment :
    TransferSuccessBaseFragment<TransferWalletActivity, TransferWalletActivityViewModel, WalletTransferData>() {

    /**
     * Built lazily on first read, so acViewModel.transferData must already be set, or the !!
     * throws.
     */
    private val title: String by lazy {
        val activity = typedActivity
        val data = acViewModel.transferData!!
        getString(
            activity.successDescriptionRes, data.amount.formatLongWithSeparator(".", " VNĐ"), when ((lazyActivity as TransferWalletActivity).args.type) {
                TypeTransfer.Mobile -> "${getString(R.string.transfer_description_success_mobile)} ${(lazyActivity as TransferWalletActivity)?.inputText ?: data.destNumber}"
                TypeTransfer.CardNumber -> "${getString(R.string.transfer_description_success_card)} ${(lazyActivity as TransferWalletActivity)?.inputText ?: data.destNumber}"
                TypeTransfer.AccNumber -> "${getString(R.string.transfer_description_success_acc)} ${(lazyActivity as TransferWalletActivity)?.inputText ?: data.destNumber}"
            }
        )
    }

    override val subtitle: String get() = title
}
