/*
 * Returns a new mutable copy of the given list, with the same elements.
 */
package booking.search.callbacks

internal object ToMutableListFunction : Function1<List<Any?>, List<Any?>> {
    override fun invoke(list: List<Any?>): List<Any?> {
        return list.toMutableList()
    }
}
