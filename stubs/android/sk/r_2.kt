/*
 * Stands in for the data transport runtime's event store (SQLiteEventStore, scrambled sk.r_2) as the
 * bags of app.callbacks name it: the served transport-runtime keeps its cursor function and metadata
 * pair package-private and counts no dropped events. Counts them per source and reason.
 */
package sk

open class r_2 {
    interface a_2<T, U> { fun apply(t: T): U }

    class b_2(val key: String, val value: String)

    private val dropped = HashMap<String, Long>()

    @Synchronized fun m(count: Int, reason: ok.c_2.a_2, source: String) { dropped.merge("$source/$reason", count.toLong(), Long::plus) }

    /** Forgets the counts (the client metrics' reset). */
    @Synchronized fun c() = dropped.clear()
}
