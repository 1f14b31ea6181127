/*
 * Function object that returns the logical negation of its argument.
 */
package app.flightinfo

object BooleanNegator2 : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = it.not()
}
