/*
 * Passes search text from either a platform or an AppCompat SearchView to the dialog's viewModel
 * and reapplies its filter on each change and on submit.
 */
package wallet.contacts

import android.widget.SearchView
import com.prirezo.app.ui.wallet.transfer.contact_phone.TransferContactDialog

class SearchQueryListener(
    private val dialog: TransferContactDialog
) : SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {

    /**
     * Returning true marks the event handled, so the SearchView takes no default action.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        dialog.viewModel.searchQuery = query
        dialog.viewModel.applyFilter()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        dialog.viewModel.searchQuery = newText
        dialog.viewModel.applyFilter()
        return true
    }

}
