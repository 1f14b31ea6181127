package app.booking.filter

/**
 * Returns a fresh mutable list with the input's elements in order.
 */
internal object ToListValueModifierD : (MutableList<Any?>) -> MutableList<Any?> {
    override fun invoke(list: MutableList<Any?>): MutableList<Any?> {
        return list.toMutableList()
    }
}
