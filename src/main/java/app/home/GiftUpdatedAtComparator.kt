/*
 * Orders gifts by display order first and breaks ties by updatedAt, later timestamps first.
 */
package app.home

import com.prirezo.app.model.home.HomeGiftDataX
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat

internal class GiftUpdatedAtComparator(
    private val displayOrderComparator: Comparator<HomeGiftDataX>,
    private val scope: CoroutineScope,
    private val format: SimpleDateFormat
) : Comparator<HomeGiftDataX> {
    override fun compare(o1: HomeGiftDataX, o2: HomeGiftDataX): Int {
        val orderResult = displayOrderComparator.compare(o1, o2)
        if (orderResult == 0) {
            // Equal display order: most recently updated first; unparsable dates count as null
            val o2Date = o2.updatedAt?.let { scope.runCatching { format.parse(it) }.getOrNull() }
            val o1Date = o1.updatedAt?.let { scope.runCatching { format.parse(it) }.getOrNull() }
            // The arguments are swapped, and compareValues ranks null lowest. So parsable dates
            // come before null ones, and newer dates come before older ones.
            return compareValues(o2Date, o1Date)
        }
        return orderResult
    }
}
