/*
 * A stateless zero-argument function object whose invocation does nothing.
 */
package booking.search.callbacks

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
