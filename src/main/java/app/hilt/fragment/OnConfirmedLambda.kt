/*
 * On a true result, this launches the unauthorized-session routine; false does nothing.
 */
package app.hilt.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class OnConfirmedLambda : (Boolean) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override fun invoke(result: Boolean) {
        if (result) {
            // The job runs in the view lifecycle scope, so it is cancelled when the fragment's
            // view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch { unauthorizedSessionCoroutine(fragment) }
        }
    }

    private val fragment: HomeFragment
}
