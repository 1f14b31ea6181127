/*
 * Holds the contact list, the search text and the current selection for the saved-contact dialog.
 * filterContacts pushes either the whole list or the matching contacts into the adapter. A tap in
 * the adapter sets selectedContact, which the dialog observes. contacts must be assigned before
 * filtering, or the list stays empty.
 */
package com.prirezo.app.ui.wallet.transfer.contact_acc_number

import androidx.lifecycle.ViewModel
import app.ui.common2.ItemListener
import livedata.StateLiveData
import app.util4.AppUtil
import app.wallet.contacts.WalletContactAdapter
import com.prirezo.app.model.wallet.UserWalletContact
import java.util.Locale

class TransferSavedAccNumberDialogViewModel : ViewModel() {
    var searchQuery: String? = null
    /**
     * Alias that reads and writes searchQuery.
     */
    var query: String?
        get() = searchQuery
        set(value) { searchQuery = value }
    var contacts: List<UserWalletContact>? = null
    val selectedContact = StateLiveData<UserWalletContact>()
    val adapter = WalletContactAdapter().apply {
        setListener(object : ItemListener<UserWalletContact> {
            override fun onItemClick(item: UserWalletContact) {
                val contact = item as UserWalletContact
                selectedContact.value = contact
            }
        }, false)

    }

    /**
     * Same as filterContacts; it uses whatever searchQuery currently holds.
     */
    fun search() = filterContacts()

    fun filterContacts() {
        // With a null query, contacts is used unchanged, even when it is null. Any non-null query,
        // including an empty one, takes the matching path.
        val filterList = contacts.takeIf { searchQuery == null}
            ?: searchQuery?.lowercase(Locale.getDefault())?.let {
                val searchQueryItem = AppUtil.removeVietnameseAccents(it)
                val lists = ArrayList<UserWalletContact>()
                // With a query but null contacts, the result is an empty list. A missing fullName,
                // bankCode or cardNumber counts as empty.
                contacts?.forEach { item ->
                    if (item == null) return@forEach
                    val fullNameTemp =
                        AppUtil.removeVietnameseAccents(item.fullName.orEmpty().lowercase(Locale.getDefault()))
                    // Only the name has accents stripped; bank code and card number are compared as lowercased
                    if (fullNameTemp.contains(searchQueryItem) ||
                        item.bankCode.orEmpty().lowercase(Locale.getDefault()).contains(searchQueryItem) ||
                        item.cardNumber.orEmpty().lowercase(Locale.getDefault()).contains(searchQueryItem)
                    )
                        // A contact is added once, even if several of its fields match. For
                        // example, if the processed query is "45", a contact whose cardNumber is
                        // "0045" is kept.
                        lists.add(item)
                }
                lists
            }

        // When both the query and contacts are null, filterList is null at this call.
        adapter.setItems(filterList, true)
    }
}
