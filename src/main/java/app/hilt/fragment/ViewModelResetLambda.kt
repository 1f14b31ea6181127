/*
 * Clears the home view model whenever it is invoked, ignoring the event argument whether it is
 * null or not.
 */
package app.hilt.fragment

import app.util.SingleEvent

internal class ViewModelResetLambda : (SingleEvent<Unit>?) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override operator fun invoke(param1: SingleEvent<Unit>?) {
        fragment.getHomeViewModel().clear()
    }

    private val fragment: HomeFragment
}
