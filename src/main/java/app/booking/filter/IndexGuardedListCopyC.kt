/*
 * Gives a new list only for a non-empty list with an index that is set, not -1 and under the size.
 * Otherwise it hands back the original.
 */
package app.booking.filter

internal class IndexGuardedListCopyC(private val index: Int?) : (MutableList<Any?>) -> MutableList<Any?> {
    override fun invoke(list: MutableList<Any?>): MutableList<Any?> {
        return if (!list.isEmpty() && index != null && index != -1 && index < list.size) list.toMutableList()
        else list
    }
}
