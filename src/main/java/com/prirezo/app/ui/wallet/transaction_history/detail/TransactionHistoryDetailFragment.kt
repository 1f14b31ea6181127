/*
 * Shows one transaction history entry taken from the navigation arguments. The entry is bound into
 * the layout, and the toolbar gets the details title and a back action. Each pass first applies
 * one default visibility set. The matching type branch then changes only what differs, so a null
 * or unknown type keeps the defaults. The result callbacks are empty, and the again button pops
 * the fragment stack through the host activity.
 */
package com.prirezo.app.ui.wallet.transaction_history.detail

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.prirezo.app.R
import app.databinding.TransactionDetailBinding2 as FragmentTransactionHistoryDetailBinding
import app.ui.base3.ResultCallback
import transactionhistory.BaseTransactionHistoryDetailFragment
import transactionhistory.TransactionHistoryDetailFragmentArgs as TransactionHistoryDetailArgs
import app.tasks.setVisible
import java.util.Locale

class TransactionHistoryDetailFragment :
    BaseTransactionHistoryDetailFragment<FragmentTransactionHistoryDetailBinding>(FragmentTransactionHistoryDetailBinding::inflate),
    ResultCallback {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val args: TransactionHistoryDetailArgs by navArgs()

    /**
     * Makes the private navigation arguments public; Java code calls this as detailArgs() because
     * of the JVM name.
     */
    @JvmName("detailArgs")
    fun getArgs() = args

    private val viewModel: TransactionHistoryDetailViewModel by viewModels()

    override fun isHomeBarVisible(): Boolean {
        return false
    }

    override fun onLoadStart() {

    }

    override fun onPreLayout() {
        simpleName = getString(R.string.transaction_details)

        binding.toolbar.setTypeToolbar(layoutVersion)
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onFinish() {

    }

    override fun onCancel() {

    }

    override fun onError() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTransaction(args.item)
        // Defaults for a card-account deposit: the again button, content, receiver account type
        // and wallet receiver are hidden, while the deposit card and bank deposit sections are
        // shown.
        setVisible(binding.btnMakeTransAgain, false)
        setVisible(binding.layoutContent, false)
        setVisible(binding.layoutReceiverAccountType, false)
        setVisible(binding.layoutDepositCardAccount, true)
        setVisible(binding.layoutAccountWalletReceiver, false)
        setVisible(binding.layoutBankDeposit, true)
        binding.amountText.text = getString(R.string.history_card_acc_deposit)
        // Show the sections that belong to the transaction type
        args.item.type?.let { typeStr ->

            when (typeStr.lowercase(Locale.getDefault())) {
                "CASHIN".lowercase(Locale.getDefault()) -> {
                    // Both sides of each case are lowercased with the same locale, so a type of
                    // "cashin" or "CashIn" lands here.
                    binding.statusText.text =
                        requireContext().getString(R.string.history_info_source_deposit)
                    // Status is compared exactly and case-sensitively, so only "FAIL" shows the
                    // again button. CASHIN, CASHOUT and FUND share this rule, and RECEIVE never
                    // shows it.
                    if (args.item.status == "FAIL") {
                        setVisible(binding.btnMakeTransAgain, true)
                    }
                }

                "CASHOUT".lowercase(Locale.getDefault()) -> {
                    binding.statusText.text =
                        requireContext().getString(R.string.history_info_receiver)
                    if (args.item.status == "FAIL") {
                        setVisible(binding.btnMakeTransAgain, true)
                    }
                }

                "FUND".lowercase(Locale.getDefault()) -> {
                    setVisible(binding.layoutContent, true)
                    setVisible(binding.layoutReceiverAccountType, true)
                    // Only a fundType of DEST_WALLET, in any case, switches to the e-wallet view:
                    // the e-wallet label, bank and card sections hidden, wallet receiver shown. A
                    // null or other fund type keeps the card defaults.
                    args.item.fundType?.let {
                        when (it.lowercase(Locale.getDefault())) {
                            "DEST_WALLET".lowercase(Locale.getDefault()) -> {
                                binding.amountText.text = getString(R.string.history_e_wallet)
                                setVisible(binding.layoutBankDeposit, false)
                                setVisible(binding.layoutDepositCardAccount, false)
                                setVisible(binding.layoutAccountWalletReceiver, true)
                            }
                        }
                    }
                    if (args.item.status == "FAIL") {
                        setVisible(binding.btnMakeTransAgain, true)
                    }
                    binding.statusText.text = requireContext().getString(R.string.history_info_receiver)
                }

                "RECEIVE".lowercase(Locale.getDefault()) -> {
                    setVisible(binding.layoutContent, true)
                    setVisible(binding.layoutReceiverAccountType, true)
                    // Bank deposit stays visible from the defaults here, while the card section is
                    // swapped for the wallet receiver.
                    setVisible(binding.layoutDepositCardAccount, false)
                    setVisible(binding.layoutAccountWalletReceiver, true)
                    binding.statusText.text = requireContext().getString(R.string.history_info_sendder)
                }

            }
        }

        // The listener is set for every type, but the button is only visible for failed CASHIN,
        // CASHOUT and FUND entries.
        binding.btnMakeTransAgain.setOnClickListener { _ ->
            (requireActivity() as BaseView).clearFragmentAndPop()
        }
    }

    override fun onMessage(message: String) {
    }
}
