/*
 * Returns a fresh copy only when the list is non-empty and index is non-null, not -1 and below its
 * size. Otherwise the same list comes back.
 */
package app.booking.filter

internal class IndexGuardedListCopyA(private val index: Int?) : (MutableList<Any?>) -> MutableList<Any?> {
    override fun invoke(list: MutableList<Any?>): MutableList<Any?> {
        return if (!list.isEmpty() && index != null && index != -1 && index < list.size) list.toMutableList()
        else list
    }
}
