/*
 * A suspending collector that shows the gift layout on true and sets it to GONE on false.
 */
package app.hilt.fragment

import android.view.View

internal class GiftVisibilityCollector : suspend (Boolean) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override suspend fun invoke(visible: Boolean) {
        fragment.binding.giftLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private val fragment: HomeFragment
}
