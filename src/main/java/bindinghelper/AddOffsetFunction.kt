package bindinghelper

internal class AddOffsetFunction(private val offset: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any {
        // Input must be a non-null Number. For example, 2 with offset 1 gives 3.
        val i = (input as Number).toInt()
        return i + offset
    }
}
