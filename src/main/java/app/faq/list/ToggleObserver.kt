package app.faq.list

import androidx.lifecycle.Observer
import app.dialogs.ErrorDialogs
import com.prirezo.app.ui.main.faq.list.FaqListFragment

/** The server is under maintenance: tells the user so. */
class ToggleObserver(private val fragment: FaqListFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) ErrorDialogs.showMaintenanceDialog(fragment.requireContext())
    }
}
