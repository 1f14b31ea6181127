package app.contact.handlers

import app.dialogs.ErrorDialogs
import com.prirezo.app.ui.main.contact.ContactFragment

/*
 Shows the maintenance dialog when the observed flag becomes true.
*/

class ContactMaintenanceObserver(private val fragment: ContactFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val isLoading = value
        // A false value does nothing. A dialog appears each time the flag is true.
        if (isLoading) ErrorDialogs.showMaintenanceDialog(fragment.requireActivity())
    }
}
