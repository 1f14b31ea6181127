/*
 * A shared single-instance String callback whose invoke ignores its argument entirely.
 */
package ancillary

internal object NoOpStringConsumer: Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
