/*
 * A shared zero-argument function that has no effect when invoked.
 */
package app.baggage.choose

internal object NoOpLambda : () -> Unit {
	override fun invoke() {
	}
}
