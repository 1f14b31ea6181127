/*
 * Acts as the primary-button action of the error dialog: for the matching error code, and only
 * while the fragment is still added, it shows a LogoutSheet whose confirmation is handled by
 * OnConfirmedLambda.
 */
package app.hilt.fragment

import app.base.ProfileErrorState
import app.logout.LogoutSheet

internal class PrimaryActionLambda : () -> Unit {

    constructor(resultState: ProfileErrorState, fragment: HomeFragment) {
        this.resultState = resultState
        this.fragment = fragment
    }

    override operator fun invoke() {
        val code = resultState.errorCode
        // Only this error code offers the logout sheet
        if (code?.ordinal == 29) {
            // Showing the sheet needs the activity, and requireActivity would throw if the
            // fragment were detached.
            if (fragment.isAdded) {
                val mf : LogoutSheet = LogoutSheet(
                    OnConfirmedLambda(fragment)
                )
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                mf.show(fragmentManager, LogoutSheet::class.java.name)
            }
        }
    }

    private val fragment: HomeFragment
    private val resultState: ProfileErrorState
}
