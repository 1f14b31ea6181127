/*
 * Adapts a no-argument Kotlin function to the navigation Up listener by casting the function's
 * result to Boolean. Through FunctionAdapter, equality and hash follow the wrapped function, so
 * two wrappers around the same function match. Every kind value takes the same path.
 */
package app.offer.promotion

import androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateWrapper(
        private val function: () -> Any?,
        private val kind: Int
) : OnNavigateUpListener, FunctionAdapter {

    /**
     * Throws if the function returns null or a non-Boolean.
     */
    override fun onNavigateUp() = when (kind) {
        0 -> function() as Boolean
        else -> function() as Boolean
    }

    override fun equals(other: Any?) = when (kind) {
        0 -> other is OnNavigateUpListener && other is FunctionAdapter && function == other.getFunctionDelegate()
        else -> other is OnNavigateUpListener && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode() = when (kind) {
        0 -> function.hashCode()
        else -> function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
