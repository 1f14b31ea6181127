/*
 * Updates the user greeting and the register-now banner from the auth navigation target.
 */
package app.hilt.fragment

import android.view.View
import app.auth.AuthNavigationTarget

internal class RegisterNowVisibilityLambda : (AuthNavigationTarget?) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override operator fun invoke(param1: AuthNavigationTarget?) {
        val flag = param1 != AuthNavigationTarget.None
        fragment.updateUserGreeting(flag)
        // vis is 0 for any target other than None, null included, which hides the banner; only
        // None shows it.
        val vis = if (param1 != AuthNavigationTarget.None) 0 else 1
        fragment.binding.registerNowLayout.root.visibility = if (vis == 0) View.GONE else View.VISIBLE
    }

    private val fragment: HomeFragment
}
