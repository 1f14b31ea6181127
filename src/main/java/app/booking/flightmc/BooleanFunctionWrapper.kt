/*
 * Adapts a Kotlin () -> Boolean lambda to AppBarConfiguration.OnNavigateUpListener, and
 * onNavigateUp returns the lambda's result. Equality and hashing go through the wrapped function,
 * so two wrappers around the same lambda compare equal.
 */
package app.booking.flightmc

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionWrapper(val function: () -> Boolean, private val arity: Int) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean = function()

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && function == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
