/*
 * A shared single-instance Int callback that ignores its argument and returns Unit.
 */
package ancillary

internal object NoOpIntConsumer: Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
