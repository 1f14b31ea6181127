/*
 * Adds the fixed offset to its input: input 3 with offset 1 gives 4.
 */
package bindinghelper

class AddOffsetFunction(private val offset: Int) : (Int) -> Int {
    override fun invoke(input: Int): Int {
        val i = (input as Number).toInt()
        return i + offset
    }
}
