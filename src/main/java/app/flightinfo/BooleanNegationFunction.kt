/*
 * A function object mapping each Boolean to its opposite value.
 */
package app.flightinfo

object BooleanNegationFunction : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = !value
}
