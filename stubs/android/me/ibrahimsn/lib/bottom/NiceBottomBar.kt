/*
 * Stands in for the bottom navigation bar view of the NiceBottomBar library
 * (me.ibrahimsn.lib.bottom.NiceBottomBar), which the registry does not serve. The layouts place it
 * and the bindings cast their view to it; the tree's animator listeners (ui/bottombar) set its
 * active item colour, indicator position and items' badge sizes, which it holds; it draws nothing.
 */
package me.ibrahimsn.lib.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ui.bottombar.BottomBarItem

class NiceBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /** The active item's colour (ColorAnimatorListener). */
    var currentActiveItemColor = 0

    /** The indicator's left edge (IndicatorAnimatorListener). */
    var indicatorLocation = 0f

    /** The bar's items (ItemBadgeAnimatorListener sets their badge sizes). */
    val items = ArrayList<BottomBarItem>()
}
