/*
 * A shared zero-argument function object whose invoke body is empty.
 */
package ancillary

internal object NoOpUnitAction: Function0<Unit> {
    override fun invoke() {}
}
