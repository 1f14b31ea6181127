package bindinghelper

/**
 * Ignores its input and returns the child count, defaulting to 0.
 */
internal class ChildCountMapper(private val counts: HashMap<String, Int>) : (Any?) -> Any? {
    /**
     * A null or non-Number input throws here, and the converted value is discarded.
     */
    override fun invoke(input: Any?): Any {
        (input as Number).toInt()
        return (counts["CHD"] ?: 0)
    }
}
