/*
 * Adds the fixed offset to its input: input 0 with offset 1 gives 1.
 */
package bindinghelper

class AddOffsetFunction3(private val offset: Int) : (Int) -> Int {
    override fun invoke(input: Int): Int {
        val a = (input as Number).toInt()
        return a + offset
    }
}
