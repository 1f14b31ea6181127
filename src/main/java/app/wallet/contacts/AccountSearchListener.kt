/*
 * Passes search-view query text to the dialog's view model and runs a search on every change and
 * on submit. It implements both the platform and AppCompat listener interfaces, so either widget
 * type can use it.
 */
package app.wallet.contacts

import android.widget.SearchView
import app.ui.common.ViewHelper
import com.prirezo.app.ui.wallet.transfer.contact_acc_number.TransferSavedAccNumberDialog
import com.prirezo.app.ui.wallet.transfer.contact_acc_number.TransferSavedAccNumberDialogViewModel

class AccountSearchListener(private val dialog: TransferSavedAccNumberDialog) :
    SearchView.OnQueryTextListener,
    androidx.appcompat.widget.SearchView.OnQueryTextListener
{

    override fun onQueryTextChange(v: String?): Boolean {
        dialog.viewModel.apply {
            query = v
            search()
        }
        return true
    }

    override fun onQueryTextSubmit(v: String?): Boolean {
        dialog.viewModel.apply {
            query = v
            search()
        }

        // Only submit hides the keyboard, and typing leaves it open. Returning true marks the
        // submit as handled.
        dialog.binding.searchView.let(ViewHelper::hideKeyboard)
        return true
    }

}
