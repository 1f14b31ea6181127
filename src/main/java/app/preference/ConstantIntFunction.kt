/*
 * Returns the constructor's value for every argument, ignoring the argument.
 */
package app.preference

class ConstantIntFunction(private val value : Int) : Function1<Int, Int> {
    override fun invoke(p1: Int): Int {
        return value
    }
}
