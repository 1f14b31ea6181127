/*
 * Lets a () -> Boolean lambda act as AppBarConfiguration's navigate-up listener. onNavigateUp
 * returns the lambda's result, and getFunctionDelegate exposes the lambda so that equals and
 * hashCode judge wrappers by what they wrap. FinishActivityAction in this package is a lambda of
 * that type.
 */
package app.ui.toolbar

import kotlin.jvm.internal.FunctionAdapter
import androidx.navigation.ui.AppBarConfiguration

/**
 * Adapts a () -> Boolean lambda to the navigate-up callback. kind is stored, but every branch below does
 * the same thing.
 */
class BooleanFunctionWrapper(
    val condition: () -> Boolean,
    val kind: Int)
    : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    /**
     * Runs the lambda once per call and passes its true or false straight back.
     */
    override fun onNavigateUp(): Boolean {

        when (kind) {
            0 -> {

                return condition.invoke()

            }
            1 -> {

                return condition.invoke()

            }
            2 -> {

                return condition.invoke()

            }
            else -> {

                return condition.invoke()

            }
        }

    }

    /**
     * Two wrappers are equal when they wrap the same lambda, whatever their kind. other must be
     * both an OnNavigateUpListener and a FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean {
        // Both interface checks are needed before getFunctionDelegate can be called on other.
        // Comparing a wrapper with its own bare lambda gives false, because the lambda is not an
        // OnNavigateUpListener; null also gives false.
        when (kind) {

            0 -> {
                return if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) false
                else condition == other.getFunctionDelegate()
            }
            1 -> {
                return if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) false
                else condition == other.getFunctionDelegate()
            }
            2 -> {
                return if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) false
                else condition == other.getFunctionDelegate()
            }
            else -> {
                return if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) false
                else condition == other.getFunctionDelegate()
            }

        }

    }

    /**
     * Hashes only the lambda, to match equals, so wrappers around one lambda share a hash whatever
     * their kind.
     */
    override fun hashCode(): Int {
        when (kind) {

            0 -> {
                return condition.hashCode()
            }
            1 -> {
                return condition.hashCode()
            }
            2 -> {
                return condition.hashCode()
            }
            else -> {
                return condition.hashCode()
            }

        }

    }

    /**
     * Hands back the wrapped lambda; equals on another wrapper reads it here to compare the two
     * lambdas.
     */
    override fun getFunctionDelegate(): () -> Boolean {
        return condition
    }
}
