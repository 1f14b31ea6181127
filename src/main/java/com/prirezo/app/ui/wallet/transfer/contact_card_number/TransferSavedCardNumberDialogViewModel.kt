/*
 * Keeps the search state, the contact list and the adapter for the saved-contact dialog. A click
 * on a row lands in selectedContact, which the fragment observes. Callers set contacts and,
 * optionally, query, then call filterContacts to push the matching rows to the adapter.
 */
package com.prirezo.app.ui.wallet.transfer.contact_card_number

import androidx.lifecycle.ViewModel
import com.prirezo.app.model.wallet.UserWalletContact
import app.ui.common2.ItemListener
import java.util.Locale
import livedata.StateLiveData
import app.ui.transfer.WalletContactAdapter
import app.util4.AppUtil

class TransferSavedCardNumberDialogViewModel :
    ViewModel() {
    /**
     * Null means no filtering. An empty string keeps every contact, because contains("") is always
     * true.
     */
    var query: String? = null
    /**
     * If this is still null when filterContacts runs, the adapter is given null.
     */
    var contacts: List<UserWalletContact>? = null
    val selectedContact =
        StateLiveData<UserWalletContact>()
    val adapter = WalletContactAdapter()

    init {
        adapter.setListener(object : ItemListener<UserWalletContact> {
            override fun onItemClick(item: UserWalletContact) {
                selectedContact.setValue(item as UserWalletContact)
            }
        }, false)
    }

    // Without a query all contacts are shown; otherwise name, bank code or card number must contain it, ignoring case and accents
    fun filterContacts() {
        var items: List<UserWalletContact>? = contacts
        val currentQuery = query
        if (currentQuery != null) {
            // The query is lowercased once, and each field is lowercased before comparing. For
            // example, the query "1234" keeps a contact whose card number is "9704123456".
            val query = currentQuery.lowercase(Locale.getDefault())
            val filtered = ArrayList<UserWalletContact>()
            items?.forEach { contact ->
                if (contact != null && (AppUtil.removeVietnameseAccents(contact.fullName.orEmpty().lowercase(Locale.getDefault()))
                        .contains(AppUtil.removeVietnameseAccents(query))
                    || AppUtil.removeVietnameseAccents(contact.bankCode.orEmpty().lowercase(Locale.getDefault()))
                        .contains(AppUtil.removeVietnameseAccents(query)) ||
                    AppUtil.removeVietnameseAccents(contact.cardNumber.orEmpty().lowercase(Locale.getDefault()))
                        .contains(AppUtil.removeVietnameseAccents(query)))
                ) {
                    filtered.add(contact)
                }
            }
            items = filtered
        }
        adapter.setItems(items, true)
    }
}
