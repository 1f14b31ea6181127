/*
 * Function object that returns the opposite of the Boolean it receives.
 */
package app.flightinfo

object NegateBooleanPredicate : (Boolean) -> Boolean {
  override fun invoke(value: Boolean): Boolean = value.not()
}
