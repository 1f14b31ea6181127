/*
 * Shows or hides the home screen's ancillary layout whenever it is invoked with a Boolean flag.
 */
package app.hilt.fragment

import app.tasks.setVisible

internal class AncillaryVisibilityLambda : (Boolean) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override operator fun invoke(param1: Boolean) {
        val view = fragment.binding.ancillaryLayout.root
        setVisible(view, param1)
    }

    private val fragment: HomeFragment
}
