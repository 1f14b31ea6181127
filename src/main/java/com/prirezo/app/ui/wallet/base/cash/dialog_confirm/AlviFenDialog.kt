/*
 * Bottom-sheet dialog that shows the pending cash operation for confirmation. It lists the amount,
 * the linked card with a masked number, the fee, the total and the activity's confirm message. The
 * confirm button moves on to the next fragment. When loadCashData is called, the dialog dismisses
 * itself instead of rendering.
 */
package com.prirezo.app.ui.wallet.base.cash.dialog_confirm

import app.databinding.TransferConfirmBinding as FragmentDepositBottomSheetConfirmMoneyBinding
import com.prirezo.app.model.wallet.WalletCashData
import app.util2.formatIntWithSeparator
import app.util2.formatLongWithSeparator
import app.util2.maskCardNumber
import wallet.WalletActionFragment
import wallet.WalletViewModel
import app.wallet.cash.AlviFenBaseDialog
import android.os.Bundle
import com.prirezo.app.R
import navigation.NavigationUtils

class AlviFenDialog : AlviFenBaseDialog<FragmentDepositBottomSheetConfirmMoneyBinding, WalletActionFragment<WalletViewModel<WalletCashData>, WalletCashData>, WalletViewModel<WalletCashData>, WalletCashData>(FragmentDepositBottomSheetConfirmMoneyBinding::inflate) {
    override fun renderData(data: WalletCashData) {
        val walletCashData = data
        val amount = walletCashData.amount
        val card = walletCashData.card
        val fee = walletCashData.fee
        (binding as FragmentDepositBottomSheetConfirmMoneyBinding).apply {
            // Amounts use "." as the group separator and a " VNĐ" suffix, and the fee and total
            // below use the same format.
            fourthText.setText(formatLongWithSeparator(amount, ".", " VNĐ"))
            firstText.text =
                card.linkResourceName + " (" + (card.linkResourceNumber?.maskCardNumber(4))
                    .toString() + ")"
            thirdText.setText(formatIntWithSeparator(fee, ".", " VNĐ"))
            // The Int fee is widened to Long before adding, so an amount of 100000 and a fee of
            // 3300 give a total of 103300.
            sixthText.setText(formatLongWithSeparator(amount + fee, ".", " VNĐ"))
            // requireActivity() must return a WalletActionFragment or the cast throws.
            fifthText.text = (requireActivity() as WalletActionFragment<*, *>).confirmMessage
            // The confirm button goes on to the rules (case 8 of the click dispatcher
            // app.fingerprint.ClickHandler)
            secondText.setOnClickListener {
                // Navigates with an empty Bundle and no navigation options.
                NavigationUtils.findNavController(this@AlviFenDialog)
                    .navigate(R.id.action_alviFenDialog_to_solreNorFragment, Bundle(), null)
            }
        }
    }

    /** Without the operation to confirm there is nothing to show. */
    override fun loadCashData() = dismiss()
}
