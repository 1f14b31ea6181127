/*
 * Wraps a no-argument Boolean function, such as FinishActivityAction, as an app bar navigate-up
 * listener whose result is the function's result.
 */
package app.earnpoint

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to the single-method listener interface; instances are equal when they wrap the same function.
 */
class FunctionDelegate(
    private val implementation: () -> Boolean,
    private val kind: Int,
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    /**
     * Exposing the wrapped function lets equals compare two adapters by what they wrap.
     */
    override fun getFunctionDelegate(): Function<*> = implementation

    override fun onNavigateUp(): Boolean =
        when (kind) {
            0 -> implementation()
            1 -> implementation()
            else -> implementation()
        }

    /**
     * The other object must implement both interfaces; any such adapter around an equal function
     * is then equal, whatever its kind.
     */
    override fun equals(other: Any?): Boolean =
        when (kind) {
            0 -> other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && implementation == other.getFunctionDelegate()
            1 -> other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && implementation == other.getFunctionDelegate()
            else -> other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && implementation == other.getFunctionDelegate()
        }

    /**
     * Hashing only the wrapped function keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int =
        when (kind) {
            0 -> implementation.hashCode()
            1 -> implementation.hashCode()
            else -> implementation.hashCode()
        }
}
