/*
 * A single shared function object that does nothing and returns Unit.
 */
package app.paymentresult

object UnitSupplier : () -> Unit {
    override operator fun invoke() {
        return Unit
    }
}
