/*
 * Negates its argument, which must be a non-null Boolean or the cast throws.
 */
package app.flightinfo

object BooleanNegator : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return !(item as Boolean)
    }

}
