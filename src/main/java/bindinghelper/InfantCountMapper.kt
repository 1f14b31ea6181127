package bindinghelper

/**
 * Ignores its input and returns the infant count, defaulting to 0.
 */
internal class InfantCountMapper(private val counts: HashMap<String, Int>) : (Any?) -> Any? {
    /**
     * The cast throws on null or non-Number input, and the result is ignored.
     */
    override fun invoke(input: Any?): Any {
        (input as Number).toInt()
        return (counts["INF"] ?: 0)
    }
}
