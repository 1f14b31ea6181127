package app.booking.result

/**
 * Returns a new mutable list holding the same elements as the input.
 */
internal object ListCopyAction : (List<*>) -> List<*> { override fun invoke(list: List<*>) = list.toMutableList() }
