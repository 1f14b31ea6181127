/*
 * Dismiss callback for the fare rule sheet's balloon, hiding the tooltip backdrop view.
 */
package app.farerule.view

import android.view.View

/**
 * Hides the tooltip background view.
 */
class TooltipHideAction(private val fragment: FareRuleInfoSheet) : () -> Unit {
    override fun invoke() {
        fragment.viewBinding.viewBgTooltip.visibility = View.GONE
    }

}
