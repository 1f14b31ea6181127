package app.contact.handlers

import app.dialogs.ErrorDialogs
import com.prirezo.app.ui.main.contact.ContactFragment

/*
 Shows the maintenance dialog when the observed flag becomes true.
*/

class ContactMaintenanceObserver(private val fragment: ContactFragment) : (Boolean) -> Unit {
    override fun invoke(underMaintenance: Boolean) {
        // A false value does nothing. A dialog appears each time the flag is true.
        if (underMaintenance) ErrorDialogs.showMaintenanceDialog(fragment.requireActivity())
    }
}
