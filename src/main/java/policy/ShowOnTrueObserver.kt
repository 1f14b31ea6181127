/*
 * Shows the maintenance error dialog whenever the observed error flag is true; false values are
 * ignored.
 */
package policy

import com.prirezo.app.ui.main.policy.PolicyFragment
import app.dialogs.ErrorDialogs

class ShowOnTrueObserver(private val fragment: PolicyFragment) :
    (Boolean) -> Unit {

    override fun invoke(hasError: Boolean) {
        if (hasError) ErrorDialogs.showMaintenanceDialog(fragment.requireContext())
    }
}
