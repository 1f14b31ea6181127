/*
 * Checks the order in which the gift comparator sorts gifts. GiftUpdatedAtComparator wraps
 * GiftDisplayOrderComparator and parses each gift's updatedAt with the given date format. The
 * expected order puts lower display order first, breaks ties by newest date, puts an unparseable
 * date after the parseable ones, and puts a gift with no display order last.
 */
package app.home

import com.prirezo.app.model.home.HomeGiftDataX
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

/** The home screen's gift list is put in this order by GiftCollector before it is stored. */
class GiftOrderTest {
    /**
     * Sets only the sixth (order), eighth (id) and nineteenth (updatedAt) of the twenty
     * constructor arguments; every other field is null.
     */
    private fun gift(id: String, order: Int?, updatedAt: String?) = HomeGiftDataX(
        null, null, null, null, null, order, null, id, null, null, null, null, null, null, null, null, null, null, updatedAt, null
    )

    @Test
    fun displayOrderFirstThenNewestFirstUnorderedLast() {
        // GlobalScope is an opt-in delicate coroutine API, so its use needs this suppression.
        @Suppress("OPT_IN_USAGE")
        val comparator = GiftUpdatedAtComparator(
            displayOrderComparator = GiftDisplayOrderComparator(),
            scope = GlobalScope,
            format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        )
        val gifts = listOf(
            gift("none", null, "2026-01-01"),
            gift("old", 1, "2025-01-01"),
            gift("bad", 1, "not a date"),
            gift("new", 1, "2026-03-01"),
            gift("first", 0, null)
        )
        // With order 1, "new" (2026-03-01) comes before "old" (2025-01-01), and "bad" follows them
        // because its date fails to parse.
        assertEquals(listOf("first", "new", "old", "bad", "none"), gifts.sortedWith(comparator).map { it.id })
    }
}
