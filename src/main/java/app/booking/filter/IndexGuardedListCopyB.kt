/*
 * Copies the list when it has items and index is non-null, not -1 and less than its size.
 * Otherwise it returns the input list itself.
 */
package app.booking.filter

internal class IndexGuardedListCopyB(private val index: Int?) : (MutableList<Any?>) -> MutableList<Any?> {
    override fun invoke(list: MutableList<Any?>): MutableList<Any?> {
        return if (!list.isEmpty() && index != null && index != -1 && index < list.size) list.toMutableList()
        else list
    }
}
