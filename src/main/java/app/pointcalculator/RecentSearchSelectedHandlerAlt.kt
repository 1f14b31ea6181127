/*
 * Passes the selected recent search item and its stored fragment to
 * PointCalculatorFragment.fillFromRecentSearch, doing exactly what RecentSearchSelectedHandler
 * does.
 */
package app.pointcalculator

import app.functional.OneArgFunction
import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragment
import kotlin.jvm.internal.Lambda

class RecentSearchSelectedHandlerAlt(
    private val fragment: PointCalculatorFragment
) : (RecentSearchItem) -> Unit {
    override fun invoke(p1: RecentSearchItem) {
        PointCalculatorFragment.fillFromRecentSearch(fragment, p1 as RecentSearchItem)
    }
}
