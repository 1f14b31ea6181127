package app.booking.flightmc

import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionWrapper(val function: () -> Boolean, private val arity: Int) : r1.a_2.a_3, FunctionAdapter {
    override fun b(): Boolean = function()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function only, so wrappers around the same lambda are
     * equal whatever their arity.
     */
    override fun equals(other: Any?): Boolean {
        return (other is r1.a_2.a_3 && other is FunctionAdapter && function == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
