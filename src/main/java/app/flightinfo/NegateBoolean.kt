/*
 * Function object that returns the logical negation of its input.
 */
package app.flightinfo

object NegateBoolean : (Boolean) -> Boolean {
  override fun invoke(value: Boolean): Boolean = value.not()
}
