/*
 * Sizes the class cards to the number of items before showing them: the width ratio and usable
 * width are recomputed only when the item count changes, then the list is submitted either way.
 */
package app.booking.flightmc

import android.content.res.Resources
import app.support.AppUtils
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment

class FlightCountLayoutUpdater(
    val fragment: ResultFlightMCFragment
) : suspend (List<ResultMcClassItem>) -> Unit {
    override suspend fun invoke(items: List<ResultMcClassItem>) {
        val adapter = fragment.classAdapter
        if (items.size != adapter.items.size) {
            // Width ratio of an item and the number of 16dp margins to subtract
            val (i, m) = when (items.size) {
                1 ->
                    1.0 to 2
                2 ->
                    0.5 to 3
                else ->
                    0.33 to 4
            }
            // For example, two items give ratio 0.5 and the full system screen width minus three
            // 16dp margins in pixels; three or more items share 0.33 with four margins.
            adapter.itemWidthRes =
                Resources.getSystem().displayMetrics.widthPixels -
                        AppUtils.dpToPx(
                            fragment.requireContext(),
                            16
                        ) * m
            adapter.widthRatio = i
        }

        adapter.submitItems(items)
    }
}
