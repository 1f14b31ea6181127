/*
 * A suspending collector that shows the TellaLor layout on true and sets it to GONE on false.
 */
package app.hilt.fragment

import android.view.View

internal class TellaLorVisibilityCollector : suspend (Boolean) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override suspend fun invoke(visible: Boolean) {
        fragment.binding.tellaLorLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private val fragment: HomeFragment
}
