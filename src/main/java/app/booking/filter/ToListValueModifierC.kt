package app.booking.filter

/**
 * Copies the list shallowly, so the result and the input can change independently.
 */
internal object ToListValueModifierC : (MutableList<Any?>) -> MutableList<Any?> {
    override fun invoke(list: MutableList<Any?>): MutableList<Any?> {
        return list.toMutableList()
    }
}
