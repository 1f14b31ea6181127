/*
 * Opens the maintenance dialog only when invoked with true, and ignores false.
 */
package app.hilt.fragment

import app.dialogs.ErrorDialogs

internal class ContextActionLambda : (Boolean) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override operator fun invoke(param1: Boolean) {
        if (param1) {
            // requireContext throws if the fragment is detached.
            ErrorDialogs.showMaintenanceDialog(fragment.requireContext())
        }
    }

    private val fragment: HomeFragment
}
