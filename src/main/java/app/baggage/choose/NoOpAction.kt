/*
 * A shared zero-argument action whose invocation does nothing.
 */
package app.baggage.choose

internal object NoOpAction : () -> Unit {
	override fun invoke() {
	}
}
