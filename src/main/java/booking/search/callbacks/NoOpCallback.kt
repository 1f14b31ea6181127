/*
 * A singleton callback with no arguments and an empty body.
 */
package booking.search.callbacks

object NoOpCallback : Function0<Unit> {
    override fun invoke() {
    }
}
