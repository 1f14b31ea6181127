package bindinghelper

/**
 * Ignores its input and returns the adult count, defaulting to 1.
 */
class AdultCountMapper(private val counts: Map<*, *>?) : (Int) -> Int {
    /**
     * Throws unless input is a non-null Number. The converted value goes unused.
     */
    override fun invoke(input: Int): Int {
        (input as Number).toInt()
        return (counts?.get("ADT") as? Int ?: 1)
    }
}
