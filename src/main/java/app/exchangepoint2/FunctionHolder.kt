package app.exchangepoint2

import kotlin.jvm.internal.FunctionAdapter
import androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener

/**
 * Wraps a lambda as an OnNavigateUpListener whose equality and hash follow the wrapped function. Two holders around
 * the same lambda match whatever their kind.
 */
class FunctionHolder(
    val function: () -> Any?,
    val kind: Int,
) : OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        when (kind) {
            // The wrapped function must return a Boolean; any other result throws
            // ClassCastException.
            0 -> return function() as Boolean
            else -> return function() as Boolean
        }
    }

    /**
     * Equal only to an OnNavigateUpListener that is also a FunctionAdapter with an equal delegate; kind plays no
     * part.
     */
    override fun equals(other: Any?): Boolean {
        val lhs: Any? = function
        when (kind) {
            0 -> return (other is OnNavigateUpListener && other is FunctionAdapter) &&
                (lhs == other.functionDelegate)
            else -> return (other is OnNavigateUpListener && other is FunctionAdapter) &&
                (lhs == other.functionDelegate)
        }
    }

    override fun hashCode(): Int {
        val lhs: Any?
        when (kind) {
            0 -> {
                lhs = function
                return lhs.hashCode()
            }
            else -> {
                lhs = function
                return lhs.hashCode()
            }
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
