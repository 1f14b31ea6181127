package bindinghelper

/**
 * Ignores its input and returns the child count, defaulting to 0.
 */
class ChildCountMapper(private val counts: Map<*, *>?) : (Int) -> Int {
    /**
     * A null or non-Number input throws here, and the converted value is discarded.
     */
    override fun invoke(input: Int): Int {
        (input as Number).toInt()
        return (counts?.get("CHD") as? Int ?: 0)
    }
}
