/*
 * A shared zero-argument function object whose invoke does nothing.
 */
package ancillary

internal object NoOpAction: Function0<Unit> {
    override fun invoke() {
    }
}
