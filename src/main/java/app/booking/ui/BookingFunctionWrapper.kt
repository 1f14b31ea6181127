/*
 * Adapts a no-argument lambda that returns a Boolean into an up-navigation listener that answers
 * every onNavigateUp with the lambda's result.
 */
package app.booking.ui

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class BookingFunctionWrapper(private val mFunction: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = mFunction

    override fun onNavigateUp(): Boolean = mFunction()

    /**
     * Two wrappers are equal when they expose the same lambda through getFunctionDelegate, and
     * hashCode hashes that same lambda so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter)
            mFunction == other.getFunctionDelegate()
        else
            false

    override fun hashCode(): Int = mFunction.hashCode()
}
