/*
 * Sends search text from either the platform SearchView or the AppCompat SearchView to the
 * dialog's bank list view model, on submit and on every text change.
 */
package app.wallet.banklist

import android.widget.SearchView
import com.prirezo.app.ui.wallet.transfer.bank_list.TransferBankListDialog

class BankSearchListener(private val dialog: TransferBankListDialog) : SearchView.OnQueryTextListener,
    androidx.appcompat.widget.SearchView.OnQueryTextListener {
    private fun search(query: String?) {
        dialog.bankListViewModel.apply {
            searchQuery = query
            filterBanks()
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        search(query)
        // Both callbacks return true to mark the event as handled.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        search(newText)
        return true
    }
}
