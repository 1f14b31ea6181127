/*
 * A function object that returns the negation of its Boolean argument.
 */
package app.flightinfo

object BooleanInversionFunction : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = !value
}
