package app.booking.filter

/**
 * Returns a shallow mutable copy, so changes to it never alter the input.
 */
internal object ToListValueModifierA : (MutableList<Any?>) -> MutableList<Any?> {
    override fun invoke(list: MutableList<Any?>): MutableList<Any?> {
        return list.toMutableList()
    }
}
