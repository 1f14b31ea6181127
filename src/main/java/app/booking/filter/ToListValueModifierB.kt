package app.booking.filter

/**
 * Makes a new mutable list holding the same elements as the input.
 */
internal object ToListValueModifierB : (MutableList<Any?>) -> MutableList<Any?> {
    override fun invoke(list: MutableList<Any?>): MutableList<Any?> {
        return list.toMutableList()
    }
}
