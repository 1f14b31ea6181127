/*
 * Hands a chosen recent search item, together with the fragment this handler was built with, to
 * PointCalculatorFragment.fillFromRecentSearch; it holds no other state.
 */
package app.pointcalculator

import app.functional.OneArgFunction
import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragment
import kotlin.jvm.internal.Lambda

class RecentSearchSelectedHandler(
    private val fragment: PointCalculatorFragment
) : (RecentSearchItem) -> Unit {
    override fun invoke(p1: RecentSearchItem) {
        PointCalculatorFragment.fillFromRecentSearch(fragment, p1 as RecentSearchItem)
    }
}
