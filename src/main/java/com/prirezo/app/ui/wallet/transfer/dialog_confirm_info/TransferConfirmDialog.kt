/*
 * A transfer confirmation dialog that fills its text views from the hosting
 * TransferWalletActivity. It shows the amount, the destination number and name, the fee and their
 * total, plus a title taken from the activity. The values are read in onActivityCreated through a
 * cast, so the dialog can only be hosted by TransferWalletActivity.
 */
package com.prirezo.app.ui.wallet.transfer.dialog_confirm_info

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.wallet.di.HiltTransferDialogBase
import app.ui.listeners.ViewClickListener
import app.databinding.ConfirmFeeBinding as FragmentTransferConfirmMoneyBinding
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel
import app.util2.formatIntWithSeparator
import app.util2.formatLongWithSeparator

class TransferConfirmDialog:
    HiltTransferDialogBase<FragmentTransferConfirmMoneyBinding>(ConfirmDialogInflater) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.firstText.setOnClickListener(ViewClickListener(9, this))
    }
    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = (requireActivity() as TransferWalletActivity).viewModel as TransferWalletActivityViewModel
        val data = viewModel.transferData
        // When transferData is null, the amount, fee and recipient views keep their layout text.
        // The title is set in both cases.
        if (data != null){
            val amount: Long = data.amount
            val fee: Int = data.fee
            binding.fifthText.text = formatLongWithSeparator(amount, ".", " VNĐ")
            binding.sixthText.text = data.destNumber
            binding.fourthText.text = data.destName
            binding.secondText.text = formatIntWithSeparator(fee, ".", " VNĐ")
            // The Int fee is widened and added to the Long amount. For example, amount 100000 and
            // fee 1100 give a total of 101100, which formatLongWithSeparator then formats with "."
            // and " VNĐ".
            binding.seventhText.text = formatLongWithSeparator(amount + fee, ".", " VNĐ")
        }
        binding.thirdText.text = (requireActivity() as TransferWalletActivity).confirmTitle
    }
}
