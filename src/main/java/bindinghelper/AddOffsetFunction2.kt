/*
 * Adds the fixed offset to its input: input 5 with offset 2 gives 7.
 */
package bindinghelper

class AddOffsetFunction2(private val offset: Int) : (Int) -> Int {
    override fun invoke(input: Int): Int {
        val value = (input as Number).toInt()
        return value + offset
    }
}
