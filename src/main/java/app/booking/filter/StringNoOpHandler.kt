/*
 * A callback for a nullable String that does nothing; noOp holds a shared instance.
 */
package app.booking.filter

class StringNoOpHandler : (String?) -> Unit {
    override fun invoke(value: String?) {
        // No-op implementation
    }

    companion object {
        val noOp = StringNoOpHandler()
    }
}
