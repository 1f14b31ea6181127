/*
 * Bottom sheet that lists saved contacts for an account-number transfer, filters them through its
 * search box and hands the picked contact to the host activity before closing. Views are wired in
 * onViewCreated. In onActivityCreated it copies the activity's contacts into its own view model,
 * shows them, and starts watching for a selection.
 */
package com.prirezo.app.ui.wallet.transfer.contact_acc_number

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.TransferLiveDataObserver
import app.util4.AppUtil
import app.wallet.contacts.AccountSearchListener
import app.ui.settings.BindingBottomSheetDialog as BaseBindingDialog
import app.databinding.ContactListBinding as FragmentTransferDialogSavedCardBinding
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity

class TransferSavedAccNumberDialog :
    BaseBindingDialog<FragmentTransferDialogSavedCardBinding>(FragmentTransferDialogSavedCardBinding::inflate) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val tag = AppUtil.formatLogTag("TransferSavedAccNumberDialog")
    val viewModel: TransferSavedAccNumberDialogViewModel by viewModels()


    @SuppressLint("SetTextI18n")

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The view model owns the adapter, so every filterContacts call refreshes this list.
        binding.recyclerView.adapter = viewModel.adapter
        binding.searchView.setOnQueryTextListener(AccountSearchListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the host is not a TransferWalletActivity, it returns without loading contacts or
        // observing a selection.
        val activity = requireActivity() as? TransferWalletActivity ?: return
        viewModel.contacts = activity.viewModel.searchItem
        // No query has been set at this point, so the full contact list is shown.
        viewModel.filterContacts()

        viewModel.selectedContact.observe(
            viewLifecycleOwner,
            TransferLiveDataObserver(11) {
                // A null value is ignored, and the dialog stays open.
                if (it == null) return@TransferLiveDataObserver
                // Passes the choice to the activity's view model before closing, so the selection
                // outlives this dialog.
                activity.viewModel.selectedContact.value = it
                dismiss()
            })
    }
}
