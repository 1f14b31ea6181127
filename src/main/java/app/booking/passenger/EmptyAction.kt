/*
 * Shared no-op callback, passed where a dialog button must do nothing, such as cancelling.
 */
package app.booking.passenger

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
