package com.prirezo.app.ui.wallet.base.cash.dialog_confirm

import app.databinding.TransferConfirmBinding as FragmentDepositBottomSheetConfirmMoneyBinding
import com.prirezo.app.model.wallet.WalletCashData
import app.util2.formatIntWithSeparator
import app.util2.formatLongWithSeparator
import app.util2.maskCardNumber
import wallet.WalletActionFragment
import wallet.WalletViewModel
import app.wallet.cash.AlviFenBaseDialog

class AlviFenDialog : AlviFenBaseDialog<FragmentDepositBottomSheetConfirmMoneyBinding, WalletActionFragment<WalletViewModel<WalletCashData>, WalletCashData>, WalletViewModel<WalletCashData>, WalletCashData>(FragmentDepositBottomSheetConfirmMoneyBinding::inflate) {
    override fun bindData(data: Any?) {
        // data must be a WalletCashData; anything else, null included, makes this cast throw.
        val walletCashData = data as WalletCashData
        val amount = walletCashData.amount
        val card = walletCashData.card
        val fee = walletCashData.fee
        (requireBinding() as FragmentDepositBottomSheetConfirmMoneyBinding).apply {
            addressView.setText(formatLongWithSeparator(amount, ".", " VNĐ"))
            nameView.text =
                card.linkResourceName + " (" + (card.linkResourceNumber?.maskCardNumber(4))
                    .toString() + ")"
            phoneView.setText(formatIntWithSeparator(fee, ".", " VNĐ"))
            // Shows amount plus fee: 500000 and 5500 give 505500 before separators are added.
            genderView.setText(formatLongWithSeparator(amount + fee, ".", " VNĐ"))
            // requireActivity() must return a WalletActionFragment or the cast throws.
            birthView.text = (requireActivity() as WalletActionFragment<*, *>).confirmMessage
            emailView.setOnClickListener { dismiss() }
        }
    }
}
