/*
 * A fragment that lists the wallet's saved contacts with a search box and passes the picked one
 * back to its host activity. onViewCreated attaches the view model's adapter and the search
 * listener. onActivityCreated then copies the activity view model's searchItem list into this view
 * model and filters it. It also observes selectedContact: a non-null contact is written to the
 * activity view model's filterLive and the dialog is dismissed.
 */
package com.prirezo.app.ui.wallet.transfer.contact_card_number

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.HomeObserverAdapter
import app.databinding.ContactListBinding as FragmentTransferDialogSavedCardBinding
import com.prirezo.app.model.wallet.UserWalletContact
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel
import app.ui.transfer.BindingHiltFragment
import app.ui.transfer.TransferSavedCardSearchListener
import app.util4.AppUtil

class TransferSavedCardNumberDialog :
    BindingHiltFragment<FragmentTransferDialogSavedCardBinding>(FragmentTransferDialogSavedCardBinding::inflate) {
    val viewModel by viewModels<TransferSavedCardNumberDialogViewModel>()
    val TAG = AppUtil.formatLogTag("TransferSavedCardNumberDialog")

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter lives in the view model, so the rows shown are whatever filterContacts last
        // pushed into it.
        binding.recyclerView.adapter = viewModel.adapter
        binding.searchView.setOnQueryTextListener(TransferSavedCardSearchListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity: TransferWalletActivity =
            requireActivity() as? TransferWalletActivity ?: return
        with(viewModel)
        {
            // The contacts must be assigned before filterContacts runs, because filtering reads
            // them; while query is still null the whole list is shown.
            contacts =
                (activity.viewModel as TransferWalletActivityViewModel).searchItem
            filterContacts()
            // Hands the picked contact back to the activity and closes the dialog
            selectedContact.observe(
                viewLifecycleOwner,
                HomeObserverAdapter(15) { contact: UserWalletContact? ->
                    if (contact != null) {
                        (activity.viewModel as TransferWalletActivityViewModel).filterLive.value =
                            contact
                        // filterLive is set before dismissing, so the activity already has the
                        // contact when the dialog closes.
                        dismiss()
                    }
                })
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
