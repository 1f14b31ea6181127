/*
 * Pushes the query from the saved card number dialog's search field into its view model and
 * refilters contacts on every change and on submit. It works with both the framework and the
 * AppCompat SearchView.
 */
package app.ui.transfer

import android.widget.SearchView
import app.databinding.SearchListBinding
import com.prirezo.app.ui.wallet.transfer.contact_card_number.TransferSavedCardNumberDialog
import com.prirezo.app.ui.wallet.transfer.contact_card_number.TransferSavedCardNumberDialogViewModel
import app.ui.common.ViewHelper

class TransferSavedCardSearchListener(
    val dialog: TransferSavedCardNumberDialog
) : SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        val viewModel: TransferSavedCardNumberDialogViewModel = dialog.viewModel
        viewModel.query = query
        viewModel.filterContacts()
        // The cast throws ClassCastException unless the dialog's binding is a SearchListBinding.
        // Only submit hides the keyboard; typing leaves it open.
        val searchView: androidx.appcompat.widget.SearchView =
            (dialog.binding as SearchListBinding).searchView
        ViewHelper.hideKeyboard(searchView)
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {
        val viewModel: TransferSavedCardNumberDialogViewModel = dialog.viewModel
        viewModel.query = query
        viewModel.filterContacts()
        return true
    }
}
