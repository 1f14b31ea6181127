package bindinghelper

/**
 * Ignores its input and returns the adult count, defaulting to 1.
 */
internal class AdultCountMapper(private val counts: HashMap<String, Int>) : (Any?) -> Any? {
    /**
     * Throws unless input is a non-null Number. The converted value goes unused.
     */
    override fun invoke(input: Any?): Any {
        (input as Number).toInt()
        return (counts["ADT"] ?: 1)
    }
}
