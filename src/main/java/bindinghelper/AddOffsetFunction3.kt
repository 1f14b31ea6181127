package bindinghelper

internal class AddOffsetFunction3(private val offset: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any {
        // Null or non-Number input throws. For example, 5 with offset -1 gives 4.
        val a = (input as Number).toInt()
        return a + offset
    }
}
