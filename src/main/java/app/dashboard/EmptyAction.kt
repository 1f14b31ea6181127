/*
 * Singleton no-op for places that need a () -> Unit callback.
 */
package app.dashboard

object EmptyAction : () -> Unit {
    override fun invoke() {
        // NOP
    }
}
