/*
 * Shows the transfer limits in a cancelable dialog, reading them from the view model of the
 * hosting deposit activity. The base class builds the binding through TransferLimitDialogInflater.
 * Once the view exists, each known limit item writes its amount into one text view.
 */
package com.prirezo.app.ui.wallet.base.deposit.limit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import transferlimit.HiltTransferLimitBase
import com.prirezo.app.R
import app.databinding.TransactionLimitFragmentBinding as FragmentTransferWalletLimitTransactionBinding
import app.util2.formatIntWithSeparator
import app.wallet.deposit.BaseDepositActivity
import app.ui.wallet2.WalletBaseViewModel

class TransferLimitDialog: HiltTransferLimitBase<FragmentTransferWalletLimitTransactionBinding>(TransferLimitDialogInflater) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the user dismiss the dialog by cancelling it.
        isCancelable = true
    }

    // The limits are written once the view exists: binding is set only in onCreateView.
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast is safe: if the host is not a BaseDepositActivity, context is null and no text
        // is set, so the fields keep their layout defaults.
        val context = requireActivity() as? BaseDepositActivity<*, *, *>
        // Items with other target codes are ignored, and if two items share a code, the later
        // one's text wins.
        context?.viewModel?.limitItems?.forEach {
            when(it.targetCode) {
                "MIN_AMOUNT_TRANSACTION" -> {
                    // A null amount sets the text to null, which leaves the field empty.
                    binding.minTransText.text = it.amount?.formatIntWithSeparator(".", "")
                }
                "MAX_AMOUNT_TRANSACTION" -> {
                    binding.maxTransText.text = it.amount?.formatIntWithSeparator(".", "")
                }
                "MAX_IN_DAY" -> {
                    binding.maxDayText.text = it.amount?.formatIntWithSeparator(".", "")
                }
                "MAX_IN_MONTH" -> {
                    // Only this limit maps special values. A null or negative amount shows the
                    // not-allowed string, 0 shows unlimited, and a positive amount such as 5000 is
                    // shown formatted.
                    binding.maxMonthText.text = when (it.amount) {
                        null -> context.getString(R.string.not_allowed_tranfer)
                        0 -> context.getString(R.string.wallet_unlimited)
                        else -> if (it.amount > 0) it.amount.formatIntWithSeparator(".", "")
                                else context.getString(R.string.not_allowed_tranfer)
                    }
                }
                "TIMES_IN_DAY" -> {
                    binding.maxTimesDayText.text = it.amount?.formatIntWithSeparator(".", "")
                }
            }
        }
    }
}
