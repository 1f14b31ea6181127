package bindinghelper

internal class AddOffsetFunction2(private val offset: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any {
        // toInt truncates fractions, so 2.7 with offset 1 gives 3.
        val value = (input as Number).toInt()
        return value + offset
    }
}
