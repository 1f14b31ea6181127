/*
 * Refreshes the home notices whenever it is invoked, ignoring the nullable Boolean value.
 */
package app.hilt.fragment

internal class RefreshOnBooleanLambda : (Boolean?) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override operator fun invoke(param1: Boolean?) {
        fragment.updateNotices()
    }

    private val fragment: HomeFragment
}
