/*
 * A singleton no-op for places that need a (Int, Int, Int, Int) -> Unit callback.
 */
package app.dialogs

internal object IgnoreFourIntsAction : (Int, Int, Int, Int) -> Unit {

    override fun invoke(
        childrenCount: Int,
        adultCount: Int,
        infantCount: Int,
        date: Int
    ) {
        // Intentionally does nothing.
    }

}
