/* Stands in for the data transport runtime's event store (SQLiteEventStore, scrambled sk.r_2; its cursor function and metadata pair are package-private there), as app.callbacks' bags use it: it counts dropped events. */
package sk

open class r_2 {
    interface a_2<T, U> { fun apply(t: T): U }

    class b_2(val key: String, val value: String)

    private val dropped = HashMap<String, Long>()

    @Synchronized fun m(count: Int, reason: ok.c_2.a_2, source: String) { dropped.merge("$source/$reason", count.toLong(), Long::plus) }

    @Synchronized fun c() = dropped.clear()
}
