package bindinghelper

/**
 * Ignores its input and returns the infant count, defaulting to 0.
 */
class InfantCountMapper(private val counts: Map<*, *>?) : (Int) -> Int {
    /**
     * The cast throws on null or non-Number input, and the result is ignored.
     */
    override fun invoke(input: Int): Int {
        (input as Number).toInt()
        return (counts?.get("INF") as? Int ?: 0)
    }
}
