/*
 * Shows a searchable bank list in a dialog and hands the chosen bank to TransferWalletActivity.
 * When the view is created, the view model's adapter is bound to the recycler, and search queries
 * go to BankSearchListener. Once the activity exists, its bank list is copied into the dialog view
 * model and filtered. A selection seen on selectedBankFlow is written to the activity's
 * selectedBank, and then the dialog dismisses itself.
 */
package com.prirezo.app.ui.wallet.transfer.bank_list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.wallet.banklist.BankSearchListener
import app.wallet.banklist.TransferBankListBaseFragment
import app.databinding.ContactSearchBinding as FragmentTransferDialogBankListBinding
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import util.formatLogTag

class TransferBankListDialog : TransferBankListBaseFragment<FragmentTransferDialogBankListBinding>(BankListBindingInflater) {
    /**
     * Inflates ContactSearchBinding, imported here under the name
     * FragmentTransferDialogBankListBinding, for the base fragment.
     */
    object BankListBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransferDialogBankListBinding {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentTransferDialogBankListBinding {
            return FragmentTransferDialogBankListBinding.inflate(p1, p2,p3)
        }
    }

    private val logTag = formatLogTag("TransferBankListDialog")

    val bankListViewModel by viewModels<TransferBankListDialogViewModel>()


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = bankListViewModel.adapter
        binding.searchView.setOnQueryTextListener(BankSearchListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The as? cast yields null for any other host activity, and then no list is loaded and no
        // selection is forwarded.
        val activity = requireActivity() as? TransferWalletActivity
        if (activity != null) {
            bankListViewModel.bankList = activity.viewModel.bankList
            bankListViewModel.filterBanks()
            bankListViewModel.selectedBankFlow.observe(viewLifecycleOwner) { bank ->
                if(bank!=null){
                    activity.viewModel.selectedBank.setBothValues(bank)
                    dismiss()
                }
            }
        }
    }



}
