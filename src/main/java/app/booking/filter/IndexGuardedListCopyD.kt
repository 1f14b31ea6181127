/*
 * Makes a copy when the list isn't empty and index is non-null, not -1 and smaller than the size.
 * Otherwise it returns the same list.
 */
package app.booking.filter

internal class IndexGuardedListCopyD(private val index: Int?) : (MutableList<Any?>) -> MutableList<Any?> {
    override fun invoke(list: MutableList<Any?>): MutableList<Any?> {
        return if (!list.isEmpty() && index != null && index != -1 && index < list.size) list.toMutableList()
        else list
    }
}
